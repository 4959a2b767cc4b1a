/*
 * Holds the two image views of an inflated item_upload_image layout. Both inflate forms delegate
 * to bind, which requires aivDeleteImage and then aivUploadImage and builds the holder only if
 * both are found.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

public final class ItemUploadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivDeleteImage;

  @NonNull
  public final AppCompatImageView aivUploadImage;

  private ItemUploadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivDeleteImage, @NonNull AppCompatImageView aivUploadImage) {
    this.rootView = rootView;
    this.aivDeleteImage = aivDeleteImage;
    this.aivUploadImage = aivUploadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root, not the parent; a requested
    // attach is done by hand, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadImageBinding bind(@NonNull View rootView) {
    int id;
    // If aivDeleteImage is missing the search stops there and aivUploadImage is never looked up,
    // so the error names aivDeleteImage even when both are absent.
    missingId: {
      id = R.id.aivDeleteImage;
      AppCompatImageView aivDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (aivDeleteImage == null) {
        break missingId;
      }

      id = R.id.aivUploadImage;
      AppCompatImageView aivUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (aivUploadImage == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException.
      return new ItemUploadImageBinding((ConstraintLayout) rootView, aivDeleteImage, aivUploadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
