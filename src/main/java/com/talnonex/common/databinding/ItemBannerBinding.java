/*
 * Binds the item_banner layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which finds the one required child and wraps it together with the root. bind throws if
 * the child is absent, so every binding it returns holds non-null views.
 */
package com.talnonex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.common.R;

/**
 * 布局 item_banner 的视图绑定类，通过 findChildViewById(...) 查找子视图
 *
 * */
public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivBanner;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivBanner) {
    this.rootView = rootView;
    this.aivBanner = aivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, then adds it
    // by hand; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Look up each child view; on the first missing one, report its ID.
    int id;
    // The labeled block lets a failed lookup skip the constructor and reach the shared error path,
    // with id still holding the missing view's ID.
    missingId: {
      id = R.id.aivBanner;
      AppCompatImageView aivBanner = ViewBindings.findChildViewById(rootView, id);
      if (aivBanner == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBannerBinding((ConstraintLayout) rootView, aivBanner);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
