/*
 * Binds the agree-agreement popup layout and exposes its three text views as typed, non-null
 * fields. inflate builds the view tree and then hands it to bind. bind can also wrap a tree that
 * has already been inflated. Either path yields an object only when all three views are found
 * under the root.
 */
package com.talnonex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.login.R;

public final class LayoutAgreeAgreementPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvAgree;

  @NonNull
  public final AppCompatTextView atvContent;

  @NonNull
  public final AppCompatTextView atvTitle;

  private LayoutAgreeAgreementPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvAgree, @NonNull AppCompatTextView atvContent,
      @NonNull AppCompatTextView atvTitle) {
    this.rootView = rootView;
    this.atvAgree = atvAgree;
    this.atvContent = atvContent;
    this.atvTitle = atvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreeAgreementPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreeAgreementPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while it still uses parent's layout
    // parameters. attachToParent then decides whether to add the view. A true value with a null
    // parent is not allowed.
    View root = inflater.inflate(R.layout.layout_agree_agreement_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreeAgreementPopupBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in a fixed order: atvAgree, atvContent, atvTitle. The first absent
    // view breaks out of this block, and its id is kept for the exception message.
    missingId: {
      id = R.id.atvAgree;
      AppCompatTextView atvAgree = ViewBindings.findChildViewById(rootView, id);
      if (atvAgree == null) {
        break missingId;
      }

      id = R.id.atvContent;
      AppCompatTextView atvContent = ViewBindings.findChildViewById(rootView, id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.atvTitle;
      AppCompatTextView atvTitle = ViewBindings.findChildViewById(rootView, id);
      if (atvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Any other view type fails this cast with a
      // ClassCastException, even when all three children were found.
      return new LayoutAgreeAgreementPopupBinding((ConstraintLayout) rootView, atvAgree, atvContent,
          atvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
