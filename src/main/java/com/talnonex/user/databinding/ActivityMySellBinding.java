/*
 * Holds the indicator, title bar and pager of the activity_my_sell layout and creates itself
 * either from that layout or from an existing view. The inflate overloads lead to
 * ViewDataBinding.inflateInternal, and the bind overloads lead to the base bind call, each with
 * R.layout.activity_my_sell. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talnonex.common.view.TitleBar;
import com.talnonex.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMySellBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator miSell;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 vpSell;

  /**
   * The fields are assigned once here from positional arguments in this order and stay final
   * afterwards. Swapping two arguments of different types would not compile.
   */
  protected ActivityMySellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator miSell, TitleBar titleBar, ViewPager2 vpSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miSell = miSell;
    this.titleBar = titleBar;
    this.vpSell = vpSell;
  }

  @NonNull
  public static ActivityMySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the overload that takes one is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. When it is false, a non-null
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityMySellBinding>inflateInternal(inflater, R.layout.activity_my_sell, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment mean the returned root view has no parent and no layout
    // parameters from one.
    return ViewDataBinding.<ActivityMySellBinding>inflateInternal(inflater, R.layout.activity_my_sell, null, false, component);
  }

  public static ActivityMySellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySellBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by R.layout.activity_my_sell, and its result is cast to this type.
    return (ActivityMySellBinding)bind(component, view, R.layout.activity_my_sell);
  }
}
