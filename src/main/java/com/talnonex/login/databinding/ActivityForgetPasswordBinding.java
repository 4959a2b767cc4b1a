/*
 * Gives typed access to two views of the activity_forget_password layout, an AppCompatTextView and
 * an AppCompatEditText, as public final fields of a ViewDataBinding. Callers get an instance from
 * one of the static inflate overloads or, for a view already inflated from that layout, from bind.
 * Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_forget_password. The overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent(). ActivityForgetPasswordBindingImpl finds the views in the
 * layout and passes them to the protected constructor.
 */
package com.talnonex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.login.R;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvNext;

  @NonNull
  public final AppCompatEditText cetPhoneNumber;

  /**
   * Stores the views the subclass found in the layout; the fields are final, so they stay fixed
   * for the life of the binding.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView atvNext, AppCompatEditText cetPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvNext = atvNext;
    this.cetPhoneNumber = cetPhoneNumber;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the component taken from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forget_password, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attachToRoot is false, so the new root is not
    // attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forget_password, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from activity_forget_password; this call looks up
    // views and does not inflate anything.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
