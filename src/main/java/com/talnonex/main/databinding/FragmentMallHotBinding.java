/*
 * Holds typed references to the views of R.layout.fragment_mall_hot and creates them by inflating
 * that layout or by binding a view that came from it. The inflate and bind overloads all funnel
 * into ViewDataBinding helpers keyed by that layout id, and the shorter ones supply
 * DataBindingUtil's default component. Besides plain views it keeps emptyData, a nested binding
 * object, alongside emptyLayout, which is a plain FrameLayout.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.common.databinding.ViewEmptyDataBinding;
import com.talnonex.framework.weights.NestedHorizontalRecyclerView;
import com.talnonex.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * The class is abstract with a protected constructor, so a subclass must pull the views out of the
 * layout and hand them in.
 */
public abstract class FragmentMallHotBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bvpHot;

  @NonNull
  public final ConstraintLayout clStore;

  /**
   * Unlike the other fields this is a ViewEmptyDataBinding, so the views under it are reached
   * through that object rather than directly from this class.
   */
  @NonNull
  public final ViewEmptyDataBinding emptyData;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvMall;

  /**
   * Typed as NestedHorizontalRecyclerView rather than a plain RecyclerView, so callers can use
   * that type's own members without a cast.
   */
  @NonNull
  public final NestedHorizontalRecyclerView rvStore;

  @NonNull
  public final SmartRefreshLayout srlMall;

  @NonNull
  public final TextView tvStoreTitle;

  /**
   * Stores the nine references in argument order after the base class has recorded the component,
   * root and observed-field count. rvLabel and rvMall share a type and sit side by side, so
   * swapping them would compile but wire the wrong lists.
   */
  protected FragmentMallHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bvpHot, ConstraintLayout clStore, ViewEmptyDataBinding emptyData,
      FrameLayout emptyLayout, RecyclerView rvLabel, RecyclerView rvMall,
      NestedHorizontalRecyclerView rvStore, SmartRefreshLayout srlMall, TextView tvStoreTitle) {
    super( _bindingComponent, _root, _localFieldCount);
    this.bvpHot = bvpHot;
    this.clStore = clStore;
    this.emptyData = emptyData;
    this.emptyLayout = emptyLayout;
    this.rvLabel = rvLabel;
    this.rvMall = rvMall;
    this.rvStore = rvStore;
    this.srlMall = srlMall;
    this.tvStoreTitle = tvStoreTitle;
  }

  @NonNull
  public static FragmentMallHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mall_hot and returns the binding the base class creates for it, attaching
    // the tree to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMallHotBinding>inflateInternal(inflater, R.layout.fragment_mall_hot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached tree, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentMallHotBinding>inflateInternal(inflater, R.layout.fragment_mall_hot, null, false, component);
  }

  public static FragmentMallHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing fragment_mall_hot view and casts it to this
    // type.
    return (FragmentMallHotBinding)bind(component, view, R.layout.fragment_mall_hot);
  }
}
