/*
 * Binds the item_address layout: five text views, a selector image and its ConstraintLayout root.
 * inflate builds the row and passes its root to bind, which looks up the six children by id and
 * throws with the first missing id's name. The root is reused rather than looked up, so it is
 * exposed both through getRoot and as the public field root.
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

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvAddress;

  @NonNull
  public final AppCompatTextView atvDefault;

  @NonNull
  public final AppCompatTextView atvDelete;

  @NonNull
  public final AppCompatTextView atvEdit;

  @NonNull
  public final AppCompatTextView atvNameAndMobile;

  @NonNull
  public final AppCompatImageView ivSelector;

  /**
   * Holds the same object as rootView, assigned in bind without any lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvAddress, @NonNull AppCompatTextView atvDefault,
      @NonNull AppCompatTextView atvDelete, @NonNull AppCompatTextView atvEdit,
      @NonNull AppCompatTextView atvNameAndMobile, @NonNull AppCompatImageView ivSelector,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.atvAddress = atvAddress;
    this.atvDefault = atvDefault;
    this.atvDelete = atvDelete;
    this.atvEdit = atvEdit;
    this.atvNameAndMobile = atvNameAndMobile;
    this.ivSelector = ivSelector;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row itself; the parent only provides layout
    // params. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Lookups run in field order and each sets id first, so a break leaves id on the view that was
    // missing.
    missingId: {
      id = R.id.atvAddress;
      AppCompatTextView atvAddress = ViewBindings.findChildViewById(rootView, id);
      if (atvAddress == null) {
        break missingId;
      }

      id = R.id.atvDefault;
      AppCompatTextView atvDefault = ViewBindings.findChildViewById(rootView, id);
      if (atvDefault == null) {
        break missingId;
      }

      id = R.id.atvDelete;
      AppCompatTextView atvDelete = ViewBindings.findChildViewById(rootView, id);
      if (atvDelete == null) {
        break missingId;
      }

      id = R.id.atvEdit;
      AppCompatTextView atvEdit = ViewBindings.findChildViewById(rootView, id);
      if (atvEdit == null) {
        break missingId;
      }

      id = R.id.atvNameAndMobile;
      AppCompatTextView atvNameAndMobile = ViewBindings.findChildViewById(rootView, id);
      if (atvNameAndMobile == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      AppCompatImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      // The root field is filled by casting rootView, with no search, so both ConstraintLayout
      // constructor arguments below are the same instance.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemAddressBinding((ConstraintLayout) rootView, atvAddress, atvDefault, atvDelete,
          atvEdit, atvNameAndMobile, ivSelector, root);
    }
    // Only the break path arrives here; getResourceName gives a readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
