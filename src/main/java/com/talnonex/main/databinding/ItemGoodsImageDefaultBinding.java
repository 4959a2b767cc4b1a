/*
 * Inflates or wraps the item_goods_image_default layout and exposes its AppCompatImageView
 * aivUploadImage and AppCompatTextView atvUploadImage, both required. The inflate overloads funnel
 * into bind. bind looks up the image first, then the text, and builds the holder only when both
 * exist. When one is missing, bind throws a NullPointerException carrying that view's resource
 * name. The root must be a ConstraintLayout and is returned by getRoot.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

public final class ItemGoodsImageDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivUploadImage;

  @NonNull
  public final AppCompatTextView atvUploadImage;

  private ItemGoodsImageDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivUploadImage, @NonNull AppCompatTextView atvUploadImage) {
    this.rootView = rootView;
    this.aivUploadImage = aivUploadImage;
    this.atvUploadImage = atvUploadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsImageDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its XML until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsImageDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value as the inflated root; the parent only informs
    // LayoutParams, and attaching happens below through addView on a parent that must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_goods_image_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsImageDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The image is checked before the text, so if both are absent the exception names
    // aivUploadImage only.
    missingId: {
      id = R.id.aivUploadImage;
      AppCompatImageView aivUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (aivUploadImage == null) {
        break missingId;
      }

      id = R.id.atvUploadImage;
      AppCompatTextView atvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (atvUploadImage == null) {
        break missingId;
      }

      // Cast after both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemGoodsImageDefaultBinding((ConstraintLayout) rootView, aivUploadImage,
          atvUploadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
