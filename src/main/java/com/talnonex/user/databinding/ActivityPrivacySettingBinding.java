/*
 * Holds direct references to six views of the activity_privacy_setting layout and offers static
 * factories that build the binding from a LayoutInflater or from an already inflated view. Each
 * entry point without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to an overload that takes the component as Object. That overload hands the layout id to
 * ViewDataBinding, which creates the concrete binding. The view fields are final and set once in
 * the constructor, so callers read them after inflation but can never replace them.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.common.view.TitleBar;
import com.talnonex.user.R;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {

  public final AppCompatTextView atvPrivilege;

  public final TextView forYou;

  public final Switch forYouSwitch;

  public final TitleBar titleBar;

  public final View vPrivilege;

  public final View view;

  /**
   * Subclasses pass in the views they located in the inflated hierarchy. Two parameters share the
   * type View and differ only by position, so the argument order must match this parameter list
   * exactly.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvPrivilege, TextView forYou, Switch forYouSwitch,
      TitleBar titleBar, View vPrivilege, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvPrivilege = atvPrivilege;
    this.forYou = forYou;
    this.forYouSwitch = forYouSwitch;
    this.titleBar = titleBar;
    this.vPrivilege = vPrivilege;
    this.view = view;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so bindings made here and
    // bindings made through DataBindingUtil get the same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_privacy_setting, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The delegate passes a null root and attachToRoot false, so the root comes back detached and
    // the caller has to attach it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_privacy_setting, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id: ViewDataBinding.bind picks the binding class for
    // activity_privacy_setting and wraps the given view in it.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
