/*
 * Binds the item_brand layout: a logo image, a name text view and the root ConstraintLayout, which
 * is also exposed as item. inflate builds the tree and bind looks up the two children by id. bind
 * throws a NullPointerException naming the first one absent, and the root is taken by casting
 * rather than searching.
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

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivBrandLogo;

  @NonNull
  public final AppCompatTextView atvBrandName;

  @NonNull
  public final ConstraintLayout item;

  private ItemBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivBrandLogo, @NonNull AppCompatTextView atvBrandName,
      @NonNull ConstraintLayout item) {
    this.rootView = rootView;
    this.aivBrandLogo = aivBrandLogo;
    this.atvBrandName = atvBrandName;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup so that the error after the block can name the view that
    // was not found.
    missingId: {
      id = R.id.aivBrandLogo;
      AppCompatImageView aivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (aivBrandLogo == null) {
        break missingId;
      }

      id = R.id.atvBrandName;
      AppCompatTextView atvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (atvBrandName == null) {
        break missingId;
      }

      // item is the root itself, cast rather than looked up, so item and getRoot() return the same
      // view object.
      ConstraintLayout item = (ConstraintLayout) rootView;

      return new ItemBrandBinding((ConstraintLayout) rootView, aivBrandLogo, atvBrandName, item);
    }
    // Reached only after a break; the message carries a name of the form package:id/atvBrandName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
