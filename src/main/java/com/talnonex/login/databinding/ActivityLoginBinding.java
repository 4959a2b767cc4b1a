/*
 * Exposes the twelve views of the activity_login layout as public final fields of a
 * ViewDataBinding: seven text views, two image views, two edit texts and a check box. An instance
 * comes from one of the static inflate overloads, which all reach ViewDataBinding.inflateInternal
 * with R.layout.activity_login, or from bind on a view already inflated from that layout. The
 * deprecated overloads take the component as a plain Object, and the others pass
 * DataBindingUtil.getDefaultComponent() to them. ActivityLoginBindingImpl resolves the views and
 * calls the protected constructor.
 */
package com.talnonex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.login.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView acbAgreement;

  /**
   * This is the check box. The acbAgreement field above is a text view; the two come from the
   * separate ids acbAgreement_cb and acbAgreement.
   */
  @NonNull
  public final AppCompatCheckBox acbAgreementCb;

  @NonNull
  public final AppCompatTextView account;

  @NonNull
  public final AppCompatImageView aivLogo;

  @NonNull
  public final AppCompatImageView aivPassword;

  @NonNull
  public final AppCompatTextView atvForgetPassword;

  @NonNull
  public final AppCompatTextView atvGetCode;

  @NonNull
  public final AppCompatTextView atvLogin;

  @NonNull
  public final AppCompatTextView atvLoginType;

  @NonNull
  public final AppCompatEditText cetCodeOrPassword;

  @NonNull
  public final AppCompatEditText cetPhone;

  @NonNull
  public final AppCompatTextView password;

  /**
   * Parameters run in alphabetical order of field name, and the subclass must pass the views in
   * exactly this order. Swapping two views of the same type still compiles but puts each view in
   * the wrong field.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView acbAgreement, AppCompatCheckBox acbAgreementCb, AppCompatTextView account, AppCompatImageView aivLogo, AppCompatImageView aivPassword, AppCompatTextView atvForgetPassword, AppCompatTextView atvGetCode, AppCompatTextView atvLogin, AppCompatTextView atvLoginType, AppCompatEditText cetCodeOrPassword, AppCompatEditText cetPhone, AppCompatTextView password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acbAgreement = acbAgreement;
    this.acbAgreementCb = acbAgreementCb;
    this.account = account;
    this.aivLogo = aivLogo;
    this.aivPassword = aivPassword;
    this.atvForgetPassword = atvForgetPassword;
    this.atvGetCode = atvGetCode;
    this.atvLogin = atvLogin;
    this.atvLoginType = atvLoginType;
    this.cetCodeOrPassword = cetCodeOrPassword;
    this.cetPhone = cetPhone;
    this.password = password;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. Either way, the result wraps
    // the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere; it must come from activity_login, because
    // bind only looks up views and does not inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
