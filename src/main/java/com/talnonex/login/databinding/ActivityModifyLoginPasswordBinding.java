/*
 * Exposes nine views of the activity_modify_login_password layout as public final fields of a
 * ViewDataBinding. These are two image views, three text views, three edit texts and a TitleBar
 * from com.talnonex.common.view. Instances come from the static inflate overloads, which reach
 * ViewDataBinding.inflateInternal with R.layout.activity_modify_login_password, or from bind on a
 * view already inflated from that layout. The deprecated overloads accept the component as an
 * Object, and the rest supply DataBindingUtil.getDefaultComponent(). A concrete subclass resolves
 * the views and calls the protected constructor.
 */
package com.talnonex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.common.view.TitleBar;
import com.talnonex.login.R;

public abstract class ActivityModifyLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivConfirmPassword;

  @NonNull
  public final AppCompatImageView aivNewPassword;

  @NonNull
  public final AppCompatTextView atvCodeTips;

  @NonNull
  public final AppCompatTextView atvConfirmModify;

  @NonNull
  public final AppCompatTextView atvGetCode;

  @NonNull
  public final AppCompatEditText cetConfirmPassword;

  @NonNull
  public final AppCompatEditText cetNewPassword;

  @NonNull
  public final AppCompatEditText cetVerificationCode;

  /**
   * The only view here that is not an AppCompat widget, so the layout must use this custom class
   * for the titleBar id.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must pass its views in this
   * order. The three edit texts share one type, so mixing them up would still compile.
   */
  protected ActivityModifyLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView aivConfirmPassword, AppCompatImageView aivNewPassword, AppCompatTextView atvCodeTips, AppCompatTextView atvConfirmModify, AppCompatTextView atvGetCode, AppCompatEditText cetConfirmPassword, AppCompatEditText cetNewPassword, AppCompatEditText cetVerificationCode, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivConfirmPassword = aivConfirmPassword;
    this.aivNewPassword = aivNewPassword;
    this.atvCodeTips = atvCodeTips;
    this.atvConfirmModify = atvConfirmModify;
    this.atvGetCode = atvGetCode;
    this.cetConfirmPassword = cetConfirmPassword;
    this.cetNewPassword = cetNewPassword;
    this.cetVerificationCode = cetVerificationCode;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityModifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true, the layout is added to root, and the
    // binding still wraps the layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_modify_login_password, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityModifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_modify_login_password, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityModifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with the parent fixed to null and attachment turned
    // off.
    return ViewDataBinding.<ActivityModifyLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_login_password, null, false, component);
  }

  public static ActivityModifyLoginPasswordBinding bind(@NonNull View view) {
    // For a view already inflated from activity_modify_login_password; it looks up the existing
    // views and does not inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityModifyLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding registered for this layout id.
    return (ActivityModifyLoginPasswordBinding)bind(component, view, R.layout.activity_modify_login_password);
  }
}
