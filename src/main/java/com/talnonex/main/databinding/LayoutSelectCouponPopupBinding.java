/*
 * Wraps the coupon-selection popup layout and exposes four child views (an image, two text views
 * and a list) as final public fields. Both inflate overloads create the view tree and delegate to
 * bind. bind checks the four children in declaration order and either builds the binding or throws
 * a NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

public final class LayoutSelectCouponPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivCouponClose;

  @NonNull
  public final AppCompatTextView atvConfirm;

  @NonNull
  public final RecyclerView rvSelectCoupon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the four public fields are
   * never null once an instance exists.
   */
  private LayoutSelectCouponPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivCouponClose, @NonNull AppCompatTextView atvConfirm,
      @NonNull RecyclerView rvSelectCoupon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.aivCouponClose = aivCouponClose;
    this.atvConfirm = atvConfirm;
    this.rvSelectCoupon = rvSelectCoupon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCouponPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCouponPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the attach flag false lets the inflater derive the root's layout params
    // from the parent while still returning the root itself. Attachment, if requested, follows
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_coupon_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCouponPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.aivCouponClose;
      AppCompatImageView aivCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (aivCouponClose == null) {
        break missingId;
      }

      id = R.id.atvConfirm;
      AppCompatTextView atvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (atvConfirm == null) {
        break missingId;
      }

      id = R.id.rvSelectCoupon;
      RecyclerView rvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The unchecked cast requires the inflated or supplied root to be a ConstraintLayout.
      return new LayoutSelectCouponPopupBinding((ConstraintLayout) rootView, aivCouponClose,
          atvConfirm, rvSelectCoupon, title);
    }
    // getResourceName turns the integer ID into its package:type/entry form, which makes the
    // failure message readable. For example, the name ends in id/rvSelectCoupon if that list was
    // the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
