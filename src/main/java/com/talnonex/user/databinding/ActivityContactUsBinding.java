/*
 * Exposes the views of the activity_contact_us layout as final fields: a title bar, a container,
 * four text views in service/business pairs, two copy texts and a divider-typed View. Static
 * factories inflate the layout or bind an existing view, all through
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_contact_us. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), so a subclass chosen by the library fills
 * the fields.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.common.view.TitleBar;
import com.talnonex.user.R;

/**
 * Abstract so the fields can be filled only by a subclass constructor after the views have been
 * located.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvBusinessEmailAddress;

  @NonNull
  public final AppCompatTextView atvCopyOne;

  @NonNull
  public final AppCompatTextView atvCopyTwo;

  @NonNull
  public final AppCompatTextView atvServiceEmailAddress;

  @NonNull
  public final AppCompatTextView businessEmailAddress;

  @NonNull
  public final ConstraintLayout clMainLink;

  @NonNull
  public final AppCompatTextView serviceEmailAddress;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Declared as plain View, so any view class placed at that id in the layout fits the field.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameters are positional and several share the type AppCompatTextView, so a subclass passing
   * them in the wrong order would compile yet bind the wrong text views.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvBusinessEmailAddress, AppCompatTextView atvCopyOne,
      AppCompatTextView atvCopyTwo, AppCompatTextView atvServiceEmailAddress,
      AppCompatTextView businessEmailAddress, ConstraintLayout clMainLink,
      AppCompatTextView serviceEmailAddress, TitleBar titleBar, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvBusinessEmailAddress = atvBusinessEmailAddress;
    this.atvCopyOne = atvCopyOne;
    this.atvCopyTwo = atvCopyTwo;
    this.atvServiceEmailAddress = atvServiceEmailAddress;
    this.businessEmailAddress = businessEmailAddress;
    this.clMainLink = clMainLink;
    this.serviceEmailAddress = serviceEmailAddress;
    this.titleBar = titleBar;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; the library uses it for layout params and, if
    // asked, as the parent.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, giving a detached root with no parent layout params.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library holds for R.layout.activity_contact_us on view, cast to this
    // type.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
