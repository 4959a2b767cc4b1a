/*
 * Binds the item_my_buy layout: a ConstraintLayout root holding four AppCompatTextViews, one plain
 * TextView and a RecyclerView, all exposed as final fields. Both inflate overloads create the root
 * unattached, attach it on request, then call bind. bind resolves the six ids in a fixed order and
 * is the only caller of the private constructor. A missing child stops the lookups with an
 * exception, so a built object has no null field.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.user.R;

public final class ItemMyBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvActualPayment;

  /**
   * Typed as plain TextView, unlike its AppCompatTextView neighbours, so only TextView members are
   * reachable through this field.
   */
  @NonNull
  public final TextView atvActualPaymentTitle;

  @NonNull
  public final AppCompatTextView atvGoodsOrderStatus;

  @NonNull
  public final AppCompatTextView atvLeft;

  @NonNull
  public final AppCompatTextView atvRight;

  @NonNull
  public final RecyclerView rvOrderGoods;

  /**
   * Private, so construction happens only after bind has found all six children.
   */
  private ItemMyBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvActualPayment, @NonNull TextView atvActualPaymentTitle,
      @NonNull AppCompatTextView atvGoodsOrderStatus, @NonNull AppCompatTextView atvLeft,
      @NonNull AppCompatTextView atvRight, @NonNull RecyclerView rvOrderGoods) {
    this.rootView = rootView;
    this.atvActualPayment = atvActualPayment;
    this.atvActualPaymentTitle = atvActualPaymentTitle;
    this.atvGoodsOrderStatus = atvGoodsOrderStatus;
    this.atvLeft = atvLeft;
    this.atvRight = atvRight;
    this.rvOrderGoods = rvOrderGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but with false, so it is never attached twice. The
    // addView below does the single attach when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBuyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run atvActualPayment, atvActualPaymentTitle, atvGoodsOrderStatus, atvLeft, atvRight,
    // rvOrderGoods. If the first three are found but atvLeft is not, id still equals R.id.atvLeft
    // at the break, and the message names it even if later views are also absent.
    missingId: {
      id = R.id.atvActualPayment;
      AppCompatTextView atvActualPayment = ViewBindings.findChildViewById(rootView, id);
      if (atvActualPayment == null) {
        break missingId;
      }

      id = R.id.atvActualPaymentTitle;
      // Assigning to TextView accepts any TextView subclass under this id, AppCompatTextView
      // included.
      TextView atvActualPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (atvActualPaymentTitle == null) {
        break missingId;
      }

      id = R.id.atvGoodsOrderStatus;
      AppCompatTextView atvGoodsOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (atvGoodsOrderStatus == null) {
        break missingId;
      }

      id = R.id.atvLeft;
      AppCompatTextView atvLeft = ViewBindings.findChildViewById(rootView, id);
      if (atvLeft == null) {
        break missingId;
      }

      id = R.id.atvRight;
      AppCompatTextView atvRight = ViewBindings.findChildViewById(rootView, id);
      if (atvRight == null) {
        break missingId;
      }

      id = R.id.rvOrderGoods;
      RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGoods == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new ItemMyBuyBinding((ConstraintLayout) rootView, atvActualPayment,
          atvActualPaymentTitle, atvGoodsOrderStatus, atvLeft, atvRight, rvOrderGoods);
    }
    // Only the id that failed is named; views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
