/*
 * Inflates or wraps the item_apply_after_sale layout and exposes its ConstraintLayout root, one
 * image view and one text view as final fields. Both inflate overloads end in bind. bind is the
 * only caller of the private constructor, so a built object holds non-null views. Callers either
 * inflate a fresh root or pass bind a view already inflated from this layout.
 */
package com.talnonex.user.databinding;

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

import com.talnonex.user.R;

public final class ItemApplyAfterSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivApplyType;

  @NonNull
  public final AppCompatTextView atvApplyType;

  /**
   * Private, so every instance comes through bind after both lookups have succeeded.
   */
  private ItemApplyAfterSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivApplyType, @NonNull AppCompatTextView atvApplyType) {
    this.rootView = rootView;
    this.aivApplyType = aivApplyType;
    this.atvApplyType = atvApplyType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_apply_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyAfterSaleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, if aivApplyType is found but atvApplyType is not, the message names
    // R.id.atvApplyType.
    missingId: {
      id = R.id.aivApplyType;
      AppCompatImageView aivApplyType = ViewBindings.findChildViewById(rootView, id);
      if (aivApplyType == null) {
        break missingId;
      }

      id = R.id.atvApplyType;
      AppCompatTextView atvApplyType = ViewBindings.findChildViewById(rootView, id);
      if (atvApplyType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemApplyAfterSaleBinding((ConstraintLayout) rootView, aivApplyType, atvApplyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
