/*
 * Keeps the ConstraintLayout root of view_hot_store_foot_item_layout with no child views exposed.
 * The inflate overloads inflate that layout and then call bind, and bind, after a null check,
 * wraps the root through the private constructor.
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

public final class ViewHotStoreFootItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewHotStoreFootItemLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotStoreFootItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotStoreFootItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hot_store_foot_item_layout, parent, false);
    if (attachToParent) {
      // The parent was passed to inflate only for layout params, so attaching happens here.
      // attachToParent true therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotStoreFootItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
    return new ViewHotStoreFootItemLayoutBinding((ConstraintLayout) rootView);
  }
}
