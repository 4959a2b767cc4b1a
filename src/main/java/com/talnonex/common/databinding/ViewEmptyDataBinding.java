/*
 * Binds the empty-data layout, a LinearLayout root holding an image, a text and a second text
 * view. inflate builds the tree and calls bind. bind finds the three children by ID, reuses the
 * root as llRoot, and throws naming the first child that is missing.
 */
package com.talnonex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.common.R;

public final class ViewEmptyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView atvGoStroll;

  @NonNull
  public final AppCompatImageView ivNoData;

  /**
   * The same view as rootView, exposed publicly. bind fills it by casting the root, not by
   * searching.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNoData;

  private ViewEmptyDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView atvGoStroll, @NonNull AppCompatImageView ivNoData,
      @NonNull LinearLayout llRoot, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.atvGoStroll = atvGoStroll;
    this.ivNoData = ivNoData;
    this.llRoot = llRoot;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDataBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID searched, so the exception names the first child found missing.
    missingId: {
      id = R.id.atvGoStroll;
      AppCompatTextView atvGoStroll = ViewBindings.findChildViewById(rootView, id);
      if (atvGoStroll == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // No lookup here, so id stays R.id.iv_no_data. If the root is not a LinearLayout, this cast
      // throws before tv_no_data is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ViewEmptyDataBinding((LinearLayout) rootView, atvGoStroll, ivNoData, llRoot,
          tvNoData);
    }
    // Reached only after a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
