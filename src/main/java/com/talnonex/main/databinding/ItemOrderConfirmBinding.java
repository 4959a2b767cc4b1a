/*
 * Gives typed access to the item_order_confirm layout. inflate creates the views and passes the
 * root to bind, which looks up two image views and three text views by ID. It stores them, with
 * the ConstraintLayout root, in a holder whose fields never change afterwards. Any missing child
 * stops construction with a NullPointerException naming that ID, so a returned binding always has
 * all five references set.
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

public final class ItemOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivGoods;

  @NonNull
  public final AppCompatImageView aivGoodsType;

  @NonNull
  public final AppCompatTextView atvGoodsName;

  @NonNull
  public final AppCompatTextView atvGoodsNumber;

  @NonNull
  public final AppCompatTextView atvGoodsPrice;

  private ItemOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivGoods, @NonNull AppCompatImageView aivGoodsType,
      @NonNull AppCompatTextView atvGoodsName, @NonNull AppCompatTextView atvGoodsNumber,
      @NonNull AppCompatTextView atvGoodsPrice) {
    this.rootView = rootView;
    this.aivGoods = aivGoods;
    this.aivGoodsType = aivGoodsType;
    this.atvGoodsName = atvGoodsName;
    this.atvGoodsNumber = atvGoodsNumber;
    this.atvGoodsPrice = atvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When asked, the root is added afterwards so that bind still
    // gets the item root rather than the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its ID.
    int id;
    // Lookup order is aivGoods, aivGoodsType, then the three text views. If the block is left
    // early, the last value assigned to id is the one reported.
    missingId: {
      id = R.id.aivGoods;
      AppCompatImageView aivGoods = ViewBindings.findChildViewById(rootView, id);
      if (aivGoods == null) {
        break missingId;
      }

      id = R.id.aivGoodsType;
      AppCompatImageView aivGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (aivGoodsType == null) {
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

      id = R.id.atvGoodsPrice;
      AppCompatTextView atvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (atvGoodsPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemOrderConfirmBinding((ConstraintLayout) rootView, aivGoods, aivGoodsType,
          atvGoodsName, atvGoodsNumber, atvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
