/*
 * Declares typed, non-null references to the 68 id-bearing views of activity_my_order, plus the
 * static entry points that produce a binding for that layout. inflate builds the view tree from
 * the layout resource, and bind wraps a tree that already exists. Both paths go through
 * ViewDataBinding, which creates ActivityMyOrderBindingImpl; that subclass collects every view by
 * slot and passes them to this constructor. The fields are final and set only once there, so
 * screen code reads and changes the views through them instead of calling findViewById.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.common.view.TitleBar;
import com.talnonex.user.R;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  /**
   * Filled from slot 6 of the array built in ActivityMyOrderBindingImpl. Every field below
   * likewise takes the slot its id is given there, so each id must exist in the layout on a view
   * of the declared type, or the cast in that subclass fails.
   */
  @NonNull
  public final AppCompatImageView aivLogistics;

  /**
   * appointmentTime and atvAppointmentTime are separate views in slots 40 and 41. Many fields come
   * in such pairs, one with a plain name and one with an atv prefix, and each has its own slot.
   */
  @NonNull
  public final AppCompatTextView appointmentTime;

  @NonNull
  public final AppCompatTextView atvAppointmentTime;

  @NonNull
  public final AppCompatTextView atvCheckLogistics;

  @NonNull
  public final AppCompatTextView atvCloseTime;

  @NonNull
  public final AppCompatTextView atvCompletionTime;

  @NonNull
  public final AppCompatTextView atvConsignee;

  @NonNull
  public final AppCompatTextView atvCopyLogistics;

  @NonNull
  public final AppCompatTextView atvCopyOrderNumber;

  @NonNull
  public final AppCompatTextView atvCreateTime;

  @NonNull
  public final AppCompatTextView atvDelivery;

  @NonNull
  public final AppCompatTextView atvDeliveryTime;

  /**
   * atvFirst, atvSecond and atvThird take slots 66 to 68, the last ids in the table, directly
   * after clBottom at slot 65.
   */
  @NonNull
  public final AppCompatTextView atvFirst;

  @NonNull
  public final AppCompatTextView atvFullDiscount;

  @NonNull
  public final AppCompatTextView atvGoodsAccountDeduction;

  @NonNull
  public final AppCompatTextView atvGoodsDiscountCoupon;

  @NonNull
  public final AppCompatTextView atvGoodsPaymentAmount;

  @NonNull
  public final AppCompatTextView atvGoodsPaymentType;

  @NonNull
  public final AppCompatTextView atvGoodsSellingPrice;

  @NonNull
  public final AppCompatTextView atvGoodsService;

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
  public final AppCompatTextView atvOrderStatusDescription;

  @NonNull
  public final AppCompatTextView atvPaymentTime;

  @NonNull
  public final AppCompatTextView atvPlatformSubsidies;

  @NonNull
  public final AppCompatTextView atvReceivingAddress;

  @NonNull
  public final AppCompatTextView atvSecond;

  @NonNull
  public final AppCompatTextView atvShopAddress;

  @NonNull
  public final AppCompatTextView atvShopPhone;

  @NonNull
  public final AppCompatTextView atvSignTime;

  @NonNull
  public final AppCompatTextView atvThird;

  /**
   * Taken from slot 64, the id listed just before clBottom.
   */
  @NonNull
  public final AppCompatTextView atvUnfoldOrHide;

  /**
   * Unlike the other cl fields, which are ConstraintLayout, this one is a LinearLayout. Changing
   * that view's element in the layout requires changing this type, the constructor parameter and
   * the cast in ActivityMyOrderBindingImpl together.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clLogistics;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clReceiving;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final AppCompatTextView closeTime;

  @NonNull
  public final AppCompatTextView completionTime;

  @NonNull
  public final AppCompatTextView consignee;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final AppCompatTextView delivery;

  @NonNull
  public final AppCompatTextView deliveryTime;

  @NonNull
  public final AppCompatTextView fullDiscount;

  @NonNull
  public final AppCompatTextView goodsAccountDeduction;

  @NonNull
  public final AppCompatTextView goodsDiscountCoupon;

  @NonNull
  public final AppCompatTextView goodsPaymentAmount;

  @NonNull
  public final AppCompatTextView goodsPaymentType;

  @NonNull
  public final AppCompatTextView goodsSellingPrice;

  @NonNull
  public final AppCompatTextView goodsService;

  @NonNull
  public final AppCompatTextView logisticsShu;

  /**
   * Comes from slot 2, the second id in the table after titleBar.
   */
  @NonNull
  public final NestedScrollView nsvOrder;

  @NonNull
  public final AppCompatTextView orderNumber;

  @NonNull
  public final AppCompatTextView orderShu;

  @NonNull
  public final AppCompatTextView paymentTime;

  @NonNull
  public final AppCompatTextView platformSubsidies;

  @NonNull
  public final AppCompatTextView receivingAddress;

  /**
   * Neither RecyclerView (slots 25 and 14) receives an adapter or layout manager from this
   * binding. Screen code must set both, because a RecyclerView without a layout manager lays out
   * no items.
   */
  @NonNull
  public final RecyclerView rvGoodsService;

  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final AppCompatTextView shopAddress;

  @NonNull
  public final AppCompatTextView shopPhone;

  @NonNull
  public final AppCompatTextView signTime;

  /**
   * Filled from slot 1, the first entry of the id table in ActivityMyOrderBindingImpl.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * ActivityMyOrderBindingImpl passes its casts in exactly this parameter order, so adding,
   * removing or reordering a parameter needs the same change there. Most parameters share the type
   * AppCompatTextView, so a misplaced argument still compiles and silently binds the wrong view to
   * a field.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivLogistics, AppCompatTextView appointmentTime,
      AppCompatTextView atvAppointmentTime, AppCompatTextView atvCheckLogistics,
      AppCompatTextView atvCloseTime, AppCompatTextView atvCompletionTime,
      AppCompatTextView atvConsignee, AppCompatTextView atvCopyLogistics,
      AppCompatTextView atvCopyOrderNumber, AppCompatTextView atvCreateTime,
      AppCompatTextView atvDelivery, AppCompatTextView atvDeliveryTime,
      AppCompatTextView atvFirst, AppCompatTextView atvFullDiscount,
      AppCompatTextView atvGoodsAccountDeduction, AppCompatTextView atvGoodsDiscountCoupon,
      AppCompatTextView atvGoodsPaymentAmount, AppCompatTextView atvGoodsPaymentType,
      AppCompatTextView atvGoodsSellingPrice, AppCompatTextView atvGoodsService,
      AppCompatTextView atvLogistics, AppCompatTextView atvLogisticsInformation,
      AppCompatTextView atvLogisticsTime, AppCompatTextView atvOrderNumber,
      AppCompatTextView atvOrderStatus, AppCompatTextView atvOrderStatusDescription,
      AppCompatTextView atvPaymentTime, AppCompatTextView atvPlatformSubsidies,
      AppCompatTextView atvReceivingAddress, AppCompatTextView atvSecond,
      AppCompatTextView atvShopAddress, AppCompatTextView atvShopPhone,
      AppCompatTextView atvSignTime, AppCompatTextView atvThird,
      AppCompatTextView atvUnfoldOrHide, LinearLayout clBottom, ConstraintLayout clGoods,
      ConstraintLayout clLogistics, ConstraintLayout clOrder, ConstraintLayout clReceiving,
      ConstraintLayout clShop, ConstraintLayout clTime, AppCompatTextView closeTime,
      AppCompatTextView completionTime, AppCompatTextView consignee, AppCompatTextView createTime,
      AppCompatTextView delivery, AppCompatTextView deliveryTime, AppCompatTextView fullDiscount,
      AppCompatTextView goodsAccountDeduction, AppCompatTextView goodsDiscountCoupon,
      AppCompatTextView goodsPaymentAmount, AppCompatTextView goodsPaymentType,
      AppCompatTextView goodsSellingPrice, AppCompatTextView goodsService,
      AppCompatTextView logisticsShu, NestedScrollView nsvOrder, AppCompatTextView orderNumber,
      AppCompatTextView orderShu, AppCompatTextView paymentTime, AppCompatTextView platformSubsidies,
      AppCompatTextView receivingAddress, RecyclerView rvGoodsService, RecyclerView rvOrderGoods,
      AppCompatTextView shopAddress, AppCompatTextView shopPhone, AppCompatTextView signTime,
      TitleBar titleBar) {
    // Stores the component and root and receives _localFieldCount, which
    // ActivityMyOrderBindingImpl passes as 0, so no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Java requires each final field to be assigned exactly once in this constructor, so a new
    // field needs its own assignment here or the class fails to compile.
    this.aivLogistics = aivLogistics;
    this.appointmentTime = appointmentTime;
    this.atvAppointmentTime = atvAppointmentTime;
    this.atvCheckLogistics = atvCheckLogistics;
    this.atvCloseTime = atvCloseTime;
    this.atvCompletionTime = atvCompletionTime;
    this.atvConsignee = atvConsignee;
    this.atvCopyLogistics = atvCopyLogistics;
    this.atvCopyOrderNumber = atvCopyOrderNumber;
    this.atvCreateTime = atvCreateTime;
    this.atvDelivery = atvDelivery;
    this.atvDeliveryTime = atvDeliveryTime;
    this.atvFirst = atvFirst;
    this.atvFullDiscount = atvFullDiscount;
    this.atvGoodsAccountDeduction = atvGoodsAccountDeduction;
    this.atvGoodsDiscountCoupon = atvGoodsDiscountCoupon;
    this.atvGoodsPaymentAmount = atvGoodsPaymentAmount;
    this.atvGoodsPaymentType = atvGoodsPaymentType;
    this.atvGoodsSellingPrice = atvGoodsSellingPrice;
    this.atvGoodsService = atvGoodsService;
    this.atvLogistics = atvLogistics;
    this.atvLogisticsInformation = atvLogisticsInformation;
    this.atvLogisticsTime = atvLogisticsTime;
    this.atvOrderNumber = atvOrderNumber;
    this.atvOrderStatus = atvOrderStatus;
    this.atvOrderStatusDescription = atvOrderStatusDescription;
    this.atvPaymentTime = atvPaymentTime;
    this.atvPlatformSubsidies = atvPlatformSubsidies;
    this.atvReceivingAddress = atvReceivingAddress;
    this.atvSecond = atvSecond;
    this.atvShopAddress = atvShopAddress;
    this.atvShopPhone = atvShopPhone;
    this.atvSignTime = atvSignTime;
    this.atvThird = atvThird;
    this.atvUnfoldOrHide = atvUnfoldOrHide;
    this.clBottom = clBottom;
    this.clGoods = clGoods;
    this.clLogistics = clLogistics;
    this.clOrder = clOrder;
    this.clReceiving = clReceiving;
    this.clShop = clShop;
    this.clTime = clTime;
    this.closeTime = closeTime;
    this.completionTime = completionTime;
    this.consignee = consignee;
    this.createTime = createTime;
    this.delivery = delivery;
    this.deliveryTime = deliveryTime;
    this.fullDiscount = fullDiscount;
    this.goodsAccountDeduction = goodsAccountDeduction;
    this.goodsDiscountCoupon = goodsDiscountCoupon;
    this.goodsPaymentAmount = goodsPaymentAmount;
    this.goodsPaymentType = goodsPaymentType;
    this.goodsSellingPrice = goodsSellingPrice;
    this.goodsService = goodsService;
    this.logisticsShu = logisticsShu;
    this.nsvOrder = nsvOrder;
    this.orderNumber = orderNumber;
    this.orderShu = orderShu;
    this.paymentTime = paymentTime;
    this.platformSubsidies = platformSubsidies;
    this.receivingAddress = receivingAddress;
    this.rvGoodsService = rvGoodsService;
    this.rvOrderGoods = rvOrderGoods;
    this.shopAddress = shopAddress;
    this.shopPhone = shopPhone;
    this.signTime = signTime;
    this.titleBar = titleBar;
  }

  /**
   * Suited to a view that will sit under a parent: root supplies the layout parameters, and
   * attachToRoot decides whether the view is added at once. The component is whatever
   * DataBindingUtil.setDefaultComponent last set, or null.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_order through DataBindingUtil and returns the
    // binding it built, so this method and the bind path both end in ActivityMyOrderBindingImpl.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for cases such as an Activity passing binding.getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned detached and without parent layout
    // parameters, so the caller must add it to the hierarchy.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  /**
   * Wraps a view that already holds the activity_my_order tree, for example one placed by
   * setContentView with that layout id.
   */
  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view is the root of activity_my_order; a root from another
    // binding layout yields another binding class and a ClassCastException.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
