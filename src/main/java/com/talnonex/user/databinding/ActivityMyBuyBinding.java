/*
 * Gives typed access to the three views of the activity_my_buy layout. The inflate overloads
 * create that layout and the bind overloads attach to a copy that already exists, and both route
 * through ViewDataBinding, which hands the found views to the constructor.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talnonex.common.view.TitleBar;
import com.talnonex.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyBuyBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator miBuy;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 vpBuy;

  /**
   * Receives views already located in the inflated tree and keeps them in final fields.
   * _localFieldCount goes on to ViewDataBinding as the number of observable fields it should
   * track.
   */
  protected ActivityMyBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator miBuy, TitleBar titleBar, ViewPager2 vpBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miBuy = miBuy;
    this.titleBar = titleBar;
    this.vpBuy = vpBuy;
  }

  @NonNull
  public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBuyBinding>inflateInternal(inflater, R.layout.activity_my_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and without parent layout
    // parameters, and the caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityMyBuyBinding>inflateInternal(inflater, R.layout.activity_my_buy, null, false, component);
  }

  public static ActivityMyBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of activity_my_buy; a view from another binding
    // layout yields another binding class and the cast throws ClassCastException.
    return (ActivityMyBuyBinding)bind(component, view, R.layout.activity_my_buy);
  }
}
