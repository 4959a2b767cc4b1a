/*
 * Holds typed references to the settings screen's text rows and divider views, and offers static
 * factories that create a binding for the activity_setting layout or attach one to it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the protected
 * ViewDataBinding.bind with R.layout.activity_setting. When the caller gives no component, the
 * overload passes the default DataBindingComponent. The class is abstract, so the object these
 * calls return is a concrete subclass that the data binding library creates, and that subclass
 * passes the views to the constructor.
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

import com.talnonex.user.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvAboutUs;

  @NonNull
  public final AppCompatTextView atvAddress;

  @NonNull
  public final AppCompatTextView atvAddressNumber;

  @NonNull
  public final AppCompatTextView atvCache;

  @NonNull
  public final AppCompatTextView atvCancelAccount;

  @NonNull
  public final AppCompatTextView atvChangePhoneNumber;

  @NonNull
  public final AppCompatTextView atvClearCache;

  @NonNull
  public final AppCompatTextView atvLogout;

  @NonNull
  public final AppCompatTextView atvPrivacySetting;

  @NonNull
  public final AppCompatTextView atvSetLoginPassword;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  /**
   * The v-prefixed fields are typed as plain View. Only View methods, such as visibility or click
   * listeners, can be used on them without a cast.
   */
  @NonNull
  public final View vAddress;

  @NonNull
  public final View vChangePhoneNumber;

  @NonNull
  public final View vClearCache;

  @NonNull
  public final View vPassWordBinding;

  @NonNull
  public final View vPrivacySetting;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are stored in the order they
   * arrive, so a subclass must pass them in exactly this parameter order or fields will point at
   * the wrong views.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView atvAboutUs, AppCompatTextView atvAddress, AppCompatTextView atvAddressNumber, AppCompatTextView atvCache, AppCompatTextView atvCancelAccount, AppCompatTextView atvChangePhoneNumber, AppCompatTextView atvClearCache, AppCompatTextView atvLogout, AppCompatTextView atvPrivacySetting, AppCompatTextView atvSetLoginPassword, AppCompatTextView tvUserInfo, View vAddress, View vChangePhoneNumber, View vClearCache, View vPassWordBinding, View vPrivacySetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvAboutUs = atvAboutUs;
    this.atvAddress = atvAddress;
    this.atvAddressNumber = atvAddressNumber;
    this.atvCache = atvCache;
    this.atvCancelAccount = atvCancelAccount;
    this.atvChangePhoneNumber = atvChangePhoneNumber;
    this.atvClearCache = atvClearCache;
    this.atvLogout = atvLogout;
    this.atvPrivacySetting = atvPrivacySetting;
    this.atvSetLoginPassword = atvSetLoginPassword;
    this.tvUserInfo = tvUserInfo;
    this.vAddress = vAddress;
    this.vChangePhoneNumber = vChangePhoneNumber;
    this.vClearCache = vClearCache;
    this.vPassWordBinding = vPassWordBinding;
    this.vPrivacySetting = vPrivacySetting;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component's binding adapters apply. attachToRoot decides whether the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result of inflateInternal, which inflates
    // R.layout.activity_setting with the given parent and component.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This call takes the two-argument overload below, so the layout is inflated with no parent
    // and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied, so the caller must add
    // the returned root to a container itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_setting. The binding is looked up or made
    // with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from R.layout.activity_setting, which is the layout
    // id given to ViewDataBinding.bind.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
