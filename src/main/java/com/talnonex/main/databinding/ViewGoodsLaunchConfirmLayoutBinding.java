/*
 * Binds view_goods_launch_confirm_layout: a ConstraintLayout root holding two AppCompatTextViews,
 * a RecyclerView, an AppCompatImageView and five TextViews. bind looks each one up under the root
 * in a fixed order and passes all nine to the private constructor. A binding therefore exists only
 * when every view was found.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

public final class ViewGoodsLaunchConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvCancel;

  @NonNull
  public final AppCompatTextView atvConfirm;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSubDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only creator and does so after every lookup has succeeded.
   */
  private ViewGoodsLaunchConfirmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvCancel, @NonNull AppCompatTextView atvConfirm,
      @NonNull RecyclerView rvGoods, @NonNull AppCompatImageView topBg,
      @NonNull TextView tvActualAmount, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvSubDesc, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.atvCancel = atvCancel;
    this.atvConfirm = atvConfirm;
    this.rvGoods = rvGoods;
    this.topBg = topBg;
    this.tvActualAmount = tvActualAmount;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSubDesc = tvSubDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsLaunchConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsLaunchConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is attached only below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_goods_launch_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsLaunchConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id left at that view's
    // identifier, so later views are not searched. For example, if atvCancel and atvConfirm are
    // found but rvGoods is not, id is R.id.rvGoods and the error names rvGoods.
    missingId: {
      id = R.id.atvCancel;
      AppCompatTextView atvCancel = ViewBindings.findChildViewById(rootView, id);
      if (atvCancel == null) {
        break missingId;
      }

      id = R.id.atvConfirm;
      AppCompatTextView atvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (atvConfirm == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.topBg;
      // findChildViewById is generic and casts to the declared variable type, so a layout view of
      // another class fails with ClassCastException here.
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvActualAmount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvSubDesc;
      TextView tvSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDesc == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a missing child
      // is reported before a wrong root type.
      return new ViewGoodsLaunchConfirmLayoutBinding((ConstraintLayout) rootView, atvCancel,
          atvConfirm, rvGoods, topBg, tvActualAmount, tvGoodsPrice, tvSubDesc, tvSubTitle, tvTitle);
    }
    // The NullPointerException carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
