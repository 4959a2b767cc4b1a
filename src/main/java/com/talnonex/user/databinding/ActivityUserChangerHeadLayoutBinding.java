/*
 * View binding for a screen with an image, a TitleBar, a submit text and a tips text on a
 * ConstraintLayout root. Inflating activity_user_changer_head_layout always ends in bind. bind
 * checks the four children in a fixed order and either returns a binding or throws with the name
 * of the first one that is absent.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.common.view.TitleBar;
import com.talnonex.user.R;

public final class ActivityUserChangerHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivShow;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  private ActivityUserChangerHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShow, @NonNull TitleBar titleBar, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChangerHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChangerHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is added afterwards, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_changer_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserChangerHeadLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The ids searched are the resources iv_show, titleBar, tv_submit and tv_tips, so a failure is
    // reported by those names rather than by the field names.
    missingId: {
      id = R.id.iv_show;
      AppCompatImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The generic result of findChildViewById is cast on assignment, so a view of another class
      // under this id throws ClassCastException here instead of being reported as missing.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityUserChangerHeadLayoutBinding((ConstraintLayout) rootView, ivShow, titleBar,
          tvSubmit, tvTips);
    }
    // Reached only through a break. For example, if tv_tips is absent, id is R.id.tv_tips and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
