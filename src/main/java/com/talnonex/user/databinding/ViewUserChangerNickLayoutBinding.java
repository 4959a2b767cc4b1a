/*
 * Binds the change-nickname view: an edit field plus cancel and complete text views under a
 * ConstraintLayout. inflate hands the inflated root to bind, which looks up the three children in
 * order and builds the binding only when all are present; otherwise it throws naming the first
 * absent id.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.user.R;

public final class ViewUserChangerNickLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the layout ids: edName, tvCancel and tvComplete map to ed_name,
   * tv_cancel and tv_complete.
   */
  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  private ViewUserChangerNickLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edName, @NonNull TextView tvCancel, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.edName = edName;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserChangerNickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserChangerNickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root view itself is returned; a supplied parent only provides
    // layout parameters, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_changer_nick_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserChangerNickLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ed_name;
      AppCompatEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      return new ViewUserChangerNickLayoutBinding((ConstraintLayout) rootView, edName, tvCancel,
          tvComplete);
    }
    // For example, with ed_name present but tv_cancel absent, id holds R.id.tv_cancel and the
    // message ends with id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
