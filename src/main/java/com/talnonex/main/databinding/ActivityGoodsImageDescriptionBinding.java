/*
 * Gives typed access to the views of the activity_goods_image_description layout: the constructor
 * receives each view already resolved and keeps it in a public final field. Instances come from
 * the static inflate and bind methods. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding's inflateInternal or bind. The class is abstract, so those calls return a
 * concrete subclass such as ActivityGoodsImageDescriptionBindingImpl, which resolves the views and
 * passes them in.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.common.view.TitleBar;
import com.talnonex.framework.weights.subscaleview.SubsamplingScaleImageView;
import com.talnonex.main.R;

public abstract class ActivityGoodsImageDescriptionBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and annotated non-null, so callers can
   * use it right after inflate or bind without null checks.
   */
  @NonNull
  public final AppCompatTextView atvComplete;

  @NonNull
  public final AppCompatTextView atvDescriptionLength;

  @NonNull
  public final AppCompatEditText cetDescription;

  @NonNull
  public final ConstraintLayout clGoodsImage;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final SubsamplingScaleImageView ssvGoods;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow field declaration order. Several are AppCompatTextView, so a subclass that
   * swapped two of them would still compile but wire the wrong views.
   */
  protected ActivityGoodsImageDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvComplete, AppCompatTextView atvDescriptionLength,
      AppCompatEditText cetDescription, ConstraintLayout clGoodsImage, RecyclerView rvPhoto,
      SubsamplingScaleImageView ssvGoods, AppCompatTextView tips, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvComplete = atvComplete;
    this.atvDescriptionLength = atvDescriptionLength;
    this.cetDescription = cetDescription;
    this.clGoodsImage = clGoodsImage;
    this.rvPhoto = rvPhoto;
    this.ssvGoods = ssvGoods;
    this.tips = tips;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGoodsImageDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root view, and when attachToRoot is true
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsImageDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsImageDescriptionBinding>inflateInternal(inflater, R.layout.activity_goods_image_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsImageDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsImageDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached, so the caller must attach getRoot() itself,
    // for example with setContentView.
    return ViewDataBinding.<ActivityGoodsImageDescriptionBinding>inflateInternal(inflater, R.layout.activity_goods_image_description, null, false, component);
  }

  public static ActivityGoodsImageDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsImageDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGoodsImageDescriptionBinding)bind(component, view, R.layout.activity_goods_image_description);
  }
}
