/*
 * Connects the item_notification layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which finds nine child views by ID and wraps them, with the LinearLayout
 * root, in a holder whose fields never change. Callers then reach the views through the public
 * final fields and the root through getRoot. A layout that lacks any of the nine IDs fails in
 * bind, so every field of a returned binding is set.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.framework.weights.CornerImageView;
import com.talnonex.framework.weights.easyswipe.EasySwipeMenuLayout;
import com.talnonex.main.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView atvContent;

  @NonNull
  public final AppCompatTextView atvDelete;

  @NonNull
  public final CornerImageView atvImage;

  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final AppCompatTextView atvTitle;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EasySwipeMenuLayout es;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView atvContent, @NonNull AppCompatTextView atvDelete,
      @NonNull CornerImageView atvImage, @NonNull AppCompatTextView atvTime,
      @NonNull AppCompatTextView atvTitle, @NonNull ConstraintLayout clContent,
      @NonNull EasySwipeMenuLayout es, @NonNull AppCompatTextView tvDetails, @NonNull View vLine) {
    this.rootView = rootView;
    this.atvContent = atvContent;
    this.atvDelete = atvDelete;
    this.atvImage = atvImage;
    this.atvTime = atvTime;
    this.atvTitle = atvTitle;
    this.clContent = clContent;
    this.es = es;
    this.tvDetails = tvDetails;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the new root. Attachment stays false
    // because inflating with attachment returns the parent instead of the item root that bind
    // needs.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its ID.
    int id;
    // IDs are checked in this fixed order, so only the first missing one is reported; with both
    // atvTime and tvDetails absent, the message names atvTime.
    missingId: {
      id = R.id.atvContent;
      AppCompatTextView atvContent = ViewBindings.findChildViewById(rootView, id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.atvDelete;
      AppCompatTextView atvDelete = ViewBindings.findChildViewById(rootView, id);
      if (atvDelete == null) {
        break missingId;
      }

      id = R.id.atvImage;
      CornerImageView atvImage = ViewBindings.findChildViewById(rootView, id);
      if (atvImage == null) {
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

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.es;
      EasySwipeMenuLayout es = ViewBindings.findChildViewById(rootView, id);
      if (es == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // If the given root is not a LinearLayout, this cast throws ClassCastException rather than
      // the missing-ID error.
      return new ItemNotificationBinding((LinearLayout) rootView, atvContent, atvDelete, atvImage,
          atvTime, atvTitle, clContent, es, tvDetails, vLine);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, for example
    // one ending in id/vLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
