/*
 * Binds the item_cart_goods_understock layout: a goods image with name and number text views in a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds the three
 * children by id in order and builds the binding only when all are present. Otherwise bind throws
 * a NullPointerException naming the first missing id.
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

public final class ItemCartGoodsUnderstockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivGoods;

  @NonNull
  public final AppCompatTextView atvGoodsName;

  @NonNull
  public final AppCompatTextView atvGoodsNumber;

  private ItemCartGoodsUnderstockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivGoods, @NonNull AppCompatTextView atvGoodsName,
      @NonNull AppCompatTextView atvGoodsNumber) {
    this.rootView = rootView;
    this.aivGoods = aivGoods;
    this.atvGoodsName = atvGoodsName;
    this.atvGoodsNumber = atvGoodsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartGoodsUnderstockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no resolved layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGoodsUnderstockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below attaches it, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_goods_understock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartGoodsUnderstockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from any step skips the constructor and leaves id set to that step's view, so a
    // missing atvGoodsName is reported even if atvGoodsNumber is also missing.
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

      id = R.id.atvGoodsNumber;
      AppCompatTextView atvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (atvGoodsNumber == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ConstraintLayout.
      return new ItemCartGoodsUnderstockBinding((ConstraintLayout) rootView, aivGoods, atvGoodsName,
          atvGoodsNumber);
    }
    // Converts the id into a name such as package:id/atvGoodsNumber for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
