/*
 * Exposes a RecyclerView, a SmartRefreshLayout and a TitleBar from
 * R.layout.activity_systematic_notification through the data-binding base class. Each inflate
 * overload funnels into inflateInternal with that layout id, and each bind overload into the base
 * bind. Overloads without a component argument take DataBindingUtil's default component. The
 * abstract class fixes the set of fields, and the instance returned is a concrete subclass
 * produced by the data-binding library.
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

public abstract class ActivitySystematicNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TitleBar titleBar;

  protected ActivitySystematicNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SmartRefreshLayout srlList, TitleBar titleBar) {
    // The base constructor runs first with _localFieldCount, which sizes its tracking of observed
    // variables; the three final view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.srlList = srlList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySystematicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so whether the view joins root is the caller's
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystematicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystematicNotificationBinding>inflateInternal(inflater, R.layout.activity_systematic_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystematicNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystematicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attaching: the inflated view is returned detached.
    return ViewDataBinding.<ActivitySystematicNotificationBinding>inflateInternal(inflater, R.layout.activity_systematic_notification, null, false, component);
  }

  public static ActivitySystematicNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystematicNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from activity_systematic_notification for the base bind and this cast to
    // yield this type.
    return (ActivitySystematicNotificationBinding)bind(component, view, R.layout.activity_systematic_notification);
  }
}
