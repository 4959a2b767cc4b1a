/*
 * Binds the update dialog layout: a ConstraintLayout root with six text views and one image view.
 * The inflate overloads inflate the layout and pass the tree to bind. bind looks up the seven
 * children by ID, in the order of the fields, and stops at the first one missing, throwing with
 * its resource name. When all are present, it wraps them and the root in a new instance whose
 * fields never change.
 */
package com.talnonex.common.databinding;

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

import com.talnonex.common.R;

public final class ViewUpdateDialogCoolBinding implements ViewBinding {
  /**
   * Private, reachable through getRoot. It must be a ConstraintLayout, because bind casts to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnUpdateCancel;

  @NonNull
  public final AppCompatTextView btnUpdateSure;

  @NonNull
  public final AppCompatImageView ivUpdateLogo;

  @NonNull
  public final AppCompatTextView tvUpdate;

  @NonNull
  public final AppCompatTextView tvUpdateContent;

  @NonNull
  public final AppCompatTextView tvUpdateTitle;

  @NonNull
  public final AppCompatTextView tvUpdateVersionName;

  /**
   * Private, so instances come only from bind, with every view already confirmed non-null.
   */
  private ViewUpdateDialogCoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnUpdateCancel, @NonNull AppCompatTextView btnUpdateSure,
      @NonNull AppCompatImageView ivUpdateLogo, @NonNull AppCompatTextView tvUpdate,
      @NonNull AppCompatTextView tvUpdateContent, @NonNull AppCompatTextView tvUpdateTitle,
      @NonNull AppCompatTextView tvUpdateVersionName) {
    this.rootView = rootView;
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateSure = btnUpdateSure;
    this.ivUpdateLogo = ivUpdateLogo;
    this.tvUpdate = tvUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateVersionName = tvUpdateVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateDialogCoolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateDialogCoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. Adding is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_update_dialog_cool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ViewUpdateDialogCoolBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id still set to the ID just searched, so the
    // message reports the first missing view in lookup order.
    missingId: {
      id = R.id.btn_update_cancel;
      // findChildViewById searches descendants of rootView; the root itself is not matched.
      AppCompatTextView btnUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      id = R.id.btn_update_sure;
      AppCompatTextView btnUpdateSure = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateSure == null) {
        break missingId;
      }

      id = R.id.iv_update_logo;
      AppCompatImageView ivUpdateLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateLogo == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      AppCompatTextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      AppCompatTextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_version_name;
      AppCompatTextView tvUpdateVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, even after
      // all seven lookups succeed.
      return new ViewUpdateDialogCoolBinding((ConstraintLayout) rootView, btnUpdateCancel,
          btnUpdateSure, ivUpdateLogo, tvUpdate, tvUpdateContent, tvUpdateTitle,
          tvUpdateVersionName);
    }
    // Resolves the failed numeric ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
