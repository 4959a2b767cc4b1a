/*
 * Inflates or wraps the item_message layout and exposes six required children as final fields: one
 * AppCompatImageView, three AppCompatTextViews and two plain Views. Both inflate overloads reach
 * bind. bind looks up aivMessage, atvMessage, atvTime, atvTitle, vSystemNotification and vUnread
 * in that order, and stops at the first missing one with a NullPointerException carrying its
 * resource name. When all are present, the private constructor stores them with the
 * ConstraintLayout root that getRoot returns.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivMessage;

  @NonNull
  public final AppCompatTextView atvMessage;

  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final AppCompatTextView atvTitle;

  /**
   * Declared as plain View, like vUnread, so bind accepts any view class under this ID and callers
   * see only View methods.
   */
  @NonNull
  public final View vSystemNotification;

  @NonNull
  public final View vUnread;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivMessage, @NonNull AppCompatTextView atvMessage,
      @NonNull AppCompatTextView atvTime, @NonNull AppCompatTextView atvTitle,
      @NonNull View vSystemNotification, @NonNull View vUnread) {
    this.rootView = rootView;
    this.aivMessage = aivMessage;
    this.atvMessage = atvMessage;
    this.atvTime = atvTime;
    this.atvTitle = atvTitle;
    this.vSystemNotification = vSystemNotification;
    this.vUnread = vUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the root rather than the parent; the parent still
    // sets the LayoutParams type, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Order sets the reported ID. If atvTime is the first absent view, id equals R.id.atvTime at
    // the break, and atvTitle, vSystemNotification and vUnread are never looked up.
    missingId: {
      id = R.id.aivMessage;
      AppCompatImageView aivMessage = ViewBindings.findChildViewById(rootView, id);
      if (aivMessage == null) {
        break missingId;
      }

      id = R.id.atvMessage;
      AppCompatTextView atvMessage = ViewBindings.findChildViewById(rootView, id);
      if (atvMessage == null) {
        break missingId;
      }

      id = R.id.atvTime;
      AppCompatTextView atvTime = ViewBindings.findChildViewById(rootView, id);
      if (atvTime == null) {
        break missingId;
      }

      id = R.id.atvTitle;
      AppCompatTextView atvTitle = ViewBindings.findChildViewById(rootView, id);
      if (atvTitle == null) {
        break missingId;
      }

      id = R.id.vSystemNotification;
      View vSystemNotification = ViewBindings.findChildViewById(rootView, id);
      if (vSystemNotification == null) {
        break missingId;
      }

      id = R.id.vUnread;
      View vUnread = ViewBindings.findChildViewById(rootView, id);
      if (vUnread == null) {
        break missingId;
      }

      // The root is cast after all six lookups, so a missing child is always reported before a
      // ClassCastException from a non-ConstraintLayout root.
      return new ItemMessageBinding((ConstraintLayout) rootView, aivMessage, atvMessage, atvTime,
          atvTitle, vSystemNotification, vUnread);
    }
    // Turns the id left by the break into its package:type/name string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
