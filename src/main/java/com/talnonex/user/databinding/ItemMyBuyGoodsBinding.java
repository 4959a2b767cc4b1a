/*
 * Binds the item_my_buy_goods layout: a ConstraintLayout root with two AppCompatImageViews and
 * five AppCompatTextViews, each kept in a final field. Both inflate overloads inflate without
 * attaching, add the root to the parent on request and pass it to bind. bind resolves all seven
 * ids in declaration order before calling the private constructor. If any id is missing, it throws
 * instead of returning a partly filled object.
 */
package com.talnonex.user.databinding;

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

import com.talnonex.user.R;

public final class ItemMyBuyGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * aivGoods and aivGoodsType are separate ids, each looked up and checked on its own in bind.
   */
  @NonNull
  public final AppCompatImageView aivGoods;

  @NonNull
  public final AppCompatImageView aivGoodsType;

  @NonNull
  public final AppCompatTextView atvApplyAfterSales;

  @NonNull
  public final AppCompatTextView atvExplain;

  @NonNull
  public final AppCompatTextView atvGoodsName;

  @NonNull
  public final AppCompatTextView atvGoodsNumber;

  @NonNull
  public final AppCompatTextView atvGoodsPrice;

  /**
   * Fields are assigned one to one from the arguments. The argument order must match the order
   * bind passes them in, since several share the type AppCompatTextView and a swap would still
   * compile.
   */
  private ItemMyBuyGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivGoods, @NonNull AppCompatImageView aivGoodsType,
      @NonNull AppCompatTextView atvApplyAfterSales, @NonNull AppCompatTextView atvExplain,
      @NonNull AppCompatTextView atvGoodsName, @NonNull AppCompatTextView atvGoodsNumber,
      @NonNull AppCompatTextView atvGoodsPrice) {
    this.rootView = rootView;
    this.aivGoods = aivGoods;
    this.aivGoodsType = aivGoodsType;
    this.atvApplyAfterSales = atvApplyAfterSales;
    this.atvExplain = atvExplain;
    this.atvGoodsName = atvGoodsName;
    this.atvGoodsNumber = atvGoodsNumber;
    this.atvGoodsPrice = atvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBuyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; callers attach the root themselves if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The conditional addView below attaches once and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_buy_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBuyGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Seven lookups in order: aivGoods, aivGoodsType, atvApplyAfterSales, atvExplain,
    // atvGoodsName, atvGoodsNumber, atvGoodsPrice. If the first five succeed and atvGoodsNumber is
    // absent, id holds R.id.atvGoodsNumber at the break, and atvGoodsPrice is never checked.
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

      id = R.id.atvApplyAfterSales;
      AppCompatTextView atvApplyAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (atvApplyAfterSales == null) {
        break missingId;
      }

      id = R.id.atvExplain;
      AppCompatTextView atvExplain = ViewBindings.findChildViewById(rootView, id);
      if (atvExplain == null) {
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

      // The ConstraintLayout cast throws ClassCastException if the root of the passed view has
      // another type.
      return new ItemMyBuyGoodsBinding((ConstraintLayout) rootView, aivGoods, aivGoodsType,
          atvApplyAfterSales, atvExplain, atvGoodsName, atvGoodsNumber, atvGoodsPrice);
    }
    // The resource name gives a readable id in the exception text instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
