/*
 * Holds the views of the activity_coupon_list layout as final fields: a title bar, a refreshable
 * list, and a bottom constraint layout with a text view. Inflation and binding follow one path.
 * Overloads without a component fetch DataBindingUtil's default component and call the deprecated
 * overloads, which pass R.layout.activity_coupon_list to ViewDataBinding. The constructor is
 * protected, so instances come from a subclass such as ActivityCouponListBindingImpl, which looks
 * each view up and passes it in this constructor's parameter order.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.common.view.TitleBar;
import com.talnonex.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCouponListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvBottom;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final SmartRefreshLayout srlCoupon;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters are in alphabetical order of field name, not layout order. A subclass that swapped
   * two views of the same type would still compile but fill the wrong field.
   */
  protected ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvBottom, ConstraintLayout clBottom, RecyclerView rvCoupon,
      SmartRefreshLayout srlCoupon, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvBottom = atvBottom;
    this.clBottom = clBottom;
    this.rvCoupon = rvCoupon;
    this.srlCoupon = srlCoupon;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters to the inflated
    // view.
    return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller places it.
    return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, null, false, component);
  }

  public static ActivityCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponListBinding)bind(component, view, R.layout.activity_coupon_list);
  }
}
