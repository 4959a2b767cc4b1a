/*
 * Holds typed references to the three views of the goods-history layout: a RecyclerView, a
 * SmartRefreshLayout and a TitleBar. Instances come from the static inflate and bind methods,
 * which pass R.layout.activity_goods_history to ViewDataBinding and cast the result. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the ones that take
 * a component, so all paths share one inflateInternal or bind call.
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

public abstract class ActivityGoodsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGoodsHistory;

  @NonNull
  public final SmartRefreshLayout srlGoodsHistory;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass must pass the views in this exact order, because swapping two views of the same
   * type still compiles but binds them to the wrong fields.
   */
  protected ActivityGoodsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGoodsHistory, SmartRefreshLayout srlGoodsHistory, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGoodsHistory = rvGoodsHistory;
    this.srlGoodsHistory = srlGoodsHistory;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGoodsHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller places binding.getRoot()
    // itself.
    return (ActivityGoodsHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_history, null, false, component);
  }

  public static ActivityGoodsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsHistoryBinding)bind(component, view, R.layout.activity_goods_history);
  }
}
