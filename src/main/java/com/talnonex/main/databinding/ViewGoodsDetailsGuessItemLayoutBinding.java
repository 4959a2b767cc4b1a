/*
 * Wraps the root of view_goods_details_guess_item_layout, a ConstraintLayout with no bound
 * children. Inflating and binding an existing view both funnel into bind, which builds the
 * instance through the private constructor.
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

public final class ViewGoodsDetailsGuessItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewGoodsDetailsGuessItemLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailsGuessItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailsGuessItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_details_guess_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailsGuessItemLayoutBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException named rootView despite the
    // @NonNull annotation. A root that is not a ConstraintLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGoodsDetailsGuessItemLayoutBinding((ConstraintLayout) rootView);
  }
}
