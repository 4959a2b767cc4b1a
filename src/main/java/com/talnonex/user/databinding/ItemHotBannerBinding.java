/*
 * Wraps the item_hot_banner layout: a ConstraintLayout root with a single CornerImageView,
 * civBanner. Both inflate overloads inflate without attaching, add the root to the parent on
 * request and hand it to bind. bind checks the one id and either builds the object or throws.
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

import com.talnonex.framework.weights.CornerImageView;
import com.talnonex.user.R;

public final class ItemHotBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView civBanner;

  /**
   * Reached only from bind, once civBanner has been found.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_hot_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.civBanner;
      // The found view is cast to CornerImageView on assignment, so a view of another type under
      // this id throws ClassCastException.
      CornerImageView civBanner = ViewBindings.findChildViewById(rootView, id);
      if (civBanner == null) {
        break missingId;
      }

      return new ItemHotBannerBinding((ConstraintLayout) rootView, civBanner);
    }
    // Only the civBanner id can reach this point, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
