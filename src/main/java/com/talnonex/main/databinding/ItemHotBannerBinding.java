/*
 * Inflates or wraps the item_hot_banner layout, whose ConstraintLayout root must hold a
 * CornerImageView with ID civBanner. Both inflate overloads end in bind. bind either wraps that
 * view and the root in a new holder or throws a NullPointerException naming the missing ID.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.framework.weights.CornerImageView;
import com.talnonex.main.R;

public final class ItemHotBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civBanner;

  private ItemHotBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView civBanner) {
    this.rootView = rootView;
    this.civBanner = civBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes produce no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams; attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotBannerBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block; the ID is still resolved to its resource
    // name before throwing.
    int id = R.id.civBanner;
    CornerImageView civBanner = ViewBindings.findChildViewById(rootView, id);
    if (civBanner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast after the child is found, so a missing civBanner is reported ahead of any
    // ClassCastException.
    return new ItemHotBannerBinding((ConstraintLayout) rootView, civBanner);
  }
}
