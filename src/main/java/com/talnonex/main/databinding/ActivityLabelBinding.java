/*
 * Exposes the views of the activity_label layout (a CornerImageView, a RecyclerView, a
 * SmartRefreshLayout and the TitleBar) as public final fields set once by the constructor.
 * Instances come only from the static inflate and bind methods. The overloads without a component
 * supply DataBindingUtil's default and forward to the deprecated ones, which hand the
 * activity_label id to ViewDataBinding. Because the class is abstract, those calls return a
 * concrete subclass, such as ActivityLabelBindingImpl, that finds the views and passes them in.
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
import com.talnonex.framework.weights.CornerImageView;
import com.talnonex.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLabelBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView bvpLabel;

  @NonNull
  public final RecyclerView rvMall;

  @NonNull
  public final SmartRefreshLayout srlMall;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views arrive in field declaration order. ActivityLabelBindingImpl passes its slots 2, 4, 3 and
   * 1 in exactly that order.
   */
  protected ActivityLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImageView bvpLabel, RecyclerView rvMall, SmartRefreshLayout srlMall,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvpLabel = bvpLabel;
    this.rvMall = rvMall;
    this.srlMall = srlMall;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_label under root and returns the binding for it. component
    // may be null.
    return ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, R.layout.activity_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, R.layout.activity_label, null, false, component);
  }

  public static ActivityLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_label, such as one set through setContentView.
    return (ActivityLabelBinding)bind(component, view, R.layout.activity_label);
  }
}
