/*
 * Holds typed references to the views of R.layout.fragment_mine and creates them by inflating that
 * layout or by binding a view tree built from it. The fields are image views, text views,
 * constraint containers and two plain View fields, each final and set once by the protected
 * constructor. Each inflate and bind overload ends in a ViewDataBinding helper keyed by the layout
 * id, and the shorter forms supply DataBindingUtil's default component. This class declares no
 * data variables and no nested bindings, so it serves only as a view holder plus factory methods.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.main.R;

/**
 * Abstract with a protected constructor, so a subclass must collect the layout's views and pass
 * them in.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountBalance;

  @NonNull
  public final AppCompatImageView aivAuthentication;

  @NonNull
  public final AppCompatImageView aivDiscountCoupon;

  @NonNull
  public final AppCompatImageView aivHaveSeen;

  @NonNull
  public final AppCompatImageView aivNotification;

  @NonNull
  public final AppCompatImageView aivUserAvatar;

  @NonNull
  public final AppCompatImageView aivWantTo;

  /**
   * Declared as a text view even though its name shares the aiv prefix of the image fields, so
   * text-view calls, not image calls, apply to it.
   */
  @NonNull
  public final AppCompatTextView aivWithdraw;

  @NonNull
  public final AppCompatTextView atvAccountBalance;

  @NonNull
  public final AppCompatTextView atvBuy;

  @NonNull
  public final AppCompatTextView atvContactService;

  @NonNull
  public final AppCompatTextView atvDiscountCoupon;

  @NonNull
  public final AppCompatTextView atvHaveSeen;

  @NonNull
  public final AppCompatTextView atvMerchant;

  @NonNull
  public final AppCompatTextView atvRelease;

  @NonNull
  public final AppCompatTextView atvRetrieved;

  @NonNull
  public final AppCompatTextView atvRetrievedNumber;

  @NonNull
  public final AppCompatTextView atvSell;

  @NonNull
  public final AppCompatTextView atvSetting;

  @NonNull
  public final AppCompatTextView atvUserName;

  @NonNull
  public final AppCompatTextView atvWantTo;

  @NonNull
  public final AppCompatTextView buy;

  /**
   * These five ConstraintLayout fields are containers, so changes that should affect everything
   * inside one go through it rather than through each child.
   */
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clAuthentication;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clHaveSeen;

  @NonNull
  public final ConstraintLayout clWantTo;

  @NonNull
  public final AppCompatTextView discountCoupon;

  @NonNull
  public final AppCompatTextView haveSeen;

  @NonNull
  public final AppCompatTextView release;

  @NonNull
  public final AppCompatTextView sell;

  /**
   * vMineTop and vNotification are typed only as View, so any widget-specific call needs a cast by
   * the caller.
   */
  @NonNull
  public final View vMineTop;

  @NonNull
  public final View vNotification;

  @NonNull
  public final AppCompatTextView wantTo;

  /**
   * Takes thirty-four views after the three base-class arguments, ordered alphabetically by field
   * name, and stores each one. Most share the AppCompatTextView or AppCompatImageView type, so a
   * shifted argument compiles silently and wires the wrong view. Adding a view means inserting its
   * parameter at its alphabetical place and updating every caller in step.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView accountBalance, AppCompatImageView aivAuthentication,
      AppCompatImageView aivDiscountCoupon, AppCompatImageView aivHaveSeen,
      AppCompatImageView aivNotification, AppCompatImageView aivUserAvatar,
      AppCompatImageView aivWantTo, AppCompatTextView aivWithdraw,
      AppCompatTextView atvAccountBalance, AppCompatTextView atvBuy,
      AppCompatTextView atvContactService, AppCompatTextView atvDiscountCoupon,
      AppCompatTextView atvHaveSeen, AppCompatTextView atvMerchant,
      AppCompatTextView atvRelease, AppCompatTextView atvRetrieved,
      AppCompatTextView atvRetrievedNumber, AppCompatTextView atvSell, AppCompatTextView atvSetting,
      AppCompatTextView atvUserName, AppCompatTextView atvWantTo, AppCompatTextView buy,
      ConstraintLayout clAccount, ConstraintLayout clAuthentication, ConstraintLayout clCoupon,
      ConstraintLayout clHaveSeen, ConstraintLayout clWantTo, AppCompatTextView discountCoupon,
      AppCompatTextView haveSeen, AppCompatTextView release, AppCompatTextView sell, View vMineTop,
      View vNotification, AppCompatTextView wantTo) {
    // The base class records the component, the root and how many local fields it observes before
    // any field here is assigned.
    super( _bindingComponent, _root, _localFieldCount);
    this.accountBalance = accountBalance;
    this.aivAuthentication = aivAuthentication;
    this.aivDiscountCoupon = aivDiscountCoupon;
    this.aivHaveSeen = aivHaveSeen;
    this.aivNotification = aivNotification;
    this.aivUserAvatar = aivUserAvatar;
    this.aivWantTo = aivWantTo;
    this.aivWithdraw = aivWithdraw;
    this.atvAccountBalance = atvAccountBalance;
    this.atvBuy = atvBuy;
    this.atvContactService = atvContactService;
    this.atvDiscountCoupon = atvDiscountCoupon;
    this.atvHaveSeen = atvHaveSeen;
    this.atvMerchant = atvMerchant;
    this.atvRelease = atvRelease;
    this.atvRetrieved = atvRetrieved;
    this.atvRetrievedNumber = atvRetrievedNumber;
    this.atvSell = atvSell;
    this.atvSetting = atvSetting;
    this.atvUserName = atvUserName;
    this.atvWantTo = atvWantTo;
    this.buy = buy;
    this.clAccount = clAccount;
    this.clAuthentication = clAuthentication;
    this.clCoupon = clCoupon;
    this.clHaveSeen = clHaveSeen;
    this.clWantTo = clWantTo;
    this.discountCoupon = discountCoupon;
    this.haveSeen = haveSeen;
    this.release = release;
    this.sell = sell;
    this.vMineTop = vMineTop;
    this.vNotification = vNotification;
    this.wantTo = wantTo;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument form, so both
    // entry points share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine through the base class and returns its binding. A non-null root lends
    // layout params to the top view, and the tree is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached tree whose root view the caller must add
    // to a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_mine, and uses the same default component as
    // the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class finds or creates the binding for this view under the fragment_mine id, and
    // the result is cast to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
