/*
 * Binds view_goods_details_label_item_layout by keeping only its ConstraintLayout root. The
 * inflate overloads create the view hierarchy and then hand the root to bind, and bind alone calls
 * the private constructor.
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

public final class ViewGoodsDetailsLabelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewGoodsDetailsLabelItemLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailsLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailsLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up the parent's layout
    // params. The explicit addView below then attaches it only when attachToParent is true, and
    // that case requires a non-null parent.
    View root = inflater.inflate(R.layout.view_goods_details_label_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailsLabelItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
    return new ViewGoodsDetailsLabelItemLayoutBinding((ConstraintLayout) rootView);
  }
}
