/*
 * Binds the filtrate popup layout: fourteen child views besides the root, including two
 * ClearEditText fields, a list, two ConstraintLayout Groups and two plain Views. Both inflate
 * overloads build the hierarchy and pass its root to bind. bind checks the children one by one, in
 * the same order as the constructor's parameters, and stops at the first absent one with a
 * NullPointerException naming it. On success every field refers to a view inside the same root, so
 * callers can set text and listeners directly without further lookups.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.framework.weights.ClearEditText;
import com.talnonex.main.R;

public final class LayoutSelectFiltratePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvConfirm;

  @NonNull
  public final AppCompatTextView atvFiltrateMultiple;

  @NonNull
  public final AppCompatTextView atvFiltrateName;

  @NonNull
  public final AppCompatTextView atvReset;

  @NonNull
  public final ClearEditText cetMaximumPrice;

  @NonNull
  public final ClearEditText cetMinimumPrice;

  /**
   * Visibility set on a ConstraintLayout Group is applied to every view it references, so toggling
   * this one shows or hides several views at once.
   */
  @NonNull
  public final Group gButton;

  /**
   * Works the same way as gButton: changing this Group's visibility changes that of all the views
   * it references together.
   */
  @NonNull
  public final Group gPrice;

  @NonNull
  public final AppCompatTextView maxRmb;

  @NonNull
  public final AppCompatTextView minRmb;

  @NonNull
  public final RecyclerView rvFiltrate;

  @NonNull
  public final AppCompatTextView section;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vMaximumPrice;

  @NonNull
  public final View vMinimumPrice;

  /**
   * Each argument lands in the field of the same name. The parameter order matches the order in
   * which bind looks the views up.
   */
  private LayoutSelectFiltratePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvConfirm, @NonNull AppCompatTextView atvFiltrateMultiple,
      @NonNull AppCompatTextView atvFiltrateName, @NonNull AppCompatTextView atvReset,
      @NonNull ClearEditText cetMaximumPrice, @NonNull ClearEditText cetMinimumPrice,
      @NonNull Group gButton, @NonNull Group gPrice, @NonNull AppCompatTextView maxRmb,
      @NonNull AppCompatTextView minRmb, @NonNull RecyclerView rvFiltrate,
      @NonNull AppCompatTextView section, @NonNull View vMaximumPrice,
      @NonNull View vMinimumPrice) {
    this.rootView = rootView;
    this.atvConfirm = atvConfirm;
    this.atvFiltrateMultiple = atvFiltrateMultiple;
    this.atvFiltrateName = atvFiltrateName;
    this.atvReset = atvReset;
    this.cetMaximumPrice = cetMaximumPrice;
    this.cetMinimumPrice = cetMinimumPrice;
    this.gButton = gButton;
    this.gPrice = gPrice;
    this.maxRmb = maxRmb;
    this.minRmb = minRmb;
    this.rvFiltrate = rvFiltrate;
    this.section = section;
    this.vMaximumPrice = vMaximumPrice;
    this.vMinimumPrice = vMinimumPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectFiltratePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectFiltratePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. The attach flag stays false so that
    // the returned view is this layout's root and not the parent; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.layout_select_filtrate_popup, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectFiltratePopupBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.atvConfirm;
      AppCompatTextView atvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (atvConfirm == null) {
        break missingId;
      }

      id = R.id.atvFiltrateMultiple;
      AppCompatTextView atvFiltrateMultiple = ViewBindings.findChildViewById(rootView, id);
      if (atvFiltrateMultiple == null) {
        break missingId;
      }

      id = R.id.atvFiltrateName;
      AppCompatTextView atvFiltrateName = ViewBindings.findChildViewById(rootView, id);
      if (atvFiltrateName == null) {
        break missingId;
      }

      id = R.id.atvReset;
      AppCompatTextView atvReset = ViewBindings.findChildViewById(rootView, id);
      if (atvReset == null) {
        break missingId;
      }

      id = R.id.cetMaximumPrice;
      ClearEditText cetMaximumPrice = ViewBindings.findChildViewById(rootView, id);
      if (cetMaximumPrice == null) {
        break missingId;
      }

      id = R.id.cetMinimumPrice;
      ClearEditText cetMinimumPrice = ViewBindings.findChildViewById(rootView, id);
      if (cetMinimumPrice == null) {
        break missingId;
      }

      // The Group lookups are checked just like the visible views, so a layout without them fails
      // here even though a Group draws nothing itself.
      id = R.id.gButton;
      Group gButton = ViewBindings.findChildViewById(rootView, id);
      if (gButton == null) {
        break missingId;
      }

      id = R.id.gPrice;
      Group gPrice = ViewBindings.findChildViewById(rootView, id);
      if (gPrice == null) {
        break missingId;
      }

      id = R.id.maxRmb;
      AppCompatTextView maxRmb = ViewBindings.findChildViewById(rootView, id);
      if (maxRmb == null) {
        break missingId;
      }

      id = R.id.minRmb;
      AppCompatTextView minRmb = ViewBindings.findChildViewById(rootView, id);
      if (minRmb == null) {
        break missingId;
      }

      id = R.id.rvFiltrate;
      RecyclerView rvFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (rvFiltrate == null) {
        break missingId;
      }

      id = R.id.section;
      AppCompatTextView section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.vMaximumPrice;
      View vMaximumPrice = ViewBindings.findChildViewById(rootView, id);
      if (vMaximumPrice == null) {
        break missingId;
      }

      id = R.id.vMinimumPrice;
      View vMinimumPrice = ViewBindings.findChildViewById(rootView, id);
      if (vMinimumPrice == null) {
        break missingId;
      }

      // Reached only after all fourteen checks passed. The cast requires the root to be a
      // ConstraintLayout.
      return new LayoutSelectFiltratePopupBinding((ConstraintLayout) rootView, atvConfirm,
          atvFiltrateMultiple, atvFiltrateName, atvReset, cetMaximumPrice, cetMinimumPrice, gButton,
          gPrice, maxRmb, minRmb, rvFiltrate, section, vMaximumPrice, vMinimumPrice);
    }
    // id names the last lookup attempted, which is the one that failed. For example, if every view
    // up to gPrice exists but maxRmb is absent, the message names maxRmb and the five lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
