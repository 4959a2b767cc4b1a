/*
 * Holds the one required child of an inflated item_upload_image_default layout, the text view with
 * ID tv_show. inflate delegates to bind, which throws naming that ID when it cannot be found.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

public final class ItemUploadImageDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvShow;

  private ItemUploadImageDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvShow) {
    this.rootView = rootView;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadImageDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadImageDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent because attachToRoot is false; a
    // requested attach then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upload_image_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadImageDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure message can only name tv_show.
      id = R.id.tv_show;
      AppCompatTextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes the lookup but fails this cast with
      // ClassCastException.
      return new ItemUploadImageDefaultBinding((ConstraintLayout) rootView, tvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
