/*
 * Holds the inflated view_goods_details_brand_item_layout, whose root must be a ConstraintLayout
 * and which exposes no child views. Both inflate overloads end in bind, which also serves a root
 * inflated elsewhere.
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

public final class ViewGoodsDetailsBrandItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewGoodsDetailsBrandItemLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailsBrandItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailsBrandItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_details_brand_item_layout, parent, false);
    // The parent is passed to inflate with false, so the root takes layout params from it without
    // being added. Adding happens here only on request, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailsBrandItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGoodsDetailsBrandItemLayoutBinding((ConstraintLayout) rootView);
  }
}
