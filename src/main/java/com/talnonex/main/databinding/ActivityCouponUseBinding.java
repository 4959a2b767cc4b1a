/*
 * Holds the twelve views of the activity_coupon_use layout: a title bar, three constraint layouts,
 * two images, four coupon text views and a refreshable list. Callers obtain it through the inflate
 * or bind overloads. Those without a component argument pass DataBindingUtil's default component
 * to the deprecated ones, which hand R.layout.activity_coupon_use to ViewDataBinding. The view
 * fields are final and assigned once in the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.common.view.TitleBar;
import com.talnonex.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCouponUseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivLeft;

  @NonNull
  public final AppCompatImageView aivRight;

  @NonNull
  public final AppCompatTextView atvCouponCondition;

  @NonNull
  public final AppCompatTextView atvCouponName;

  @NonNull
  public final AppCompatTextView atvCouponPeriod;

  @NonNull
  public final AppCompatTextView atvCouponPrice;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RecyclerView rvCouponUse;

  @NonNull
  public final SmartRefreshLayout srlCouponUse;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the twelve views grouped by type and sorted by name. ActivityCouponUseBindingImpl passes
   * them from non-sequential slots, for example aivLeft from slot 4 and titleBar from slot 1, so
   * adding a view changes this signature and the subclass call.
   */
  protected ActivityCouponUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivLeft, AppCompatImageView aivRight,
      AppCompatTextView atvCouponCondition, AppCompatTextView atvCouponName,
      AppCompatTextView atvCouponPeriod, AppCompatTextView atvCouponPrice,
      ConstraintLayout clLeft, ConstraintLayout clRight, ConstraintLayout clTop,
      RecyclerView rvCouponUse, SmartRefreshLayout srlCouponUse, TitleBar titleBar) {
    // The parent receives the component, root and local field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.aivLeft = aivLeft;
    this.aivRight = aivRight;
    this.atvCouponCondition = atvCouponCondition;
    this.atvCouponName = atvCouponName;
    this.atvCouponPeriod = atvCouponPeriod;
    this.atvCouponPrice = atvCouponPrice;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.clTop = clTop;
    this.rvCouponUse = rvCouponUse;
    this.srlCouponUse = srlCouponUse;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCouponUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponUseBinding>inflateInternal(inflater, R.layout.activity_coupon_use, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller attaches it.
    return ViewDataBinding.<ActivityCouponUseBinding>inflateInternal(inflater, R.layout.activity_coupon_use, null, false, component);
  }

  public static ActivityCouponUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponUseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding class up by layout id and casts the result to this type.
    return (ActivityCouponUseBinding)bind(component, view, R.layout.activity_coupon_use);
  }
}
