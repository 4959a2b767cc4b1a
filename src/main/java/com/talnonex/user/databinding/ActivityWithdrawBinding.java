/*
 * Gives typed access to the views of the activity_withdraw layout: each public field holds one
 * view from that layout, and the static inflate and bind methods create an instance or attach one
 * to an existing tree. The inflate(LayoutInflater, ViewGroup, boolean), inflate(LayoutInflater)
 * and bind(View) overloads fill in DataBindingUtil's default component. They then forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding so the concrete subclass for
 * this layout is built. The fields are final and set once in the constructor, so a caller can keep
 * them for the life of the binding.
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

import com.talnonex.user.R;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvApply;

  @NonNull
  public final AppCompatTextView atvCardNumber;

  @NonNull
  public final AppCompatTextView atvLook;

  @NonNull
  public final AppCompatTextView atvName;

  /**
   * The only list in this layout; this class sets no adapter or layout manager on it, so whoever
   * holds the binding must supply both.
   */
  @NonNull
  public final RecyclerView rvWithdrawRule;

  @NonNull
  public final AppCompatTextView withdrawalAmountDesc;

  @NonNull
  public final AppCompatTextView withdrawalValue;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views must arrive
   * in exactly this parameter order, because each one is stored under the field of the same
   * position.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView atvApply, AppCompatTextView atvCardNumber, AppCompatTextView atvLook, AppCompatTextView atvName, RecyclerView rvWithdrawRule, AppCompatTextView withdrawalAmountDesc, AppCompatTextView withdrawalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvApply = atvApply;
    this.atvCardNumber = atvCardNumber;
    this.atvLook = atvLook;
    this.atvName = atvName;
    this.rvWithdrawRule = rvWithdrawRule;
    this.withdrawalAmountDesc = withdrawalAmountDesc;
    this.withdrawalValue = withdrawalValue;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, and the binding still wraps
    // the layout's own root view rather than root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_withdraw, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the root element only take effect once the
    // caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_withdraw, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_withdraw layout, because the layout id decides
    // which subclass maps it before the result is cast to this type.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
