/*
 * Exposes the ivPreview image view and the titleBar of the activity_image_preview layout as public
 * final fields set by the constructor. The inflate and bind overloads without a component read
 * DataBindingUtil's default component and forward to the deprecated ones, which pass this layout
 * id to ViewDataBinding's inflateInternal or bind. Because the class is abstract, it is only
 * instantiated through those calls, which return a concrete subclass that supplies the views.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.common.view.TitleBar;
import com.talnonex.main.R;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPreview, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not turned into layout parameters. The
    // view stays detached until the caller adds getRoot().
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
  }
}
