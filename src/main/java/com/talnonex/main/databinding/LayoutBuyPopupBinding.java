/*
 * Holds an edit text, four image views and three text views from an inflated layout_buy_popup
 * layout as final fields. Both inflate overloads end in bind, which checks the eight required
 * children one at a time in a fixed order and only then calls the private constructor. A missing
 * child stops the search and raises a NullPointerException carrying the resource name of that ID.
 * Calling bind on a view inflated from another layout fails the same way unless that view happens
 * to contain all eight IDs.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

public final class LayoutBuyPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText aetGoodsNumber;

  @NonNull
  public final AppCompatImageView aivAdd;

  @NonNull
  public final AppCompatImageView aivClose;

  @NonNull
  public final AppCompatImageView aivGoods;

  @NonNull
  public final AppCompatImageView aivReduce;

  @NonNull
  public final AppCompatTextView atvGoodsBuy;

  @NonNull
  public final AppCompatTextView atvGoodsName;

  @NonNull
  public final AppCompatTextView atvGoodsPrice;

  private LayoutBuyPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText aetGoodsNumber, @NonNull AppCompatImageView aivAdd,
      @NonNull AppCompatImageView aivClose, @NonNull AppCompatImageView aivGoods,
      @NonNull AppCompatImageView aivReduce, @NonNull AppCompatTextView atvGoodsBuy,
      @NonNull AppCompatTextView atvGoodsName, @NonNull AppCompatTextView atvGoodsPrice) {
    this.rootView = rootView;
    this.aetGoodsNumber = aetGoodsNumber;
    this.aivAdd = aivAdd;
    this.aivClose = aivClose;
    this.aivGoods = aivGoods;
    this.aivReduce = aivReduce;
    this.atvGoodsBuy = atvGoodsBuy;
    this.atvGoodsName = atvGoodsName;
    this.atvGoodsPrice = atvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the popup root, not the parent; the attach
    // happens below, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_buy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyPopupBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found.
    int id;
    // Example: if aetGoodsNumber, aivAdd and aivClose are found but aivGoods is not, the block
    // exits with id = R.id.aivGoods and the last four views are never looked up.
    missingId: {
      id = R.id.aetGoodsNumber;
      AppCompatEditText aetGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (aetGoodsNumber == null) {
        break missingId;
      }

      id = R.id.aivAdd;
      AppCompatImageView aivAdd = ViewBindings.findChildViewById(rootView, id);
      if (aivAdd == null) {
        break missingId;
      }

      id = R.id.aivClose;
      AppCompatImageView aivClose = ViewBindings.findChildViewById(rootView, id);
      if (aivClose == null) {
        break missingId;
      }

      id = R.id.aivGoods;
      AppCompatImageView aivGoods = ViewBindings.findChildViewById(rootView, id);
      if (aivGoods == null) {
        break missingId;
      }

      id = R.id.aivReduce;
      AppCompatImageView aivReduce = ViewBindings.findChildViewById(rootView, id);
      if (aivReduce == null) {
        break missingId;
      }

      id = R.id.atvGoodsBuy;
      AppCompatTextView atvGoodsBuy = ViewBindings.findChildViewById(rootView, id);
      if (atvGoodsBuy == null) {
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

      // Runs only when all eight lookups returned views; the cast then requires a ConstraintLayout
      // root.
      return new LayoutBuyPopupBinding((ConstraintLayout) rootView, aetGoodsNumber, aivAdd, aivClose,
          aivGoods, aivReduce, atvGoodsBuy, atvGoodsName, atvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
