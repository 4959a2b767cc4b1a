/*
 * Declares the binding type for activity_release_goods_image and its static entry points. The
 * inflate overloads hand the layout id to the data-binding runtime, which builds the binding, and
 * the bind overloads wrap a view that was inflated elsewhere. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.main.R;

/**
 * Binding for R.layout.activity_release_goods_image. Each view field is set once in the constructor.
 */
public abstract class ActivityReleaseGoodsImageBinding extends ViewDataBinding {
  /**
   * The field count is how many observable fields the subclass tracks;
   * ActivityReleaseGoodsImageBindingImpl passes 0.
   */
  protected ActivityReleaseGoodsImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityReleaseGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityReleaseGoodsImageBinding>inflateInternal(inflater, R.layout.activity_release_goods_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's params are not resolved against a container, and nothing
    // is attached.
    return ViewDataBinding.<ActivityReleaseGoodsImageBinding>inflateInternal(inflater, R.layout.activity_release_goods_image, null, false, component);
  }

  public static ActivityReleaseGoodsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseGoodsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated activity_release_goods_image layout, since
    // the cast assumes the runtime built this type for it.
    return (ActivityReleaseGoodsImageBinding)bind(component, view, R.layout.activity_release_goods_image);
  }
}
