/*
 * Binds the item_second_hand_select layout. bind finds two image views and a plain View by ID and
 * combines them with the ConstraintLayout root, which is exposed twice: through getRoot and as
 * clSecondHand. inflate always goes through bind, so callers get either a fully filled holder or a
 * NullPointerException naming the missing ID.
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

public final class ItemSecondHandSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivGoodsTips;

  @NonNull
  public final AppCompatImageView aivSecondHand;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout clSecondHand;

  @NonNull
  public final View view;

  private ItemSecondHandSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivGoodsTips, @NonNull AppCompatImageView aivSecondHand,
      @NonNull ConstraintLayout clSecondHand, @NonNull View view) {
    this.rootView = rootView;
    this.aivGoodsTips = aivGoodsTips;
    this.aivSecondHand = aivSecondHand;
    this.clSecondHand = clSecondHand;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView afterwards so that bind receives the item root; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_second_hand_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandSelectBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its ID.
    int id;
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

      // Taken straight from the root instead of searched for, so it needs no null check and leaves
      // id unchanged. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clSecondHand = (ConstraintLayout) rootView;

      // Checked after the root step; if this view is missing, the message names view, since id was
      // last set here.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemSecondHandSelectBinding((ConstraintLayout) rootView, aivGoodsTips, aivSecondHand,
          clSecondHand, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
