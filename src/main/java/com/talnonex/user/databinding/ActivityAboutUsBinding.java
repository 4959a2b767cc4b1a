/*
 * Data binding base for activity_about_us. It exposes five AppCompatTextView fields that a
 * subclass fills through the protected constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_about_us, and each bind overload ends in
 * ViewDataBinding.bind with that layout id. Overloads without a component use DataBindingUtil's
 * default component, and the result is cast to this type.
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

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvContactUs;

  @NonNull
  public final AppCompatTextView atvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView atvUserAgreement;

  @NonNull
  public final AppCompatTextView atvVersionName;

  @NonNull
  public final AppCompatTextView atvVersionUpdate;

  /**
   * ActivityAboutUsBindingImpl passes 0 as _localFieldCount and supplies the views from its
   * bindings array in the order contact, privacy policy, user agreement, version name, version
   * update.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView atvContactUs, AppCompatTextView atvPrivacyPolicy, AppCompatTextView atvUserAgreement, AppCompatTextView atvVersionName, AppCompatTextView atvVersionUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvContactUs = atvContactUs;
    this.atvPrivacyPolicy = atvPrivacyPolicy;
    this.atvUserAgreement = atvUserAgreement;
    this.atvVersionName = atvVersionName;
    this.atvVersionUpdate = atvVersionUpdate;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about_us, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about_us, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's XML layout params are dropped until it is added to a
    // container.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup builds, and the result is cast to this
    // type.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
