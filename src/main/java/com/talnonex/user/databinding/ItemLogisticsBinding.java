/*
 * Abstract data-binding holder for the item_logistics layout, exposing seven child views as final
 * fields: one image view, three text views, a RecyclerView and two plain views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_logistics. Both bind
 * overloads end in ViewDataBinding.bind with the same layout id. The overloads that take no
 * component fill it from DataBindingUtil.getDefaultComponent(). Callers obtain instances through
 * these static methods.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.user.R;

public abstract class ItemLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivExpressage;

  @NonNull
  public final AppCompatTextView atvCopy;

  @NonNull
  public final AppCompatTextView atvExpressage;

  @NonNull
  public final AppCompatTextView atvPlatformShipment;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final View vExpressage;

  @NonNull
  public final View vVertical;

  /**
   * The component, root and _localFieldCount go to ViewDataBinding unchanged. The seven views are
   * stored in final fields, so they stay fixed for the life of the binding.
   */
  protected ItemLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivExpressage, AppCompatTextView atvCopy, AppCompatTextView atvExpressage,
      AppCompatTextView atvPlatformShipment, RecyclerView rvLogistics, View vExpressage,
      View vVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivExpressage = aivExpressage;
    this.atvCopy = atvCopy;
    this.atvExpressage = atvExpressage;
    this.atvPlatformShipment = atvPlatformShipment;
    this.rvLogistics = rvLogistics;
    this.vExpressage = vExpressage;
    this.vVertical = vVertical;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. The root is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_logistics and returns it typed as this class. root
    // may be null when attachToRoot is false.
    return ViewDataBinding.<ItemLogisticsBinding>inflateInternal(inflater, R.layout.item_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root takes no layout params from a container
    // until a caller adds it somewhere.
    return ViewDataBinding.<ItemLogisticsBinding>inflateInternal(inflater, R.layout.item_logistics, null, false, component);
  }

  public static ItemLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the view and layout id; this cast narrows
    // it to ItemLogisticsBinding.
    return (ItemLogisticsBinding)bind(component, view, R.layout.item_logistics);
  }
}
