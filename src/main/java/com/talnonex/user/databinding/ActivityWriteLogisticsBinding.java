/*
 * Gives typed access to the activity_write_logistics layout: two image views, ten text views and
 * one edit text, each exposed as a final public field. The static inflate overloads create the
 * view tree and its binding, and the bind overloads attach a binding to a tree that already
 * exists. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one. Those overloads call ViewDataBinding with this layout's
 * id, which chooses the concrete subclass that maps the views.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.user.R;

public abstract class ActivityWriteLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivGoods;

  @NonNull
  public final AppCompatImageView aivGoodsType;

  @NonNull
  public final AppCompatTextView atvAddress;

  @NonNull
  public final AppCompatTextView atvConsignee;

  @NonNull
  public final AppCompatTextView atvCopy;

  @NonNull
  public final AppCompatTextView atvGoodsName;

  @NonNull
  public final AppCompatTextView atvGoodsNumber;

  @NonNull
  public final AppCompatTextView atvGoodsPrice;

  @NonNull
  public final AppCompatTextView atvLogisticsCompany;

  @NonNull
  public final AppCompatTextView atvPhone;

  @NonNull
  public final AppCompatTextView atvSubmitLogistics;

  /**
   * The only editable view in this layout. Its text has to be read from the view itself, because
   * no variable or two-way binding in this class backs it.
   */
  @NonNull
  public final AppCompatEditText clLogisticsCode;

  /**
   * Each view is assigned once here. The fields are final, so pointing a field at a different view
   * means building a new binding.
   */
  protected ActivityWriteLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView aivGoods, AppCompatImageView aivGoodsType, AppCompatTextView atvAddress, AppCompatTextView atvConsignee, AppCompatTextView atvCopy, AppCompatTextView atvGoodsName, AppCompatTextView atvGoodsNumber, AppCompatTextView atvGoodsPrice, AppCompatTextView atvLogisticsCompany, AppCompatTextView atvPhone, AppCompatTextView atvSubmitLogistics, AppCompatEditText clLogisticsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivGoods = aivGoods;
    this.aivGoodsType = aivGoodsType;
    this.atvAddress = atvAddress;
    this.atvConsignee = atvConsignee;
    this.atvCopy = atvCopy;
    this.atvGoodsName = atvGoodsName;
    this.atvGoodsNumber = atvGoodsNumber;
    this.atvGoodsPrice = atvGoodsPrice;
    this.atvLogisticsCompany = atvLogisticsCompany;
    this.atvPhone = atvPhone;
    this.atvSubmitLogistics = atvSubmitLogistics;
    this.clLogisticsCode = clLogisticsCode;
  }

  @NonNull
  public static ActivityWriteLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_write_logistics, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWriteLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_write_logistics and returns the subclass registered for
    // that layout id, cast to this type.
    return ViewDataBinding.<ActivityWriteLogisticsBinding>inflateInternal(inflater, R.layout.activity_write_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_write_logistics, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityWriteLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view has no parent yet, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityWriteLogisticsBinding>inflateInternal(inflater, R.layout.activity_write_logistics, null, false, component);
  }

  public static ActivityWriteLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWriteLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only maps an existing tree and inflates nothing. A view from any other layout does not yield
    // this type.
    return (ActivityWriteLogisticsBinding)bind(component, view, R.layout.activity_write_logistics);
  }
}
