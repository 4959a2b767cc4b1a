/*
 * Holds typed references to the five ID-tagged views of the activity_change_mobile layout and
 * offers static inflate and bind entry points that return its concrete subclass. The four-argument
 * inflate and the bind-with-component forms call the library directly; the shorter overloads fill
 * in DataBindingUtil.getDefaultComponent and forward to them. Fields are public and final, so
 * callers read the views straight off the binding after inflating.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.user.R;

public abstract class ActivityChangeMobileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvGetCode;

  @NonNull
  public final AppCompatTextView atvSubmit;

  @NonNull
  public final AppCompatTextView atvTips;

  @NonNull
  public final AppCompatEditText cetMobile;

  @NonNull
  public final AppCompatEditText cetVerificationCode;

  /**
   * The subclass passes views in this parameter order, alphabetical by field and independent of
   * their ID slots; a new view means changing this signature and the subclass's casts together.
   */
  protected ActivityChangeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView atvGetCode, AppCompatTextView atvSubmit, AppCompatTextView atvTips, AppCompatEditText cetMobile, AppCompatEditText cetVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvGetCode = atvGetCode;
    this.atvSubmit = atvSubmit;
    this.atvTips = atvTips;
    this.cetMobile = cetMobile;
    this.cetVerificationCode = cetVerificationCode;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller need not pass one; attachToRoot decides whether
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_change_mobile, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeMobileBinding>inflateInternal(inflater, R.layout.activity_change_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_change_mobile, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned binding's root is detached, and the caller
    // must add it to a view tree.
    return ViewDataBinding.<ActivityChangeMobileBinding>inflateInternal(inflater, R.layout.activity_change_mobile, null, false, component);
  }

  public static ActivityChangeMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChangeMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an already inflated activity_change_mobile layout; the general
    // result is narrowed to this type.
    return (ActivityChangeMobileBinding)bind(component, view, R.layout.activity_change_mobile);
  }
}
