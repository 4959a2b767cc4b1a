/*
 * Holds typed references to the views of the R.layout.fragment_mall layout. It also offers static
 * ways to get them, either by inflating that layout or by attaching to a view tree already built
 * from it. Every inflate and bind overload ends in a ViewDataBinding helper keyed by that layout
 * id, and the overloads without a component argument supply DataBindingUtil's default component.
 * The class is abstract, so instances come from a subclass that passes each view to the protected
 * constructor.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.talnonex.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each public field is final and set once in the constructor, so a reference points at the same
 * view for the whole life of the binding.
 */
public abstract class FragmentMallBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView atvSearch;

  @NonNull
  public final View mallBack;

  @NonNull
  public final AppCompatImageView mallIcon;

  @NonNull
  public final ConstraintLayout mallSearchLayout;

  @NonNull
  public final TextView mallTitle;

  @NonNull
  public final MagicIndicator miBuy;

  @NonNull
  public final TextView shoppingCart;

  @NonNull
  public final TextView shoppingCartTips;

  @NonNull
  public final View vHead;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores the eleven views in the order they arrive. mallBack and vHead are
   * both plain View parameters, so swapping them would compile but wire the wrong views.
   */
  protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatTextView atvSearch, View mallBack,
      AppCompatImageView mallIcon, ConstraintLayout mallSearchLayout, TextView mallTitle,
      MagicIndicator miBuy, TextView shoppingCart, TextView shoppingCartTips, View vHead,
      ViewPager2 viewPager) {
    super( _bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.atvSearch = atvSearch;
    this.mallBack = mallBack;
    this.mallIcon = mallIcon;
    this.mallSearchLayout = mallSearchLayout;
    this.mallTitle = mallTitle;
    this.miBuy = miBuy;
    this.shoppingCart = shoppingCart;
    this.shoppingCartTips = shoppingCartTips;
    this.vHead = vHead;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one, and forwards to
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mall through the base class and returns its binding. A non-null root lends
    // layout params to the inflated top view even when attachToRoot is false, and the tree is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout params until the caller
    // adds the root view to a container.
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
  }

  public static FragmentMallBinding bind(@NonNull View view) {
    // Expects a view that was inflated from fragment_mall, and uses the same default component as
    // the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class finds or creates the binding for this view under the fragment_mall id, and
    // the result is cast to this type.
    return (FragmentMallBinding)bind(component, view, R.layout.fragment_mall);
  }
}
