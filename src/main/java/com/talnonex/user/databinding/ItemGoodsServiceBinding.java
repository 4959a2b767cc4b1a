/*
 * Binds the item_goods_service layout, whose ConstraintLayout root holds two text views,
 * atvGoodsService and goodsService. Both inflate overloads inflate the root unattached, optionally
 * add it to the parent, then call bind. bind resolves the two ids in order and either builds the
 * object or throws, naming the first id it could not find.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.user.R;

public final class ItemGoodsServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvGoodsService;

  @NonNull
  public final AppCompatTextView goodsService;

  /**
   * Only bind calls this, so both fields come from successful lookups.
   */
  private ItemGoodsServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvGoodsService, @NonNull AppCompatTextView goodsService) {
    this.rootView = rootView;
    this.atvGoodsService = atvGoodsService;
    this.goodsService = goodsService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root for that parent without attaching it. The addView
    // below then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_goods_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.atvGoodsService;
      AppCompatTextView atvGoodsService = ViewBindings.findChildViewById(rootView, id);
      if (atvGoodsService == null) {
        break missingId;
      }

      id = R.id.goodsService;
      AppCompatTextView goodsService = ViewBindings.findChildViewById(rootView, id);
      if (goodsService == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other view type gives
      // ClassCastException.
      return new ItemGoodsServiceBinding((ConstraintLayout) rootView, atvGoodsService, goodsService);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
