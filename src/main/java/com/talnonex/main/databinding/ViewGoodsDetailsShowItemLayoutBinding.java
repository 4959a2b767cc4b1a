/*
 * Keeps the ConstraintLayout root of view_goods_details_show_item_layout and exposes nothing else.
 * Callers reach bind either directly with an existing view or through inflate, which inflates the
 * layout first.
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

public final class ViewGoodsDetailsShowItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewGoodsDetailsShowItemLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailsShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailsShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_details_show_item_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null. Otherwise the
      // inflated root stays unattached and the caller adds it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailsShowItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind needs no child lookups because the layout exposes no child views. It only checks for
    // null and casts the root.
    return new ViewGoodsDetailsShowItemLayoutBinding((ConstraintLayout) rootView);
  }
}
