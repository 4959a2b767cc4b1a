/*
 * Binds the item_my_sell layout: a ConstraintLayout root with three AppCompatTextViews and a
 * RecyclerView exposed as final fields. Its field names match four of ItemMyBuyBinding's, but this
 * class has no title, atvRight or other extra views. Both inflate overloads inflate unattached,
 * attach on request and call bind. bind checks the four ids in order and either builds the object
 * or throws naming the first id not found.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.user.R;

public final class ItemMySellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvActualPayment;

  @NonNull
  public final AppCompatTextView atvGoodsOrderStatus;

  @NonNull
  public final AppCompatTextView atvLeft;

  @NonNull
  public final RecyclerView rvOrderGoods;

  /**
   * Private, so only bind, after all four lookups have succeeded, can create an instance.
   */
  private ItemMySellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvActualPayment,
      @NonNull AppCompatTextView atvGoodsOrderStatus, @NonNull AppCompatTextView atvLeft,
      @NonNull RecyclerView rvOrderGoods) {
    this.rootView = rootView;
    this.atvActualPayment = atvActualPayment;
    this.atvGoodsOrderStatus = atvGoodsOrderStatus;
    this.atvLeft = atvLeft;
    this.rvOrderGoods = rvOrderGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySellBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless, unattached inflate; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-appropriate layout params without attaching.
    // addView below attaches when asked, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order is atvActualPayment, atvGoodsOrderStatus, atvLeft, rvOrderGoods. If only rvOrderGoods
    // is missing, the first three lookups succeed, id ends as R.id.rvOrderGoods and the message
    // names that id.
    missingId: {
      id = R.id.atvActualPayment;
      AppCompatTextView atvActualPayment = ViewBindings.findChildViewById(rootView, id);
      if (atvActualPayment == null) {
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

      id = R.id.rvOrderGoods;
      RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGoods == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // before a binding exists.
      return new ItemMySellBinding((ConstraintLayout) rootView, atvActualPayment,
          atvGoodsOrderStatus, atvLeft, rvOrderGoods);
    }
    // Reached only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
