/*
 * Wraps a layout whose root is a ConstraintLayout and exposes no child views, so the binding
 * carries only the root and bind needs no child lookups.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnonex.main.R;

public final class ViewGoodsDetailsBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewGoodsDetailsBannerItemLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailsBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailsBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. The root is attached separately, so the returned
    // view is always this layout's root.
    View root = inflater.inflate(R.layout.view_goods_details_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailsBannerItemLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard. A non-null root
    // that is not a ConstraintLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGoodsDetailsBannerItemLayoutBinding((ConstraintLayout) rootView);
  }
}
