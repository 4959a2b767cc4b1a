/*
 * Holds typed references to the withdraw-application screen's title bar, two status text views, a
 * refresh container and a list, and offers static factories for the activity_withdraw_apply
 * layout. The inflate and bind overloads either pass the default DataBindingComponent along or end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_withdraw_apply. Because the class is abstract, the returned object is a
 * concrete subclass that passes the views to the protected constructor.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnonex.common.view.TitleBar;
import com.talnonex.user.R;

public abstract class ActivityWithdrawApplyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvWithdrawAlready;

  @NonNull
  public final AppCompatTextView atvWithdrawAudit;

  @NonNull
  public final RecyclerView rvWithdrawApply;

  /**
   * The refresh container type comes from the SmartRefreshLayout library. rvWithdrawApply is a
   * separate field, so callers reach the list directly rather than through this container.
   */
  @NonNull
  public final SmartRefreshLayout srlWithdrawApply;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The five views are assigned in parameter order, so a subclass must pass them in this sequence.
   */
  protected ActivityWithdrawApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView atvWithdrawAlready, AppCompatTextView atvWithdrawAudit, RecyclerView rvWithdrawApply, SmartRefreshLayout srlWithdrawApply, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvWithdrawAlready = atvWithdrawAlready;
    this.atvWithdrawAudit = atvWithdrawAudit;
    this.rvWithdrawApply = rvWithdrawApply;
    this.srlWithdrawApply = srlWithdrawApply;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityWithdrawApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_apply, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_withdraw_apply and returns the result typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityWithdrawApplyBinding>inflateInternal(inflater, R.layout.activity_withdraw_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_apply, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied until the caller adds the
    // root to a container.
    return ViewDataBinding.<ActivityWithdrawApplyBinding>inflateInternal(inflater, R.layout.activity_withdraw_apply, null, false, component);
  }

  public static ActivityWithdrawApplyBinding bind(@NonNull View view) {
    // For a view already inflated from activity_withdraw_apply. It uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWithdrawApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from R.layout.activity_withdraw_apply, which is the
    // id passed to ViewDataBinding.bind.
    return (ActivityWithdrawApplyBinding)bind(component, view, R.layout.activity_withdraw_apply);
  }
}
