/*
 * Wraps the item_second_hand layout, a ConstraintLayout holding two image views, in a binding that
 * exposes both as final fields. inflate produces the view tree, and bind checks that both IDs
 * exist before building the holder. If one is missing, bind throws with that ID's name.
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

public final class ItemSecondHandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivGoodsTips;

  @NonNull
  public final AppCompatImageView aivSecondHand;

  private ItemSecondHandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivGoodsTips, @NonNull AppCompatImageView aivSecondHand) {
    this.rootView = rootView;
    this.aivGoodsTips = aivGoodsTips;
    this.aivSecondHand = aivSecondHand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the new root is detached and has
    // no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_second_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its ID.
    int id;
    // There are only two checks, and aivGoodsTips comes first, so if both images are absent the
    // message names aivGoodsTips.
    missingId: {
      id = R.id.aivGoodsTips;
      AppCompatImageView aivGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (aivGoodsTips == null) {
        break missingId;
      }

      id = R.id.aivSecondHand;
      AppCompatImageView aivSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (aivSecondHand == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is some other view type, before any holder
      // exists.
      return new ItemSecondHandBinding((ConstraintLayout) rootView, aivGoodsTips, aivSecondHand);
    }
    // Uses the view's own resources to turn the failed ID into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
