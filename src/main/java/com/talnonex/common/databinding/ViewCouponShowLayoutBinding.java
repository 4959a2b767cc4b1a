/*
 * Binds the coupon display layout, a LinearLayout root with two image views. inflate builds the
 * tree and passes it to bind. bind finds both images by ID and throws, naming the first missing
 * one, if either is absent.
 */
package com.talnonex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.common.R;

public final class ViewCouponShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivShow;

  private ViewCouponShowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivShow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShow = ivShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in this call. The explicit addView below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_coupon_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponShowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to that lookup's ID. For example, a missing
    // iv_show leaves id equal to R.id.iv_show.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_show;
      AppCompatImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewCouponShowLayoutBinding((LinearLayout) rootView, ivClose, ivShow);
    }
    // The message is built from the resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
