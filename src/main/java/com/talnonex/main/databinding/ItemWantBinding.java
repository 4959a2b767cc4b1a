/*
 * Holds the two image views and two text views of an inflated item_want layout as final fields.
 * Both inflate forms pass through bind, which looks up aivGoods, aivGoodsState, atvGoodsName and
 * atvGoodsPrice in that order. The holder is built only when every lookup succeeds; otherwise bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.talnonex.main.databinding;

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

import com.talnonex.main.R;

public final class ItemWantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivGoods;

  @NonNull
  public final AppCompatImageView aivGoodsState;

  @NonNull
  public final AppCompatTextView atvGoodsName;

  @NonNull
  public final AppCompatTextView atvGoodsPrice;

  /**
   * Private, so instances come only from bind after every view has been checked non-null.
   */
  private ItemWantBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView aivGoods,
      @NonNull AppCompatImageView aivGoodsState, @NonNull AppCompatTextView atvGoodsName,
      @NonNull AppCompatTextView atvGoodsPrice) {
    this.rootView = rootView;
    this.aivGoods = aivGoods;
    this.aivGoodsState = aivGoodsState;
    this.atvGoodsName = atvGoodsName;
    this.atvGoodsPrice = atvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWantBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach; the root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root itself; an attach, if asked
    // for, follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_want, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWantBinding bind(@NonNull View rootView) {
    int id;
    // Example: with aivGoods and aivGoodsState found but atvGoodsName missing, id is
    // R.id.atvGoodsName at the break and atvGoodsPrice is never searched.
    missingId: {
      id = R.id.aivGoods;
      AppCompatImageView aivGoods = ViewBindings.findChildViewById(rootView, id);
      if (aivGoods == null) {
        break missingId;
      }

      id = R.id.aivGoodsState;
      AppCompatImageView aivGoodsState = ViewBindings.findChildViewById(rootView, id);
      if (aivGoodsState == null) {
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

      return new ItemWantBinding((ConstraintLayout) rootView, aivGoods, aivGoodsState, atvGoodsName,
          atvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
