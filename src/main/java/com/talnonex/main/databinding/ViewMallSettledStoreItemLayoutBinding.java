/*
 * Binds view_mall_settled_store_item_layout: a ConstraintLayout root with the framework module's
 * RoundedImageView and two TextViews under ids iv_show, tv_address and tv_name. The inflate
 * overloads end in bind, which resolves these children in order. bind returns a full binding or
 * throws for the first absent id.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.framework.weights.RoundedImageView;
import com.talnonex.main.R;

public final class ViewMallSettledStoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivShow;

  /**
   * Non-null in every instance, since the constructor is reached only after tv_address was found.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private ViewMallSettledStoreItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivShow, @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMallSettledStoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMallSettledStoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params without attachment. The addView below attaches on
    // request, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_mall_settled_store_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMallSettledStoreItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path with id still set to that view's identifier. For
    // example, a layout with iv_show and tv_name but no tv_address stops at the second lookup, and
    // the message names tv_address.
    missingId: {
      id = R.id.iv_show;
      RoundedImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Field order in the call matches the constructor: image, address, then name.
      return new ViewMallSettledStoreItemLayoutBinding((ConstraintLayout) rootView, ivShow,
          tvAddress, tvName);
    }
    // The exception text carries the readable resource name of the missing id rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
