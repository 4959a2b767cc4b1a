/*
 * Offers typed fields for R.layout.fragment_activity: an image view, a RecyclerView inside a
 * refresh layout's field set, a TitleBar and a plain View. The data-binding base class does the
 * inflating and binding. Inflate overloads go through inflateInternal with that layout id, and
 * bind overloads through the base bind. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.common.view.TitleBar;
import com.talnonex.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivHistory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed only as View, so anything beyond the basic View API needs a cast by the caller.
   */
  @NonNull
  public final View vHead;

  /**
   * The base class receives _localFieldCount first to size its observed-variable tracking; the
   * five final view fields are set afterwards.
   */
  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivHistory, RecyclerView rvList, SmartRefreshLayout srlList,
      TitleBar titleBar, View vHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivHistory = aivHistory;
    this.rvList = rvList;
    this.srlList = srlList;
    this.titleBar = titleBar;
    this.vHead = vHead;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attach, returning a detached view.
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
  }

  public static FragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_activity, the layout id the base
    // bind is given.
    return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
  }
}
