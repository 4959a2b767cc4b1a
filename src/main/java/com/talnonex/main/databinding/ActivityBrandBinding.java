/*
 * Holds the views of the activity_brand layout as final fields and creates them either by
 * inflating that layout or by attaching to a view already inflated from it. Each inflate or bind
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to the deprecated overload that takes one. That overload hands the layout resource id to
 * ViewDataBinding. The fields are set once in the protected constructor, so a subclass must supply
 * every view, and callers can read them as soon as inflate or bind returns.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBrandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivBrand;

  @NonNull
  public final AppCompatImageView aivBrandBack;

  @NonNull
  public final AppCompatImageView aivBrandLogo;

  @NonNull
  public final AppCompatImageView aivBrandShare;

  @NonNull
  public final AppCompatTextView atvBrandName;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final SmartRefreshLayout srlBrand;

  protected ActivityBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivBrand, AppCompatImageView aivBrandBack,
      AppCompatImageView aivBrandLogo, AppCompatImageView aivBrandShare,
      AppCompatTextView atvBrandName, RecyclerView rvBrand, SmartRefreshLayout srlBrand) {
    // Java requires the parent constructor to run first, so the component, root view and local
    // field count reach ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aivBrand = aivBrand;
    this.aivBrandBack = aivBrandBack;
    this.aivBrandLogo = aivBrandLogo;
    this.aivBrandShare = aivBrandShare;
    this.atvBrandName = atvBrandName;
    this.rvBrand = rvBrand;
    this.srlBrand = srlBrand;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandBinding>inflateInternal(inflater, R.layout.activity_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached, so the caller must
    // add it, for example with setContentView.
    return ViewDataBinding.<ActivityBrandBinding>inflateInternal(inflater, R.layout.activity_brand, null, false, component);
  }

  public static ActivityBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding class for the view and casts the result to this type.
    return (ActivityBrandBinding)bind(component, view, R.layout.activity_brand);
  }
}
