/*
 * Inflates or wraps the item_label layout and exposes its required AppCompatImageView aivLabel and
 * AppCompatTextView atvLabel. Both inflate overloads finish in bind. bind finds the image, then
 * the text, and throws a NullPointerException naming the first missing ID. Otherwise it passes
 * both views and the ConstraintLayout root to the private constructor, and getRoot later returns
 * that root.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivLabel;

  @NonNull
  public final AppCompatTextView atvLabel;

  private ItemLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivLabel, @NonNull AppCompatTextView atvLabel) {
    this.rootView = rootView;
    this.aivLabel = aivLabel;
    this.atvLabel = atvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result while the parent shapes its LayoutParams;
    // attaching is then a separate addView needing a non-null parent.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If both views are missing, the exception names aivLabel, because its lookup runs first and
    // leaves the block.
    missingId: {
      id = R.id.aivLabel;
      AppCompatImageView aivLabel = ViewBindings.findChildViewById(rootView, id);
      if (aivLabel == null) {
        break missingId;
      }

      id = R.id.atvLabel;
      AppCompatTextView atvLabel = ViewBindings.findChildViewById(rootView, id);
      if (atvLabel == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemLabelBinding((ConstraintLayout) rootView, aivLabel, atvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
