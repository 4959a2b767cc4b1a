/*
 * Keeps a final reference to each id-bearing view of the activity_my_sell_order layout, so screen
 * code can reach every text, image and container view without looking it up by id. A concrete
 * subclass passes the views in one long positional constructor call, and this class stores them.
 * The constructor is protected, so outside callers get an instance through the static inflate and
 * bind overloads. All of these are keyed by R.layout.activity_my_sell_order, and the ones without
 * a component supply DataBindingUtil.getDefaultComponent(). Nothing here binds data or reacts to
 * input; the class only exposes views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.common.view.TitleBar;
import com.talnonex.user.R;

public abstract class ActivityMySellOrderBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name in character order, with capitals before lower case, so clOrder
   * comes before closeTime. The constructor parameters follow the same order, which makes a
   * misplaced argument easier to spot.
   */
  @NonNull
  public final AppCompatTextView afterSalesProgress;

  @NonNull
  public final AppCompatTextView afterSalesShu;

  /**
   * Only the fields whose names start with aiv are AppCompatImageView. Apart from the
   * ConstraintLayout containers and titleBar, every other field is an AppCompatTextView.
   */
  @NonNull
  public final AppCompatImageView aivGoods;

  @NonNull
  public final AppCompatImageView aivGoodsType;

  @NonNull
  public final AppCompatImageView aivLogistics;

  @NonNull
  public final AppCompatTextView atvAfterSalesDetails;

  @NonNull
  public final AppCompatTextView atvAfterSalesInformation;

  @NonNull
  public final AppCompatTextView atvAfterSalesTime;

  @NonNull
  public final AppCompatTextView atvCheckLogistics;

  @NonNull
  public final AppCompatTextView atvCheckReturnLogistics;

  @NonNull
  public final AppCompatTextView atvCloseTime;

  @NonNull
  public final AppCompatTextView atvCompletionTime;

  @NonNull
  public final AppCompatTextView atvCopyLogistics;

  @NonNull
  public final AppCompatTextView atvCopyOrderNumber;

  @NonNull
  public final AppCompatTextView atvCreateTime;

  @NonNull
  public final AppCompatTextView atvDeliveryTime;

  /**
   * atvFirst, atvSecond and atvThird are separate text views of one type. Nothing in this class
   * gives them a role or an order beyond their names.
   */
  @NonNull
  public final AppCompatTextView atvFirst;

  @NonNull
  public final AppCompatTextView atvGoodsDiscountCoupon;

  @NonNull
  public final AppCompatTextView atvGoodsName;

  @NonNull
  public final AppCompatTextView atvGoodsNumber;

  @NonNull
  public final AppCompatTextView atvGoodsReceivedAmount;

  @NonNull
  public final AppCompatTextView atvGoodsSellingPrice;

  @NonNull
  public final AppCompatTextView atvGoodsSubsidy;

  @NonNull
  public final AppCompatTextView atvLogistics;

  @NonNull
  public final AppCompatTextView atvLogisticsInformation;

  @NonNull
  public final AppCompatTextView atvLogisticsTime;

  @NonNull
  public final AppCompatTextView atvOrderNumber;

  @NonNull
  public final AppCompatTextView atvOrderStatus;

  @NonNull
  public final AppCompatTextView atvOrderStatusExplain;

  @NonNull
  public final AppCompatTextView atvPaymentTime;

  @NonNull
  public final AppCompatTextView atvSecond;

  @NonNull
  public final AppCompatTextView atvSignTime;

  @NonNull
  public final AppCompatTextView atvThird;

  /**
   * Like every other field, this is only a view reference; no unfolding or hiding happens in this
   * class.
   */
  @NonNull
  public final AppCompatTextView atvUnfoldOrHide;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clGoods;

  /**
   * clLogistic and clLogistics are two distinct containers whose names differ by one letter, so
   * check which one a change is meant for.
   */
  @NonNull
  public final ConstraintLayout clLogistic;

  @NonNull
  public final ConstraintLayout clLogistics;

  @NonNull
  public final ConstraintLayout clOrder;

  /**
   * Several text views share a name with an atv-prefixed field, such as closeTime and
   * atvCloseTime. They are separate views, and writing to one leaves the other unchanged.
   */
  @NonNull
  public final AppCompatTextView closeTime;

  @NonNull
  public final AppCompatTextView completionTime;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final AppCompatTextView deliveryTime;

  @NonNull
  public final AppCompatTextView goodsDiscountCoupon;

  @NonNull
  public final AppCompatTextView goodsNumber;

  @NonNull
  public final AppCompatTextView goodsReceivedAmount;

  @NonNull
  public final AppCompatTextView goodsSellingPrice;

  @NonNull
  public final AppCompatTextView goodsSubsidy;

  @NonNull
  public final AppCompatTextView logisticsShu;

  @NonNull
  public final AppCompatTextView orderNumber;

  @NonNull
  public final AppCompatTextView orderShu;

  @NonNull
  public final AppCompatTextView paymentTime;

  @NonNull
  public final AppCompatTextView signTime;

  /**
   * The title bar is the only field of a project view type; every other field is an AppCompat or
   * ConstraintLayout widget.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * The parameters are positional and most share the type AppCompatTextView. Passing two of them
   * in swapped order still compiles but leaves each field pointing at the other view, so the
   * subclass call must follow this order exactly.
   */
  protected ActivityMySellOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView afterSalesProgress, AppCompatTextView afterSalesShu,
      AppCompatImageView aivGoods, AppCompatImageView aivGoodsType, AppCompatImageView aivLogistics,
      AppCompatTextView atvAfterSalesDetails, AppCompatTextView atvAfterSalesInformation,
      AppCompatTextView atvAfterSalesTime, AppCompatTextView atvCheckLogistics,
      AppCompatTextView atvCheckReturnLogistics, AppCompatTextView atvCloseTime,
      AppCompatTextView atvCompletionTime, AppCompatTextView atvCopyLogistics,
      AppCompatTextView atvCopyOrderNumber, AppCompatTextView atvCreateTime,
      AppCompatTextView atvDeliveryTime, AppCompatTextView atvFirst,
      AppCompatTextView atvGoodsDiscountCoupon, AppCompatTextView atvGoodsName,
      AppCompatTextView atvGoodsNumber, AppCompatTextView atvGoodsReceivedAmount,
      AppCompatTextView atvGoodsSellingPrice, AppCompatTextView atvGoodsSubsidy,
      AppCompatTextView atvLogistics, AppCompatTextView atvLogisticsInformation,
      AppCompatTextView atvLogisticsTime, AppCompatTextView atvOrderNumber,
      AppCompatTextView atvOrderStatus, AppCompatTextView atvOrderStatusExplain,
      AppCompatTextView atvPaymentTime, AppCompatTextView atvSecond, AppCompatTextView atvSignTime,
      AppCompatTextView atvThird, AppCompatTextView atvUnfoldOrHide, ConstraintLayout clBottom,
      ConstraintLayout clGoods, ConstraintLayout clLogistic, ConstraintLayout clLogistics,
      ConstraintLayout clOrder, AppCompatTextView closeTime, AppCompatTextView completionTime,
      AppCompatTextView createTime, AppCompatTextView deliveryTime,
      AppCompatTextView goodsDiscountCoupon, AppCompatTextView goodsNumber,
      AppCompatTextView goodsReceivedAmount, AppCompatTextView goodsSellingPrice,
      AppCompatTextView goodsSubsidy, AppCompatTextView logisticsShu,
      AppCompatTextView orderNumber, AppCompatTextView orderShu, AppCompatTextView paymentTime,
      AppCompatTextView signTime, TitleBar titleBar) {
    // The component, root and local field count go to the base class; this class keeps no state
    // apart from the view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterSalesProgress = afterSalesProgress;
    this.afterSalesShu = afterSalesShu;
    this.aivGoods = aivGoods;
    this.aivGoodsType = aivGoodsType;
    this.aivLogistics = aivLogistics;
    this.atvAfterSalesDetails = atvAfterSalesDetails;
    this.atvAfterSalesInformation = atvAfterSalesInformation;
    this.atvAfterSalesTime = atvAfterSalesTime;
    this.atvCheckLogistics = atvCheckLogistics;
    this.atvCheckReturnLogistics = atvCheckReturnLogistics;
    this.atvCloseTime = atvCloseTime;
    this.atvCompletionTime = atvCompletionTime;
    this.atvCopyLogistics = atvCopyLogistics;
    this.atvCopyOrderNumber = atvCopyOrderNumber;
    this.atvCreateTime = atvCreateTime;
    this.atvDeliveryTime = atvDeliveryTime;
    this.atvFirst = atvFirst;
    this.atvGoodsDiscountCoupon = atvGoodsDiscountCoupon;
    this.atvGoodsName = atvGoodsName;
    this.atvGoodsNumber = atvGoodsNumber;
    this.atvGoodsReceivedAmount = atvGoodsReceivedAmount;
    this.atvGoodsSellingPrice = atvGoodsSellingPrice;
    this.atvGoodsSubsidy = atvGoodsSubsidy;
    this.atvLogistics = atvLogistics;
    this.atvLogisticsInformation = atvLogisticsInformation;
    this.atvLogisticsTime = atvLogisticsTime;
    this.atvOrderNumber = atvOrderNumber;
    this.atvOrderStatus = atvOrderStatus;
    this.atvOrderStatusExplain = atvOrderStatusExplain;
    this.atvPaymentTime = atvPaymentTime;
    this.atvSecond = atvSecond;
    this.atvSignTime = atvSignTime;
    this.atvThird = atvThird;
    this.atvUnfoldOrHide = atvUnfoldOrHide;
    this.clBottom = clBottom;
    this.clGoods = clGoods;
    this.clLogistic = clLogistic;
    this.clLogistics = clLogistics;
    this.clOrder = clOrder;
    this.closeTime = closeTime;
    this.completionTime = completionTime;
    this.createTime = createTime;
    this.deliveryTime = deliveryTime;
    this.goodsDiscountCoupon = goodsDiscountCoupon;
    this.goodsNumber = goodsNumber;
    this.goodsReceivedAmount = goodsReceivedAmount;
    this.goodsSellingPrice = goodsSellingPrice;
    this.goodsSubsidy = goodsSubsidy;
    this.logisticsShu = logisticsShu;
    this.orderNumber = orderNumber;
    this.orderShu = orderShu;
    this.paymentTime = paymentTime;
    this.signTime = signTime;
    // After this last assignment every field is set, and because the fields are final they never
    // change for the life of the binding.
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMySellOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the overload that takes one is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySellOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, a non-null
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityMySellOrderBinding>inflateInternal(inflater, R.layout.activity_my_sell_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySellOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySellOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the returned root view detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityMySellOrderBinding>inflateInternal(inflater, R.layout.activity_my_sell_order, null, false, component);
  }

  public static ActivityMySellOrderBinding bind(@NonNull View view) {
    // Uses the default component, like the component-free inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySellOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by R.layout.activity_my_sell_order, and its result is cast to this
    // type.
    return (ActivityMySellOrderBinding)bind(component, view, R.layout.activity_my_sell_order);
  }
}
