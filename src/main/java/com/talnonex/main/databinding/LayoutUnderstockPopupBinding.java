/*
 * Turns the understock popup layout into an object holding its ConstraintLayout root and six
 * required child views. Both inflate overloads produce the view tree and call bind. bind looks up
 * each child in order and either constructs the binding or throws a NullPointerException naming
 * the first missing ID, so no partly filled binding can exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

public final class LayoutUnderstockPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivTop;

  @NonNull
  public final AppCompatTextView atvCancel;

  @NonNull
  public final AppCompatTextView atvConfirm;

  @NonNull
  public final AppCompatTextView atvContent;

  @NonNull
  public final AppCompatTextView atvTitle;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Called only from bind with six views already checked for null, so each public field is safe to
   * use without its own null check.
   */
  private LayoutUnderstockPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivTop, @NonNull AppCompatTextView atvCancel,
      @NonNull AppCompatTextView atvConfirm, @NonNull AppCompatTextView atvContent,
      @NonNull AppCompatTextView atvTitle, @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.aivTop = aivTop;
    this.atvCancel = atvCancel;
    this.atvConfirm = atvConfirm;
    this.atvContent = atvContent;
    this.atvTitle = atvTitle;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnderstockPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnderstockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here. The attach flag stays false so that the returned
    // view is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_understock_popup, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnderstockPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.aivTop;
      AppCompatImageView aivTop = ViewBindings.findChildViewById(rootView, id);
      if (aivTop == null) {
        break missingId;
      }

      id = R.id.atvCancel;
      AppCompatTextView atvCancel = ViewBindings.findChildViewById(rootView, id);
      if (atvCancel == null) {
        break missingId;
      }

      id = R.id.atvConfirm;
      AppCompatTextView atvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (atvConfirm == null) {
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

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other type throws ClassCastException
      // here.
      return new LayoutUnderstockPopupBinding((ConstraintLayout) rootView, aivTop, atvCancel,
          atvConfirm, atvContent, atvTitle, rvGoods);
    }
    // For example, with aivTop and atvCancel found but atvConfirm missing, id holds atvConfirm's
    // ID. The message is then the fixed prefix followed by a name ending in id/atvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
