/*
 * Gives typed fields for R.layout.activity_want: a RecyclerView, a SmartRefreshLayout and a
 * TitleBar, on top of the data-binding base class. Inflate overloads reach inflateInternal with
 * that layout id, and bind overloads reach the base bind. Overloads without a component substitute
 * DataBindingUtil's default component. The instance returned is a concrete subclass of this
 * abstract type.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.common.view.TitleBar;
import com.talnonex.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWantBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWant;

  @NonNull
  public final SmartRefreshLayout srlWant;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityWantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWant, SmartRefreshLayout srlWant, TitleBar titleBar) {
    // _localFieldCount is passed on so the base class can size its tracking of observed variables;
    // the view fields follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWant = rvWant;
    this.srlWant = srlWant;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityWantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot as given, so the caller controls whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWantBinding>inflateInternal(inflater, R.layout.activity_want, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the view is inflated detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityWantBinding>inflateInternal(inflater, R.layout.activity_want, null, false, component);
  }

  public static ActivityWantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWantBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_want; the result is cast to this type.
    return (ActivityWantBinding)bind(component, view, R.layout.activity_want);
  }
}
