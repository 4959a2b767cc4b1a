/*
 * Binds the views of the dialog_logout layout to typed fields. inflate creates the layout and
 * hands its root to bind, which looks up six child views by id. The immutable binding is built
 * only once all six are found. Callers reach the widgets through the public final fields and the
 * layout itself through getRoot.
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

public final class DialogLogoutBinding implements ViewBinding {
  /**
   * Kept private; callers get the same ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvApplyReturn;

  @NonNull
  public final AppCompatTextView tvApplyReturnTitle;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLineMiddle;

  @NonNull
  public final View viewLineTop;

  private DialogLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvApplyReturn, @NonNull AppCompatTextView tvApplyReturnTitle,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLineMiddle, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.tvApplyReturn = tvApplyReturn;
    this.tvApplyReturnTitle = tvApplyReturnTitle;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewLineMiddle = viewLineMiddle;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached view, built without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so inflate returns the layout's own root instead of the parent.
    // The parent, when given, only supplies layout params, and attaching is done separately below.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Each lookup sets id before searching, so the first null result breaks out of this block with
    // id still naming that view, and the constructor call is skipped.
    missingId: {
      id = R.id.tv_apply_return;
      AppCompatTextView tvApplyReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyReturn == null) {
        break missingId;
      }

      id = R.id.tv_apply_return_title;
      AppCompatTextView tvApplyReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyReturnTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_middle;
      View viewLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMiddle == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when all six views were found; rootView must itself be a ConstraintLayout or
      // the cast fails.
      return new DialogLogoutBinding((ConstraintLayout) rootView, tvApplyReturn,
          tvApplyReturnTitle, tvCancel, tvTitle, viewLineMiddle, viewLineTop);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
