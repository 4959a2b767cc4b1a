/*
 * Holds twelve views of the activity_release_goods layout as final fields and offers static ways
 * to create the binding. The fields are text views, two edit fields, two lists and a title bar.
 * The inflate overloads without a component take the default component from DataBindingUtil and
 * forward to the deprecated overloads, which call inflateInternal with the layout id. bind wraps a
 * view already inflated from that layout, and subclasses pass the resolved views into the
 * protected constructor.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.common.view.TitleBar;
import com.talnonex.framework.weights.ClearEditText;
import com.talnonex.main.R;

/**
 * Binding for R.layout.activity_release_goods. Each view field is set once in the constructor.
 */
public abstract class ActivityReleaseGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvCategory;

  @NonNull
  public final AppCompatTextView atvCondition;

  @NonNull
  public final AppCompatTextView atvGoodsBrand;

  @NonNull
  public final AppCompatTextView atvRelease;

  @NonNull
  public final AppCompatTextView atvSellerServiceAgreement;

  @NonNull
  public final AppCompatTextView atvSellingPrice;

  @NonNull
  public final AppCompatEditText cetGoodsDescription;

  /**
   * The only ClearEditText field; the description field is a plain AppCompatEditText.
   */
  @NonNull
  public final ClearEditText cetGoodsName;

  /**
   * goodsBrand and atvGoodsBrand are separate text views.
   */
  @NonNull
  public final AppCompatTextView goodsBrand;

  @NonNull
  public final RecyclerView rvGoodsAttribute;

  @NonNull
  public final RecyclerView rvUploadImage;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow the field names in alphabetical order, so a subclass must pass its views in
   * that order; the local field count goes straight to ViewDataBinding.
   */
  protected ActivityReleaseGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvCategory,
      AppCompatTextView atvCondition,
      AppCompatTextView atvGoodsBrand,
      AppCompatTextView atvRelease,
      AppCompatTextView atvSellerServiceAgreement,
      AppCompatTextView atvSellingPrice,
      AppCompatEditText cetGoodsDescription,
      ClearEditText cetGoodsName,
      AppCompatTextView goodsBrand,
      RecyclerView rvGoodsAttribute,
      RecyclerView rvUploadImage,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCategory = atvCategory;
    this.atvCondition = atvCondition;
    this.atvGoodsBrand = atvGoodsBrand;
    this.atvRelease = atvRelease;
    this.atvSellerServiceAgreement = atvSellerServiceAgreement;
    this.atvSellingPrice = atvSellingPrice;
    this.cetGoodsDescription = cetGoodsDescription;
    this.cetGoodsName = cetGoodsName;
    this.goodsBrand = goodsBrand;
    this.rvGoodsAttribute = rvGoodsAttribute;
    this.rvUploadImage = rvUploadImage;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller needs no component of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; false with a non-null root only borrows
    // its layout params.
    return ViewDataBinding.<ActivityReleaseGoodsBinding>inflateInternal(inflater, R.layout.activity_release_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced through the next overload, this is the same as inflating with a null parent and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ActivityReleaseGoodsBinding>inflateInternal(inflater, R.layout.activity_release_goods, null, false, component);
  }

  public static ActivityReleaseGoodsBinding bind(@NonNull View view) {
    // Forwards with the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_release_goods, since the result is cast to this type.
    return (ActivityReleaseGoodsBinding)bind(component, view, R.layout.activity_release_goods);
  }
}
