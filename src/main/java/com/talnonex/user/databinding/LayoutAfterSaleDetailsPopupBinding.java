/*
 * Wraps the after-sale details popup layout, giving typed access to its seven child views: text
 * views, a close image, a LinearLayout bottom bar, a RecyclerView and a plain View. Every inflate
 * overload funnels into bind, which resolves all children before the private constructor runs, so
 * no binding is built with a child missing. getRoot hands back the ConstraintLayout root given to
 * bind.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.user.R;

public final class LayoutAfterSaleDetailsPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView afterSaleProgress;

  @NonNull
  public final AppCompatImageView aivClose;

  @NonNull
  public final AppCompatTextView atvFillLogistics;

  @NonNull
  public final AppCompatTextView atvWithdrawAfterSales;

  /**
   * Declared as LinearLayout, so the view with id clBottom must be a LinearLayout or the lookup in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final RecyclerView rvAfterSaleProgress;

  /**
   * Typed as plain View, so any widget kind with this id satisfies the lookup.
   */
  @NonNull
  public final View vBottom;

  private LayoutAfterSaleDetailsPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView afterSaleProgress, @NonNull AppCompatImageView aivClose,
      @NonNull AppCompatTextView atvFillLogistics, @NonNull AppCompatTextView atvWithdrawAfterSales,
      @NonNull LinearLayout clBottom, @NonNull RecyclerView rvAfterSaleProgress,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.afterSaleProgress = afterSaleProgress;
    this.aivClose = aivClose;
    this.atvFillLogistics = atvFillLogistics;
    this.atvWithdrawAfterSales = atvWithdrawAfterSales;
    this.clBottom = clBottom;
    this.rvAfterSaleProgress = rvAfterSaleProgress;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleDetailsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the popup root itself, not the parent; attaching is
    // handled separately so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.layout_after_sale_details_popup, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailsPopupBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.afterSaleProgress;
      // Each lookup stores its id before searching, so whichever view comes back null first leaves
      // its id for the error below.
      AppCompatTextView afterSaleProgress = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleProgress == null) {
        break missingId;
      }

      id = R.id.aivClose;
      AppCompatImageView aivClose = ViewBindings.findChildViewById(rootView, id);
      if (aivClose == null) {
        break missingId;
      }

      id = R.id.atvFillLogistics;
      AppCompatTextView atvFillLogistics = ViewBindings.findChildViewById(rootView, id);
      if (atvFillLogistics == null) {
        break missingId;
      }

      id = R.id.atvWithdrawAfterSales;
      AppCompatTextView atvWithdrawAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (atvWithdrawAfterSales == null) {
        break missingId;
      }

      id = R.id.clBottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.rvAfterSaleProgress;
      RecyclerView rvAfterSaleProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvAfterSaleProgress == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Casting the root happens last, after every child lookup succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutAfterSaleDetailsPopupBinding((ConstraintLayout) rootView, afterSaleProgress,
          aivClose, atvFillLogistics, atvWithdrawAfterSales, clBottom, rvAfterSaleProgress,
          vBottom);
    }
    // If rvAfterSaleProgress is the first missing view, id equals R.id.rvAfterSaleProgress and the
    // thrown message ends with its resource name, id/rvAfterSaleProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
