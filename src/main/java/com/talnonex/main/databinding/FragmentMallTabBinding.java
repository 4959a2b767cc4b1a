/*
 * Holds typed references to the views of R.layout.fragment_mall_tab: five AppCompatTextView filter
 * labels, their ConstraintLayout, a refresh layout and two lists. The inflate and bind overloads
 * all reach ViewDataBinding helpers keyed by that layout id, and the ones without a component
 * argument pass DataBindingUtil's default component. emptyData is a nested ViewEmptyDataBinding,
 * so its views are reached through that object, while emptyLayout is a plain FrameLayout field.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.common.databinding.ViewEmptyDataBinding;
import com.talnonex.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class is abstract with a protected constructor, so every instance comes from a subclass that
 * supplies the views.
 */
public abstract class FragmentMallTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvFiltrateBrand;

  @NonNull
  public final AppCompatTextView atvFiltrateFineness;

  @NonNull
  public final AppCompatTextView atvFiltrateMax;

  @NonNull
  public final AppCompatTextView atvFiltratePrice;

  @NonNull
  public final AppCompatTextView atvFiltrateType;

  @NonNull
  public final ConstraintLayout clFiltrate;

  /**
   * A nested binding rather than a view, so callers go through it to reach the empty-state
   * layout's own views.
   */
  @NonNull
  public final ViewEmptyDataBinding emptyData;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvMall;

  @NonNull
  public final SmartRefreshLayout srlMall;

  /**
   * Stores eleven references in argument order. The first five parameters are all
   * AppCompatTextView, and rvLabel and rvMall are both RecyclerView, so a reordered call would
   * compile yet point fields at the wrong views.
   */
  protected FragmentMallTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvFiltrateBrand, AppCompatTextView atvFiltrateFineness,
      AppCompatTextView atvFiltrateMax, AppCompatTextView atvFiltratePrice,
      AppCompatTextView atvFiltrateType, ConstraintLayout clFiltrate, ViewEmptyDataBinding emptyData,
      FrameLayout emptyLayout, RecyclerView rvLabel, RecyclerView rvMall,
      SmartRefreshLayout srlMall) {
    // The base class must record the component, the root and the observed-field count before any
    // field is assigned.
    super( _bindingComponent, _root, _localFieldCount);
    this.atvFiltrateBrand = atvFiltrateBrand;
    this.atvFiltrateFineness = atvFiltrateFineness;
    this.atvFiltrateMax = atvFiltrateMax;
    this.atvFiltratePrice = atvFiltratePrice;
    this.atvFiltrateType = atvFiltrateType;
    this.clFiltrate = clFiltrate;
    this.emptyData = emptyData;
    this.emptyLayout = emptyLayout;
    this.rvLabel = rvLabel;
    this.rvMall = rvMall;
    this.srlMall = srlMall;
  }

  @NonNull
  public static FragmentMallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mall_tab through the base class. A non-null root gives the top view its
    // layout params, and the tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMallTabBinding>inflateInternal(inflater, R.layout.fragment_mall_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached tree that the caller must add to a container.
    return ViewDataBinding.<FragmentMallTabBinding>inflateInternal(inflater, R.layout.fragment_mall_tab, null, false, component);
  }

  public static FragmentMallTabBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_mall_tab, and uses the same default component as the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class finds or creates the binding for this view under the fragment_mall_tab id,
    // and the result is cast to this type.
    return (FragmentMallTabBinding)bind(component, view, R.layout.fragment_mall_tab);
  }
}
