/*
 * Holds the views of the activity_goods_detail_description layout: a close image, a text view, a
 * BannerViewPager and a RecyclerView. Instances are built by inflating that layout or by binding
 * to a view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil's default component and call the deprecated ones, which pass the layout id to
 * ViewDataBinding. The four view fields are final and set only in the protected constructor.
 */
package com.talnonex.main.databinding;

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

import com.talnonex.main.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityGoodsDetailDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivClose;

  @NonNull
  public final AppCompatTextView atvDetailDescription;

  /**
   * Declared as a raw BannerViewPager, so code that sets its adapter or data gets no compile-time
   * element type checks.
   */
  @NonNull
  public final BannerViewPager bvpDetailDescription;

  @NonNull
  public final RecyclerView rvDetailDescription;

  /**
   * Passes the component, root and local field count to ViewDataBinding first, as Java requires,
   * then stores the views in parameter order.
   */
  protected ActivityGoodsDetailDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView aivClose, AppCompatTextView atvDetailDescription,
      BannerViewPager bvpDetailDescription, RecyclerView rvDetailDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivClose = aivClose;
    this.atvDetailDescription = atvDetailDescription;
    this.bvpDetailDescription = bvpDetailDescription;
    this.rvDetailDescription = rvDetailDescription;
  }

  @NonNull
  public static ActivityGoodsDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters to the inflated view.
    return ViewDataBinding.<ActivityGoodsDetailDescriptionBinding>inflateInternal(inflater, R.layout.activity_goods_detail_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<ActivityGoodsDetailDescriptionBinding>inflateInternal(inflater, R.layout.activity_goods_detail_description, null, false, component);
  }

  public static ActivityGoodsDetailDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (ActivityGoodsDetailDescriptionBinding)bind(component, view, R.layout.activity_goods_detail_description);
  }
}
