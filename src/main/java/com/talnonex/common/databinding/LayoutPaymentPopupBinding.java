/*
 * Binds the layout_payment_popup layout to three image views and five text views. inflate builds
 * the tree and hands its root to bind. bind resolves the children in a fixed order: aivClose,
 * aivPaymentAlipay, aivPaymentWechat, atvPayment, atvPaymentAlipay, atvPaymentAmount,
 * atvPaymentWechat, title. It throws at the first one that is missing, so a returned binding has
 * all eight views. The binding only holds references; text, images and click handling are left to
 * the caller.
 */
package com.talnonex.common.databinding;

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

import com.talnonex.common.R;

/**
 * 布局 layout_payment_popup 的视图绑定类，通过 findChildViewById(...) 查找子视图
 *
 * */
public final class LayoutPaymentPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; children are reached only through the public fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivClose;

  @NonNull
  public final AppCompatImageView aivPaymentAlipay;

  @NonNull
  public final AppCompatImageView aivPaymentWechat;

  @NonNull
  public final AppCompatTextView atvPayment;

  @NonNull
  public final AppCompatTextView atvPaymentAlipay;

  @NonNull
  public final AppCompatTextView atvPaymentAmount;

  @NonNull
  public final AppCompatTextView atvPaymentWechat;

  /**
   * Unlike its siblings, this field has no aiv or atv prefix because it mirrors the view ID title.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, after all eight lookups have found their views.
   */
  private LayoutPaymentPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivClose, @NonNull AppCompatImageView aivPaymentAlipay,
      @NonNull AppCompatImageView aivPaymentWechat, @NonNull AppCompatTextView atvPayment,
      @NonNull AppCompatTextView atvPaymentAlipay, @NonNull AppCompatTextView atvPaymentAmount,
      @NonNull AppCompatTextView atvPaymentWechat, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.aivClose = aivClose;
    this.aivPaymentAlipay = aivPaymentAlipay;
    this.aivPaymentWechat = aivPaymentWechat;
    this.atvPayment = atvPayment;
    this.atvPaymentAlipay = atvPaymentAlipay;
    this.atvPaymentAmount = atvPaymentAmount;
    this.atvPaymentWechat = atvPaymentWechat;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_payment_popup, parent, false);
    if (attachToParent) {
      // Adding the view here needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentPopupBinding bind(@NonNull View rootView) {
    // Look up each child view; on the first missing one, report its ID.
    int id;
    // The break jumps to the error path below with id set to the last ID tried. For example, if
    // atvPaymentAmount is missing, the first five lookups succeed, id becomes
    // R.id.atvPaymentAmount, and that name appears in the message.
    missingId: {
      id = R.id.aivClose;
      AppCompatImageView aivClose = ViewBindings.findChildViewById(rootView, id);
      if (aivClose == null) {
        break missingId;
      }

      id = R.id.aivPaymentAlipay;
      AppCompatImageView aivPaymentAlipay = ViewBindings.findChildViewById(rootView, id);
      if (aivPaymentAlipay == null) {
        break missingId;
      }

      id = R.id.aivPaymentWechat;
      AppCompatImageView aivPaymentWechat = ViewBindings.findChildViewById(rootView, id);
      if (aivPaymentWechat == null) {
        break missingId;
      }

      // findChildViewById is generic, so a child with this ID that is not an AppCompatTextView
      // fails with ClassCastException at this assignment instead of returning null.
      id = R.id.atvPayment;
      AppCompatTextView atvPayment = ViewBindings.findChildViewById(rootView, id);
      if (atvPayment == null) {
        break missingId;
      }

      id = R.id.atvPaymentAlipay;
      AppCompatTextView atvPaymentAlipay = ViewBindings.findChildViewById(rootView, id);
      if (atvPaymentAlipay == null) {
        break missingId;
      }

      id = R.id.atvPaymentAmount;
      AppCompatTextView atvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (atvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.atvPaymentWechat;
      AppCompatTextView atvPaymentWechat = ViewBindings.findChildViewById(rootView, id);
      if (atvPaymentWechat == null) {
        break missingId;
      }

      // The last lookup; if this passes, every required child has been found.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutPaymentPopupBinding((ConstraintLayout) rootView, aivClose, aivPaymentAlipay,
          aivPaymentWechat, atvPayment, atvPaymentAlipay, atvPaymentAmount, atvPaymentWechat,
          title);
    }
    // getResourceName turns the failed ID into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
