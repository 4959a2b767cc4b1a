/*
 * Declares the data-binding class for item_after_sale: two text views and three plain views as
 * public final fields set once in the constructor. Its static inflate and bind overloads route to
 * ViewDataBinding with this layout's id, using the default component when none is given. They
 * return the concrete subclass the runtime maps to that layout.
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

public abstract class ItemAfterSaleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvAfterSaleInformation;

  @NonNull
  public final AppCompatTextView atvAfterSaleTime;

  @NonNull
  public final View vAfterSaleStatus;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  /**
   * The subclass resolves the views and passes them in; _localFieldCount goes to the base class
   * for observed-field tracking.
   */
  protected ItemAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvAfterSaleInformation, AppCompatTextView atvAfterSaleTime,
      View vAfterSaleStatus, View vBottom, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvAfterSaleInformation = atvAfterSaleInformation;
    this.atvAfterSaleTime = atvAfterSaleTime;
    this.vAfterSaleStatus = vAfterSaleStatus;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @NonNull
  public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and, when attachToRoot is true, attaches to root.
    return ViewDataBinding.<ItemAfterSaleBinding>inflateInternal(inflater, R.layout.item_after_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form: no parent and no attach.
    return ViewDataBinding.<ItemAfterSaleBinding>inflateInternal(inflater, R.layout.item_after_sale, null, false, component);
  }

  public static ItemAfterSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on item_after_sale mapping to a subclass of this type.
    return (ItemAfterSaleBinding)bind(component, view, R.layout.item_after_sale);
  }
}
