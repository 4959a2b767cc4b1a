/*
 * Declares the typed view fields of the activity_address layout and the static ways to obtain a
 * binding for it. Each inflate overload ends in inflateInternal with R.layout.activity_address,
 * passing either the given component or the one from DataBindingUtil.getDefaultComponent; the bind
 * overloads do the same for a view that is already inflated. The concrete subclass supplies the
 * views through the protected constructor, and the fields are final, so they are set once and
 * never change.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnonex.common.view.TitleBar;
import com.talnonex.user.R;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final SmartRefreshLayout srlAddress;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views arrive from the subclass after it has looked them up by ID; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAddress, SmartRefreshLayout srlAddress, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddress = rvAddress;
    this.srlAddress = srlAddress;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_address, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the two-argument overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_address, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns a general ViewDataBinding for the layout ID, which is narrowed to
    // this type here.
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
