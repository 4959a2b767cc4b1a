/*
 * Data binding base for activity_account_detail. It holds the RecyclerView, the SmartRefreshLayout
 * and the TitleBar of that layout in final fields set through the protected constructor. The
 * inflate overloads pass the layout id and optional parent to ViewDataBinding.inflateInternal, and
 * the bind overloads pass it to ViewDataBinding.bind. Where no component is given,
 * DataBindingUtil's default component is used, and each result is cast back to this type.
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

public abstract class ActivityAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAccountDetail;

  @NonNull
  public final SmartRefreshLayout srlAccountDetail;

  @NonNull
  public final TitleBar titleBar;

  /**
   * ActivityAccountDetailBindingImpl calls this with 0 as _localFieldCount and the list, refresh
   * layout and title bar taken from slots 3, 2 and 1 of its bindings array.
   */
  protected ActivityAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAccountDetail, SmartRefreshLayout srlAccountDetail, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAccountDetail = rvAccountDetail;
    this.srlAccountDetail = srlAccountDetail;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_account_detail, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountDetailBinding>inflateInternal(inflater, R.layout.activity_account_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_account_detail, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so XML layout params on the root take effect only
    // once a container adds it.
    return ViewDataBinding.<ActivityAccountDetailBinding>inflateInternal(inflater, R.layout.activity_account_detail, null, false, component);
  }

  public static ActivityAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for the view, and the returned object is cast to this
    // class.
    return (ActivityAccountDetailBinding)bind(component, view, R.layout.activity_account_detail);
  }
}
