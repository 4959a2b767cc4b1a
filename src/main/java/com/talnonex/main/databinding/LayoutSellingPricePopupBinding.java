/*
 * Resolves the selling-price popup layout into thirteen typed child references plus its
 * ConstraintLayout root. Callers get an instance only through inflate or bind. inflate creates the
 * hierarchy from the layout resource and forwards the root to bind, which walks the children in a
 * fixed order and throws at the first missing one. Because the constructor is private and bind
 * checks each view before calling it, every public field is non-null for the binding's whole
 * lifetime.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.framework.weights.ClearEditText;
import com.talnonex.main.R;

public final class LayoutSellingPricePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivClose;

  @NonNull
  public final AppCompatTextView atvConfirm;

  @NonNull
  public final AppCompatTextView atvEstimatePrice;

  @NonNull
  public final AppCompatTextView atvPriceDescription;

  @NonNull
  public final AppCompatTextView atvRmb;

  @NonNull
  public final AppCompatTextView atvServiceDescription;

  /**
   * Typed as RecyclerView, unlike the text views declared around it with similar names. It shows
   * items only once an adapter and a layout manager are set, not through setText.
   */
  @NonNull
  public final RecyclerView atvServiceDescriptionRecycler;

  @NonNull
  public final AppCompatTextView atvServiceDescriptionValue;

  @NonNull
  public final AppCompatTextView atvTips;

  @NonNull
  public final ClearEditText cetPrice;

  @NonNull
  public final AppCompatTextView condition;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references in one call.
   */
  @NonNull
  public final Group groupShow;

  /**
   * Typed as plain View, so it offers only View methods without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private LayoutSellingPricePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivClose, @NonNull AppCompatTextView atvConfirm,
      @NonNull AppCompatTextView atvEstimatePrice, @NonNull AppCompatTextView atvPriceDescription,
      @NonNull AppCompatTextView atvRmb, @NonNull AppCompatTextView atvServiceDescription,
      @NonNull RecyclerView atvServiceDescriptionRecycler,
      @NonNull AppCompatTextView atvServiceDescriptionValue, @NonNull AppCompatTextView atvTips,
      @NonNull ClearEditText cetPrice, @NonNull AppCompatTextView condition,
      @NonNull Group groupShow, @NonNull View vLine) {
    this.rootView = rootView;
    this.aivClose = aivClose;
    this.atvConfirm = atvConfirm;
    this.atvEstimatePrice = atvEstimatePrice;
    this.atvPriceDescription = atvPriceDescription;
    this.atvRmb = atvRmb;
    this.atvServiceDescription = atvServiceDescription;
    this.atvServiceDescriptionRecycler = atvServiceDescriptionRecycler;
    this.atvServiceDescriptionValue = atvServiceDescriptionValue;
    this.atvTips = atvTips;
    this.cetPrice = cetPrice;
    this.condition = condition;
    this.groupShow = groupShow;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSellingPricePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellingPricePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params. The attach flag stays false so
    // that the inflater returns the layout's root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_selling_price_popup, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSellingPricePopupBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.aivClose;
      AppCompatImageView aivClose = ViewBindings.findChildViewById(rootView, id);
      if (aivClose == null) {
        break missingId;
      }

      id = R.id.atvConfirm;
      AppCompatTextView atvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (atvConfirm == null) {
        break missingId;
      }

      id = R.id.atvEstimatePrice;
      AppCompatTextView atvEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (atvEstimatePrice == null) {
        break missingId;
      }

      id = R.id.atvPriceDescription;
      AppCompatTextView atvPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (atvPriceDescription == null) {
        break missingId;
      }

      id = R.id.atvRmb;
      AppCompatTextView atvRmb = ViewBindings.findChildViewById(rootView, id);
      if (atvRmb == null) {
        break missingId;
      }

      id = R.id.atvServiceDescription;
      AppCompatTextView atvServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (atvServiceDescription == null) {
        break missingId;
      }

      id = R.id.atvServiceDescriptionRecycler;
      RecyclerView atvServiceDescriptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (atvServiceDescriptionRecycler == null) {
        break missingId;
      }

      id = R.id.atvServiceDescriptionValue;
      AppCompatTextView atvServiceDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (atvServiceDescriptionValue == null) {
        break missingId;
      }

      id = R.id.atvTips;
      AppCompatTextView atvTips = ViewBindings.findChildViewById(rootView, id);
      if (atvTips == null) {
        break missingId;
      }

      // The lookup is generic, so a view with this ID but of an incompatible type fails with
      // ClassCastException at this assignment rather than reaching the missing-view message.
      id = R.id.cetPrice;
      ClearEditText cetPrice = ViewBindings.findChildViewById(rootView, id);
      if (cetPrice == null) {
        break missingId;
      }

      id = R.id.condition;
      AppCompatTextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.groupShow;
      Group groupShow = ViewBindings.findChildViewById(rootView, id);
      if (groupShow == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root must be a ConstraintLayout for
      // this cast.
      return new LayoutSellingPricePopupBinding((ConstraintLayout) rootView, aivClose, atvConfirm,
          atvEstimatePrice, atvPriceDescription, atvRmb, atvServiceDescription,
          atvServiceDescriptionRecycler, atvServiceDescriptionValue, atvTips, cetPrice, condition,
          groupShow, vLine);
    }
    // id is whichever lookup failed. For example, if aivClose through atvTips are present but
    // cetPrice is missing, the message names cetPrice, and condition, groupShow and vLine are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
