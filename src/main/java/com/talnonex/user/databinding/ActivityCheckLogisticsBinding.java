/*
 * Exposes the three views of the activity_check_logistics layout as final fields and supplies
 * static factories that inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_check_logistics, so the data-binding library picks the concrete subclass that
 * fills the fields. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to their component-taking counterparts.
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

import com.talnonex.common.view.TitleBar;
import com.talnonex.user.R;

public abstract class ActivityCheckLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View vCheckLogisticsProgress;

  /**
   * Protected, so only a subclass decides which inflated views go into the fields;
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ActivityCheckLogisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLogistics, TitleBar titleBar,
      View vCheckLogisticsProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLogistics = rvLogistics;
    this.titleBar = titleBar;
    this.vCheckLogisticsProgress = vCheckLogisticsProgress;
  }

  @NonNull
  public static ActivityCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the layout is only inflated and not added to root.
    return ViewDataBinding.<ActivityCheckLogisticsBinding>inflateInternal(inflater, R.layout.activity_check_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityCheckLogisticsBinding>inflateInternal(inflater, R.layout.activity_check_logistics, null, false, component);
  }

  public static ActivityCheckLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding registered for R.layout.activity_check_logistics on this
    // view, and the cast narrows it to this type.
    return (ActivityCheckLogisticsBinding)bind(component, view, R.layout.activity_check_logistics);
  }
}
