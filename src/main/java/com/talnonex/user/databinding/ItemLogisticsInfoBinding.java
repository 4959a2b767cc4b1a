/*
 * Abstract data-binding holder for the item_logistics_info layout, exposing two text views and
 * three plain views as final fields. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the overloads marked deprecated. Those pass
 * R.layout.item_logistics_info to either ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Each path therefore uses the same layout id, and only the source of the component differs.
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

public abstract class ItemLogisticsInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvLogisticsInformation;

  @NonNull
  public final AppCompatTextView atvLogisticsStatus;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLogisticsStatus;

  @NonNull
  public final View vTop;

  /**
   * The view references arrive from the caller and are kept in final fields. _localFieldCount, the
   * component and the root pass straight to ViewDataBinding.
   */
  protected ItemLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvLogisticsInformation, AppCompatTextView atvLogisticsStatus, View vBottom,
      View vLogisticsStatus, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvLogisticsInformation = atvLogisticsInformation;
    this.atvLogisticsStatus = atvLogisticsStatus;
    this.vBottom = vBottom;
    this.vLogisticsStatus = vLogisticsStatus;
    this.vTop = vTop;
  }

  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root. A null root is only
    // meaningful with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ItemLogisticsInfoBinding>inflateInternal(inflater, R.layout.item_logistics_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root starts detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, matching the parentless inflate above.
    return ViewDataBinding.<ItemLogisticsInfoBinding>inflateInternal(inflater, R.layout.item_logistics_info, null, false, component);
  }

  public static ItemLogisticsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the general bind is cast to this class. It is tied to
    // R.layout.item_logistics_info, so the view should come from that layout.
    return (ItemLogisticsInfoBinding)bind(component, view, R.layout.item_logistics_info);
  }
}
