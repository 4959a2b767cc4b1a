/*
 * Abstract data binding base for layout_normal_recyclerview that exposes its RecyclerView and
 * SmartRefreshLayout as fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout ID, and every bind overload ends in ViewDataBinding.bind, so the concrete class
 * comes from the registered mappers. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talnonex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutNormalRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses supply the views and the local field count; LayoutNormalRecyclerviewBindingImpl
   * passes 0 because it observes no fields.
   */
  protected LayoutNormalRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LayoutNormalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutNormalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag goes to the library instead of being handled with a manual addView as in the
    // view binding classes.
    return ViewDataBinding.<LayoutNormalRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_normal_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNormalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutNormalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the root view itself.
    return ViewDataBinding.<LayoutNormalRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_normal_recyclerview, null, false, component);
  }

  public static LayoutNormalRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object.
   */
  @Deprecated
  public static LayoutNormalRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class through the mappers; DataBinderMapperImpl throws if
    // the root's tag is missing or different from the one it expects.
    return (LayoutNormalRecyclerviewBinding)bind(component, view, R.layout.layout_normal_recyclerview);
  }
}
