/*
 * Binds the item_mall_tab layout to typed fields for one image view and two text views. inflate
 * creates the tree and hands its root to bind. bind looks up aivGoods, atvGoodsName and
 * atvGoodsPrice in that order and builds the binding only once all three are found.
 */
package com.talnonex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.common.R;

/**
 * 布局 item_mall_tab 的视图绑定类，通过 findChildViewById(...) 查找子视图
 *
 * */
public final class ItemMallTabBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivGoods;

  @NonNull
  public final AppCompatTextView atvGoodsName;

  @NonNull
  public final AppCompatTextView atvGoodsPrice;

  private ItemMallTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivGoods, @NonNull AppCompatTextView atvGoodsName,
      @NonNull AppCompatTextView atvGoodsPrice) {
    this.rootView = rootView;
    this.aivGoods = aivGoods;
    this.atvGoodsName = atvGoodsName;
    this.atvGoodsPrice = atvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_mall_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallTabBinding bind(@NonNull View rootView) {
    // Look up each child view; on the first missing one, report its ID.
    int id;
    // Lookup order decides the error text. If atvGoodsName and atvGoodsPrice are both missing, id
    // still holds R.id.atvGoodsName when the break happens, so only that name is reported.
    missingId: {
      id = R.id.aivGoods;
      AppCompatImageView aivGoods = ViewBindings.findChildViewById(rootView, id);
      if (aivGoods == null) {
        break missingId;
      }

      id = R.id.atvGoodsName;
      AppCompatTextView atvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (atvGoodsName == null) {
        break missingId;
      }

      id = R.id.atvGoodsPrice;
      AppCompatTextView atvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (atvGoodsPrice == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemMallTabBinding((ConstraintLayout) rootView, aivGoods, atvGoodsName,
          atvGoodsPrice);
    }
    // id is always set before each lookup, so it names exactly the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
