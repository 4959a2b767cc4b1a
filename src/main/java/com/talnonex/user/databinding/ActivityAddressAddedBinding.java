/*
 * Data binding base for activity_address_added. It exposes the area and save text views, the
 * address, mobile and name edit texts, and the title bar as final fields, which a subclass fills
 * through the protected constructor. Each inflate overload passes R.layout.activity_address_added
 * to ViewDataBinding.inflateInternal, and each bind overload passes it to ViewDataBinding.bind.
 * Overloads that take no component use DataBindingUtil's default one, and the result is cast to
 * this type.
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

import com.talnonex.common.view.TitleBar;
import com.talnonex.user.R;

public abstract class ActivityAddressAddedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvArea;

  @NonNull
  public final AppCompatTextView atvSaveAddress;

  @NonNull
  public final AppCompatEditText cetAddress;

  @NonNull
  public final AppCompatEditText cetMobile;

  @NonNull
  public final AppCompatEditText cetName;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass supplies the six views in this parameter order, and _localFieldCount is how many
   * observed fields it tracks.
   */
  protected ActivityAddressAddedBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView atvArea, AppCompatTextView atvSaveAddress, AppCompatEditText cetAddress, AppCompatEditText cetMobile, AppCompatEditText cetName, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvArea = atvArea;
    this.atvSaveAddress = atvSaveAddress;
    this.cetAddress = cetAddress;
    this.cetMobile = cetMobile;
    this.cetName = cetName;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAddressAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_address_added, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddressAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressAddedBinding>inflateInternal(inflater, R.layout.activity_address_added, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_address_added, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddressAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's XML layout params are not applied until a
    // container adds it.
    return ViewDataBinding.<ActivityAddressAddedBinding>inflateInternal(inflater, R.layout.activity_address_added, null, false, component);
  }

  public static ActivityAddressAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddressAddedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view, and the result is cast to
    // this type.
    return (ActivityAddressAddedBinding)bind(component, view, R.layout.activity_address_added);
  }
}
