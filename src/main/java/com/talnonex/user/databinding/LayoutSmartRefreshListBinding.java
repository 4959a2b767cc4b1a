/*
 * Declares the data-binding class for the smart-refresh list layout, exposing its RecyclerView and
 * SmartRefreshLayout. Unlike the other bindings here it extends ViewDataBinding and is abstract,
 * so each factory returns the concrete instance the data-binding library creates for the layout.
 * The non-deprecated factories pass DataBindingUtil.getDefaultComponent() into the deprecated
 * ones, which inflate or bind through ViewDataBinding's helpers.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutSmartRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  /**
   * Subclasses pass the binding component, root view and count of observed local fields up to
   * ViewDataBinding before the two views are stored.
   */
  protected LayoutSmartRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout srlList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.srlList = srlList;
  }

  @NonNull
  public static LayoutSmartRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmartRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSmartRefreshListBinding>inflateInternal(inflater, R.layout.layout_smart_refresh_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSmartRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmartRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSmartRefreshListBinding>inflateInternal(inflater, R.layout.layout_smart_refresh_list, null, false, component);
  }

  public static LayoutSmartRefreshListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSmartRefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind so the returned binding is the one for
    // layout_smart_refresh_list, which is what makes the cast to this type valid.
    return (LayoutSmartRefreshListBinding)bind(component, view, R.layout.layout_smart_refresh_list);
  }
}
