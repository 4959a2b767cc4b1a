/*
 * Gives typed access to the many text, image, container, check box, group and plain views of the
 * activity_order_confirm layout. The constructor receives every view already resolved and keeps
 * each in a public final field, so callers reach any of them directly from the binding. Instances
 * come only from the static methods: inflate and bind without a component read DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass this layout id to
 * ViewDataBinding. The class is abstract, so those calls return a concrete subclass that finds the
 * views and passes them in.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.common.view.TitleBar;
import com.talnonex.main.R;

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  /**
   * Every field below is assigned once in the constructor and annotated non-null, so it can be
   * used right after inflate or bind.
   */
  @NonNull
  public final AppCompatImageView aivAddress;

  @NonNull
  public final AppCompatImageView aivGoods;

  @NonNull
  public final AppCompatImageView aivGoodsType;

  @NonNull
  public final AppCompatImageView aivShop;

  @NonNull
  public final AppCompatTextView atvAddress;

  @NonNull
  public final AppCompatTextView atvAppointmentTime;

  @NonNull
  public final AppCompatTextView atvBuyerAgreement;

  @NonNull
  public final AppCompatTextView atvExpressage;

  @NonNull
  public final AppCompatTextView atvGoodsCoupon;

  @NonNull
  public final AppCompatTextView atvGoodsFull;

  @NonNull
  public final AppCompatTextView atvGoodsName;

  @NonNull
  public final AppCompatTextView atvGoodsNumber;

  @NonNull
  public final AppCompatTextView atvGoodsPaymentAmount;

  @NonNull
  public final AppCompatTextView atvGoodsPrice;

  @NonNull
  public final AppCompatTextView atvGoodsTotalPrices;

  @NonNull
  public final AppCompatTextView atvNameAndMobile;

  @NonNull
  public final AppCompatTextView atvPay;

  @NonNull
  public final AppCompatTextView atvPlatform;

  @NonNull
  public final AppCompatTextView atvPlatformValue;

  /**
   * Declared as an AppCompatImageView, so it takes drawables rather than text.
   */
  @NonNull
  public final AppCompatImageView atvRight;

  @NonNull
  public final AppCompatTextView atvShopAddress;

  @NonNull
  public final AppCompatTextView atvShopName;

  @NonNull
  public final AppCompatTextView atvTake;

  /**
   * A CheckBox, so its state is read with isChecked and changes are observed through a listener
   * set by the caller.
   */
  @NonNull
  public final CheckBox cbPlatformCheck;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clAppointmentTime;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clGoodsShow;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ConstraintLayout clType;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout. Visibility changes made on those referenced views one by one can be overridden by the
   * Group.
   */
  @NonNull
  public final Group gSecondHand;

  /**
   * A separate view from atvGoodsCoupon. goodsFull, goodsPaymentAmount and goodsTotalPrices are
   * likewise distinct from their atv-prefixed counterparts.
   */
  @NonNull
  public final AppCompatTextView goodsCoupon;

  @NonNull
  public final AppCompatTextView goodsFull;

  @NonNull
  public final AppCompatTextView goodsPaymentAmount;

  @NonNull
  public final AppCompatTextView goodsTotalPrices;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TitleBar titleBar;

  /**
   * vExpressage, vLine and vTake are typed as plain View, so only View methods such as
   * setVisibility apply to them.
   */
  @NonNull
  public final View vExpressage;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTake;

  /**
   * Parameters follow field declaration order. Many share AppCompatTextView or ConstraintLayout,
   * so a subclass that passed two of them out of order would compile and wire the wrong views.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView aivAddress, AppCompatImageView aivGoods,
      AppCompatImageView aivGoodsType, AppCompatImageView aivShop, AppCompatTextView atvAddress,
      AppCompatTextView atvAppointmentTime, AppCompatTextView atvBuyerAgreement,
      AppCompatTextView atvExpressage, AppCompatTextView atvGoodsCoupon,
      AppCompatTextView atvGoodsFull, AppCompatTextView atvGoodsName,
      AppCompatTextView atvGoodsNumber, AppCompatTextView atvGoodsPaymentAmount,
      AppCompatTextView atvGoodsPrice, AppCompatTextView atvGoodsTotalPrices,
      AppCompatTextView atvNameAndMobile, AppCompatTextView atvPay, AppCompatTextView atvPlatform,
      AppCompatTextView atvPlatformValue, AppCompatImageView atvRight,
      AppCompatTextView atvShopAddress, AppCompatTextView atvShopName, AppCompatTextView atvTake,
      CheckBox cbPlatformCheck, ConstraintLayout clAddress, ConstraintLayout clAppointmentTime,
      ConstraintLayout clBottom, ConstraintLayout clGoods, ConstraintLayout clGoodsShow,
      ConstraintLayout clShop, ConstraintLayout clType, Group gSecondHand,
      AppCompatTextView goodsCoupon, AppCompatTextView goodsFull,
      AppCompatTextView goodsPaymentAmount, AppCompatTextView goodsTotalPrices,
      RecyclerView rvGoods, TitleBar titleBar, View vExpressage, View vLine, View vTake) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aivAddress = aivAddress;
    this.aivGoods = aivGoods;
    this.aivGoodsType = aivGoodsType;
    this.aivShop = aivShop;
    this.atvAddress = atvAddress;
    this.atvAppointmentTime = atvAppointmentTime;
    this.atvBuyerAgreement = atvBuyerAgreement;
    this.atvExpressage = atvExpressage;
    this.atvGoodsCoupon = atvGoodsCoupon;
    this.atvGoodsFull = atvGoodsFull;
    this.atvGoodsName = atvGoodsName;
    this.atvGoodsNumber = atvGoodsNumber;
    this.atvGoodsPaymentAmount = atvGoodsPaymentAmount;
    this.atvGoodsPrice = atvGoodsPrice;
    this.atvGoodsTotalPrices = atvGoodsTotalPrices;
    this.atvNameAndMobile = atvNameAndMobile;
    this.atvPay = atvPay;
    this.atvPlatform = atvPlatform;
    this.atvPlatformValue = atvPlatformValue;
    this.atvRight = atvRight;
    this.atvShopAddress = atvShopAddress;
    this.atvShopName = atvShopName;
    this.atvTake = atvTake;
    this.cbPlatformCheck = cbPlatformCheck;
    this.clAddress = clAddress;
    this.clAppointmentTime = clAppointmentTime;
    this.clBottom = clBottom;
    this.clGoods = clGoods;
    this.clGoodsShow = clGoodsShow;
    this.clShop = clShop;
    this.clType = clType;
    this.gSecondHand = gSecondHand;
    this.goodsCoupon = goodsCoupon;
    this.goodsFull = goodsFull;
    this.goodsPaymentAmount = goodsPaymentAmount;
    this.goodsTotalPrices = goodsTotalPrices;
    this.rvGoods = rvGoods;
    this.titleBar = titleBar;
    this.vExpressage = vExpressage;
    this.vLine = vLine;
    this.vTake = vTake;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root view and receives it when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. inflateInternal inflates activity_order_confirm and returns its
    // binding.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is inflated without a parent and left detached until the
    // caller adds getRoot().
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    // Used for a view already inflated from activity_order_confirm, for example after
    // setContentView with that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
