/*
 * Binds the dialog_sex_choose layout: two ConstraintLayout choice areas and a cancel text view
 * become public final fields of an immutable holder. inflate creates the view tree and delegates
 * to bind. bind resolves the children by id and fails with the missing id's name if one is absent.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.user.R;

public final class DialogSexChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSexBoy;

  @NonNull
  public final ConstraintLayout clSexGirl;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogSexChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSexBoy, @NonNull ConstraintLayout clSexGirl,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.clSexBoy = clSexBoy;
    this.clSexGirl = clSexGirl;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflated layout, not the parent, is returned. Attaching
    // happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sex_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexChooseBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // The label lets each failed lookup jump straight to the error path, with id holding the view
    // that was not found.
    missingId: {
      id = R.id.cl_sex_boy;
      ConstraintLayout clSexBoy = ViewBindings.findChildViewById(rootView, id);
      if (clSexBoy == null) {
        break missingId;
      }

      id = R.id.cl_sex_girl;
      ConstraintLayout clSexGirl = ViewBindings.findChildViewById(rootView, id);
      if (clSexGirl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView is cast rather than searched, so the layout root must be a ConstraintLayout.
      return new DialogSexChooseBinding((ConstraintLayout) rootView, clSexBoy, clSexGirl, tvCancel);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
