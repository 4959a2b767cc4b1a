/*
 * Holds typed references to the wallet screen's back icon and its balance, withdraw, audit,
 * account and authentication text views, and offers static factories for the activity_wallet
 * layout. Each inflate or bind overload either passes the default DataBindingComponent along or
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_wallet.
 * The class is abstract, so the returned object is a concrete subclass that fills these fields
 * through the protected constructor.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.user.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  /**
   * aivBack is the only image view. Every other field is an AppCompatTextView.
   */
  @NonNull
  public final AppCompatImageView aivBack;

  @NonNull
  public final AppCompatTextView atvAuditPlatformWithdraw;

  @NonNull
  public final AppCompatTextView atvAuditWithdraw;

  @NonNull
  public final AppCompatTextView atvCanPlatformWithdraw;

  @NonNull
  public final AppCompatTextView atvCanWithdraw;

  @NonNull
  public final AppCompatTextView atvDetail;

  @NonNull
  public final AppCompatTextView atvPlatformBalance;

  @NonNull
  public final AppCompatTextView atvWithdraw;

  /**
   * auditPlatformWithdraw and auditWithdraw are separate views from atvAuditPlatformWithdraw and
   * atvAuditWithdraw, and each of the four has its own constructor parameter.
   */
  @NonNull
  public final AppCompatTextView auditPlatformWithdraw;

  @NonNull
  public final AppCompatTextView auditWithdraw;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAccountStatus;

  @NonNull
  public final AppCompatTextView tvAuthUser;

  @NonNull
  public final AppCompatTextView tvAuthUserStatus;

  /**
   * The views are assigned in parameter order, so a subclass must pass them in this exact
   * sequence. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView aivBack, AppCompatTextView atvAuditPlatformWithdraw, AppCompatTextView atvAuditWithdraw, AppCompatTextView atvCanPlatformWithdraw, AppCompatTextView atvCanWithdraw, AppCompatTextView atvDetail, AppCompatTextView atvPlatformBalance, AppCompatTextView atvWithdraw, AppCompatTextView auditPlatformWithdraw, AppCompatTextView auditWithdraw, AppCompatTextView tvAccount, AppCompatTextView tvAccountStatus, AppCompatTextView tvAuthUser, AppCompatTextView tvAuthUserStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivBack = aivBack;
    this.atvAuditPlatformWithdraw = atvAuditPlatformWithdraw;
    this.atvAuditWithdraw = atvAuditWithdraw;
    this.atvCanPlatformWithdraw = atvCanPlatformWithdraw;
    this.atvCanWithdraw = atvCanWithdraw;
    this.atvDetail = atvDetail;
    this.atvPlatformBalance = atvPlatformBalance;
    this.atvWithdraw = atvWithdraw;
    this.auditPlatformWithdraw = auditPlatformWithdraw;
    this.auditWithdraw = auditWithdraw;
    this.tvAccount = tvAccount;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAuthUser = tvAuthUser;
    this.tvAuthUserStatus = tvAuthUserStatus;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. attachToRoot decides
    // whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_wallet, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_wallet and returns the result typed as
    // ActivityWalletBinding through the explicit type argument.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_wallet, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied, so the caller adds the
    // returned root to a container itself.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    // For a view already inflated from activity_wallet. It uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from R.layout.activity_wallet, which is the layout
    // id passed to ViewDataBinding.bind.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
