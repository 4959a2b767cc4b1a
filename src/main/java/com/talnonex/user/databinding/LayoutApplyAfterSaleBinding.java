/*
 * Wraps the apply-after-sale layout and exposes its close image, five text views and the problem
 * RecyclerView as public fields. Inflation goes through inflate, then bind; bind resolves every
 * child in a fixed order and the private constructor only copies the found references into final
 * fields. getRoot returns the ConstraintLayout that bind cast from its argument.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.user.R;

public final class LayoutApplyAfterSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivClose;

  @NonNull
  public final AppCompatTextView applyAfterSale;

  @NonNull
  public final AppCompatTextView applyAfterSaleTips;

  @NonNull
  public final AppCompatTextView atvRefund;

  @NonNull
  public final AppCompatTextView atvReturnRefund;

  @NonNull
  public final AppCompatTextView atvSubmitAfterSale;

  /**
   * Typed as RecyclerView; a view of another class under this id fails the generic lookup with a
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvAfterSaleProblem;

  private LayoutApplyAfterSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivClose, @NonNull AppCompatTextView applyAfterSale,
      @NonNull AppCompatTextView applyAfterSaleTips, @NonNull AppCompatTextView atvRefund,
      @NonNull AppCompatTextView atvReturnRefund, @NonNull AppCompatTextView atvSubmitAfterSale,
      @NonNull RecyclerView rvAfterSaleProblem) {
    this.rootView = rootView;
    this.aivClose = aivClose;
    this.applyAfterSale = applyAfterSale;
    this.applyAfterSaleTips = applyAfterSaleTips;
    this.atvRefund = atvRefund;
    this.atvReturnRefund = atvReturnRefund;
    this.atvSubmitAfterSale = atvSubmitAfterSale;
    this.rvAfterSaleProblem = rvAfterSaleProblem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; a non-null parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_apply_after_sale, parent, false);
    // A true flag with a null parent ends in a NullPointerException from calling addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyAfterSaleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.aivClose;
      // Lookups follow field order; a null at any step skips the rest and jumps to the error path
      // with this id still set.
      AppCompatImageView aivClose = ViewBindings.findChildViewById(rootView, id);
      if (aivClose == null) {
        break missingId;
      }

      id = R.id.applyAfterSale;
      AppCompatTextView applyAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (applyAfterSale == null) {
        break missingId;
      }

      id = R.id.applyAfterSaleTips;
      AppCompatTextView applyAfterSaleTips = ViewBindings.findChildViewById(rootView, id);
      if (applyAfterSaleTips == null) {
        break missingId;
      }

      id = R.id.atvRefund;
      AppCompatTextView atvRefund = ViewBindings.findChildViewById(rootView, id);
      if (atvRefund == null) {
        break missingId;
      }

      id = R.id.atvReturnRefund;
      AppCompatTextView atvReturnRefund = ViewBindings.findChildViewById(rootView, id);
      if (atvReturnRefund == null) {
        break missingId;
      }

      id = R.id.atvSubmitAfterSale;
      AppCompatTextView atvSubmitAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (atvSubmitAfterSale == null) {
        break missingId;
      }

      id = R.id.rvAfterSaleProblem;
      RecyclerView rvAfterSaleProblem = ViewBindings.findChildViewById(rootView, id);
      if (rvAfterSaleProblem == null) {
        break missingId;
      }

      // Only reached when all seven children exist; the root cast is the last check and throws
      // ClassCastException for any other root type.
      return new LayoutApplyAfterSaleBinding((ConstraintLayout) rootView, aivClose, applyAfterSale,
          applyAfterSaleTips, atvRefund, atvReturnRefund, atvSubmitAfterSale, rvAfterSaleProblem);
    }
    // Example: if atvRefund and atvSubmitAfterSale are both missing, atvRefund is checked first,
    // so the message names only its resource, ending in id/atvRefund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
