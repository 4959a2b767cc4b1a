/*
 * Inflates or wraps the item_goods_image_description layout and exposes its two required
 * AppCompatImageViews and the plain View vGoodsImage. Both inflate overloads hand the root to
 * bind. bind resolves aivDeleteImage, aivGoodsImage and vGoodsImage in that order and throws a
 * NullPointerException for the first absent ID. Otherwise it builds the holder around the
 * ConstraintLayout root returned by getRoot.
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

public final class ItemGoodsImageDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivDeleteImage;

  @NonNull
  public final AppCompatImageView aivGoodsImage;

  /**
   * Typed as plain View, so any view class with this ID satisfies bind; callers only get View
   * methods without casting.
   */
  @NonNull
  public final View vGoodsImage;

  private ItemGoodsImageDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivDeleteImage, @NonNull AppCompatImageView aivGoodsImage,
      @NonNull View vGoodsImage) {
    this.rootView = rootView;
    this.aivDeleteImage = aivDeleteImage;
    this.aivGoodsImage = aivGoodsImage;
    this.vGoodsImage = vGoodsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsImageDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsImageDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false keeps the inflated root as the result while still matching the
    // parent's LayoutParams; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_goods_image_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsImageDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Order decides the reported ID. With aivDeleteImage present and aivGoodsImage missing, id is
    // R.id.aivGoodsImage at the break, and vGoodsImage is never looked up.
    missingId: {
      id = R.id.aivDeleteImage;
      AppCompatImageView aivDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (aivDeleteImage == null) {
        break missingId;
      }

      id = R.id.aivGoodsImage;
      AppCompatImageView aivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (aivGoodsImage == null) {
        break missingId;
      }

      id = R.id.vGoodsImage;
      View vGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (vGoodsImage == null) {
        break missingId;
      }

      // The root is cast after all three lookups, so a missing child is reported before a wrong
      // root type fails the cast.
      return new ItemGoodsImageDescriptionBinding((ConstraintLayout) rootView, aivDeleteImage,
          aivGoodsImage, vGoodsImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
