/*
 * Holds direct references to the views of the activity_my_release layout and builds itself from
 * that layout through static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_my_release. Every bind overload ends in
 * the base bind call with the same layout id. The view fields are final and are set once by the
 * constructor, so callers can read them right after inflation.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.common.view.TitleBar;
import com.talnonex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyReleaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvSale;

  @NonNull
  public final AppCompatTextView atvSold;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final RecyclerView rvListed;

  @NonNull
  public final RecyclerView rvUnlisted;

  /**
   * Listed and unlisted each have their own refresh layout field and list field, so a change made
   * through one pair does not reach the other.
   */
  @NonNull
  public final SmartRefreshLayout srlListed;

  @NonNull
  public final SmartRefreshLayout srlUnlisted;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View vSale;

  @NonNull
  public final View vSold;

  /**
   * The arguments are positional and several share a type. A caller that swaps atvSale and
   * atvSold, or rvListed and rvUnlisted, still compiles but points each field at the other view.
   */
  protected ActivityMyReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvSale, AppCompatTextView atvSold, ConstraintLayout clType,
      RecyclerView rvListed, RecyclerView rvUnlisted, SmartRefreshLayout srlListed,
      SmartRefreshLayout srlUnlisted, TitleBar titleBar, View vSale, View vSold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvSale = atvSale;
    this.atvSold = atvSold;
    this.clType = clType;
    this.rvListed = rvListed;
    this.rvUnlisted = rvUnlisted;
    this.srlListed = srlListed;
    this.srlUnlisted = srlUnlisted;
    this.titleBar = titleBar;
    this.vSale = vSale;
    this.vSold = vSold;
  }

  @NonNull
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the overloads that take
    // a component are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, a non-null
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityMyReleaseBinding>inflateInternal(inflater, R.layout.activity_my_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the returned root view without a parent, so the caller
    // must place it in a hierarchy.
    return ViewDataBinding.<ActivityMyReleaseBinding>inflateInternal(inflater, R.layout.activity_my_release, null, false, component);
  }

  public static ActivityMyReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by R.layout.activity_my_release, and its result is cast to this type.
    return (ActivityMyReleaseBinding)bind(component, view, R.layout.activity_my_release);
  }
}
