/*
 * Binds the activity_common_banner_preview_layout layout, exposing its root ConstraintLayout, a
 * BannerViewPager and a TitleBar. inflate produces the root view and bind resolves the two
 * children by id, failing with NullPointerException on the first one that is absent.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.common.view.TitleBar;
import com.talnonex.user.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityCommonBannerPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager shopBanner;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCommonBannerPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager shopBanner, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.shopBanner = shopBanner;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBannerPreviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBannerPreviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; parent, which must be non-null if
    // attachToParent is true, is used for params and then optionally receives the view.
    View root = inflater.inflate(R.layout.activity_common_banner_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBannerPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // shop_banner is checked before titleBar; if both are missing only shop_banner is named in the
    // error.
    missingId: {
      id = R.id.shop_banner;
      BannerViewPager shopBanner = ViewBindings.findChildViewById(rootView, id);
      if (shopBanner == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top-level view is a ConstraintLayout.
      return new ActivityCommonBannerPreviewLayoutBinding((ConstraintLayout) rootView, shopBanner,
          titleBar);
    }
    // id still holds the failed lookup when control leaves the labeled block, so the resource name
    // matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
