/*
 * Binds the item_account_detail layout, one image view and five text views, to public final
 * fields. inflate creates the layout, optionally adds it to a parent, and hands the root to bind.
 * bind resolves all six children by id in declaration order. It returns a binding only if every
 * one exists, otherwise it throws with the first missing id's resource name.
 */
package com.talnonex.user.databinding;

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

import com.talnonex.user.R;

public final class ItemAccountDetailBinding implements ViewBinding {
  /**
   * Private so the layout root is exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivDetailType;

  @NonNull
  public final AppCompatTextView atvDetailCanWithdraw;

  @NonNull
  public final AppCompatTextView atvDetailPrice;

  @NonNull
  public final AppCompatTextView atvDetailTime;

  @NonNull
  public final AppCompatTextView atvDetailType;

  @NonNull
  public final AppCompatTextView atvOrderNumber;

  private ItemAccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivDetailType, @NonNull AppCompatTextView atvDetailCanWithdraw,
      @NonNull AppCompatTextView atvDetailPrice, @NonNull AppCompatTextView atvDetailTime,
      @NonNull AppCompatTextView atvDetailType, @NonNull AppCompatTextView atvOrderNumber) {
    this.rootView = rootView;
    this.aivDetailType = aivDetailType;
    this.atvDetailCanWithdraw = atvDetailCanWithdraw;
    this.atvDetailPrice = atvDetailPrice;
    this.atvDetailTime = atvDetailTime;
    this.atvDetailType = atvDetailType;
    this.atvOrderNumber = atvOrderNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent, so no parent layout params, and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attach is false, so root is the item itself.
    // Attaching, if asked, follows via addView and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDetailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // id is reassigned before every lookup, and a null result breaks out. After the block, id
    // names the first view not found, e.g. atvDetailPrice if the first two exist but it does not.
    missingId: {
      id = R.id.aivDetailType;
      AppCompatImageView aivDetailType = ViewBindings.findChildViewById(rootView, id);
      if (aivDetailType == null) {
        break missingId;
      }

      id = R.id.atvDetailCanWithdraw;
      AppCompatTextView atvDetailCanWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (atvDetailCanWithdraw == null) {
        break missingId;
      }

      id = R.id.atvDetailPrice;
      AppCompatTextView atvDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (atvDetailPrice == null) {
        break missingId;
      }

      id = R.id.atvDetailTime;
      AppCompatTextView atvDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (atvDetailTime == null) {
        break missingId;
      }

      id = R.id.atvDetailType;
      AppCompatTextView atvDetailType = ViewBindings.findChildViewById(rootView, id);
      if (atvDetailType == null) {
        break missingId;
      }

      id = R.id.atvOrderNumber;
      AppCompatTextView atvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (atvOrderNumber == null) {
        break missingId;
      }

      // Built only after all six checks pass; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemAccountDetailBinding((ConstraintLayout) rootView, aivDetailType,
          atvDetailCanWithdraw, atvDetailPrice, atvDetailTime, atvDetailType, atvOrderNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
