/*
 * Binds the item_attribute_popup layout: a ConstraintLayout root holding two text views. inflate
 * creates the views and bind fetches atvAttribute, then atvAttributeName, by id. bind throws a
 * NullPointerException naming whichever of the two it finds missing first.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

public final class ItemAttributePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvAttribute;

  @NonNull
  public final AppCompatTextView atvAttributeName;

  private ItemAttributePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvAttribute, @NonNull AppCompatTextView atvAttributeName) {
    this.rootView = rootView;
    this.atvAttribute = atvAttribute;
    this.atvAttributeName = atvAttributeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttributePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttributePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root proper layout params while leaving the
    // attach decision to the check below.
    View root = inflater.inflate(R.layout.item_attribute_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttributePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If atvAttribute is absent, the second lookup never runs and id still holds R.id.atvAttribute
    // when the block is left.
    missingId: {
      id = R.id.atvAttribute;
      AppCompatTextView atvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (atvAttribute == null) {
        break missingId;
      }

      id = R.id.atvAttributeName;
      AppCompatTextView atvAttributeName = ViewBindings.findChildViewById(rootView, id);
      if (atvAttributeName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemAttributePopupBinding((ConstraintLayout) rootView, atvAttribute,
          atvAttributeName);
    }
    // The thrown message names the resource, for example package:id/atvAttributeName, not just its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
