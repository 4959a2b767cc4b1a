/*
 * Wraps only the root ConstraintLayout of the activity_release_goods layout. It exposes no child
 * views, just getRoot(), and its factories either inflate the layout or wrap an existing root.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnonex.user.R;

public final class ActivityReleaseGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityReleaseGoodsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params of the parent's
    // type. Attaching happens separately, and when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_release_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseGoodsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityReleaseGoodsBinding((ConstraintLayout) rootView);
  }
}
