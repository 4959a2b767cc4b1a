/*
 * Binds view_mall_hot_store_item_layout: a ConstraintLayout root holding the framework module's
 * RoundedImageView and two TextViews. The layout's snake_case ids iv_show, store_item_locate and
 * tv_name map to the camelCase fields. bind finds all three under the root or throws naming the
 * first one missing.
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

public final class ViewMallHotStoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a RoundedImageView in the layout, because findChildViewById casts to this declared
   * type.
   */
  @NonNull
  public final RoundedImageView ivShow;

  @NonNull
  public final TextView storeItemLocate;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind builds an instance, and only once all three children are non-null.
   */
  private ViewMallHotStoreItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivShow, @NonNull TextView storeItemLocate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.storeItemLocate = storeItemLocate;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMallHotStoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMallHotStoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent just for layout params. The root is added to it below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_mall_hot_store_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMallHotStoreItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_show, store_item_locate, then tv_name, and the first null exits the block.
    // For example, if iv_show is found but store_item_locate is not, id stays
    // R.id.store_item_locate, tv_name is never searched, and the message names store_item_locate.
    missingId: {
      id = R.id.iv_show;
      RoundedImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.store_item_locate;
      TextView storeItemLocate = ViewBindings.findChildViewById(rootView, id);
      if (storeItemLocate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast to ConstraintLayout happens last.
      return new ViewMallHotStoreItemLayoutBinding((ConstraintLayout) rootView, ivShow,
          storeItemLocate, tvName);
    }
    // getResourceName maps the failing id to its full resource name for the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
