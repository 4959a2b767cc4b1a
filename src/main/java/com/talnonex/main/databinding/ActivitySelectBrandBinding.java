/*
 * Gives typed access to a layout with a search field and icon, an indicator text, an index bar, a
 * sticky-header list and a title bar, built on the data-binding base class. Every inflate overload
 * ends in inflateInternal with R.layout.activity_select_brand. Every bind overload ends in the
 * base bind with that same id. Overloads without a component argument fill in whatever
 * DataBindingUtil holds as its default component. The class is abstract, so the object returned is
 * always some concrete subclass carrying these final fields.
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

import com.lwkandroid.rcvadapter.ui.RcvStickyLayout;
import com.talnonex.common.view.TitleBar;
import com.talnonex.framework.weights.ClearEditText;
import com.talnonex.framework.weights.IndexBar;
import com.talnonex.main.R;

public abstract class ActivitySelectBrandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivSearch;

  @NonNull
  public final AppCompatTextView atvIndicate;

  @NonNull
  public final ClearEditText cetSearch;

  @NonNull
  public final IndexBar ibBrand;

  @NonNull
  public final RcvStickyLayout rslBrand;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Protected, so only the base machinery and subclasses construct it. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed variables from it.
   */
  protected ActivitySelectBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivSearch, AppCompatTextView atvIndicate, ClearEditText cetSearch,
      IndexBar ibBrand, RcvStickyLayout rslBrand, RecyclerView rvBrand, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivSearch = aivSearch;
    this.atvIndicate = atvIndicate;
    this.cetSearch = cetSearch;
    this.ibBrand = ibBrand;
    this.rslBrand = rslBrand;
    this.rvBrand = rvBrand;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given, so the caller decides whether the inflated view joins
    // root; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBrandBinding>inflateInternal(inflater, R.layout.activity_select_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<ActivitySelectBrandBinding>inflateInternal(inflater, R.layout.activity_select_brand, null, false, component);
  }

  public static ActivitySelectBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_select_brand; the base bind resolves the
    // binding from that layout id.
    return (ActivitySelectBrandBinding)bind(component, view, R.layout.activity_select_brand);
  }
}
