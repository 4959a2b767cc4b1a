/*
 * Inflates or wraps the item_coupon_select layout and exposes its nine required child views, plus
 * the root, as typed final fields. Both inflate overloads end in bind, which looks up each child
 * by ID in a fixed order. It then either builds the holder through the private constructor or
 * throws, naming the first ID it could not find. The root must be a ConstraintLayout, and it is
 * kept twice: privately as rootView for getRoot and publicly as clSelect.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

public final class ItemCouponSelectBinding implements ViewBinding {
  /**
   * The same object as clSelect, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivLeft;

  @NonNull
  public final AppCompatImageView aivRight;

  @NonNull
  public final AppCompatTextView atvCouponCondition;

  @NonNull
  public final AppCompatTextView atvCouponName;

  @NonNull
  public final AppCompatTextView atvCouponPeriod;

  @NonNull
  public final AppCompatTextView atvCouponPrice;

  @NonNull
  public final AppCompatTextView atvRmb;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * bind never looks this up by ID; it assigns the root itself here, so anything set on clSelect
   * applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout clSelect;

  private ItemCouponSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivLeft, @NonNull AppCompatImageView aivRight,
      @NonNull AppCompatTextView atvCouponCondition, @NonNull AppCompatTextView atvCouponName,
      @NonNull AppCompatTextView atvCouponPeriod, @NonNull AppCompatTextView atvCouponPrice,
      @NonNull AppCompatTextView atvRmb, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clSelect) {
    this.rootView = rootView;
    this.aivLeft = aivLeft;
    this.aivRight = aivRight;
    this.atvCouponCondition = atvCouponCondition;
    this.atvCouponName = atvCouponName;
    this.atvCouponPeriod = atvCouponPeriod;
    this.atvCouponPrice = atvCouponPrice;
    this.atvRmb = atvRmb;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.clSelect = clSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML produce no LayoutParams, so
    // whatever container later receives it decides the size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent only supplies LayoutParams and the call returns
    // the inflated root rather than the parent; attaching happens below instead.
    View root = inflater.inflate(R.layout.item_coupon_select, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in declaration order. If aivLeft exists but aivRight does not, id still holds
    // R.id.aivRight at the break, and the message names aivRight even when later views are also
    // absent.
    missingId: {
      id = R.id.aivLeft;
      AppCompatImageView aivLeft = ViewBindings.findChildViewById(rootView, id);
      if (aivLeft == null) {
        break missingId;
      }

      id = R.id.aivRight;
      AppCompatImageView aivRight = ViewBindings.findChildViewById(rootView, id);
      if (aivRight == null) {
        break missingId;
      }

      id = R.id.atvCouponCondition;
      AppCompatTextView atvCouponCondition = ViewBindings.findChildViewById(rootView, id);
      if (atvCouponCondition == null) {
        break missingId;
      }

      id = R.id.atvCouponName;
      AppCompatTextView atvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (atvCouponName == null) {
        break missingId;
      }

      id = R.id.atvCouponPeriod;
      AppCompatTextView atvCouponPeriod = ViewBindings.findChildViewById(rootView, id);
      if (atvCouponPeriod == null) {
        break missingId;
      }

      id = R.id.atvCouponPrice;
      AppCompatTextView atvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (atvCouponPrice == null) {
        break missingId;
      }

      id = R.id.atvRmb;
      AppCompatTextView atvRmb = ViewBindings.findChildViewById(rootView, id);
      if (atvRmb == null) {
        break missingId;
      }

      id = R.id.clLeft;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      ConstraintLayout clSelect = (ConstraintLayout) rootView;

      // The root is cast only after every child lookup has succeeded, so a missing child is
      // reported before a non-ConstraintLayout root can raise ClassCastException.
      return new ItemCouponSelectBinding((ConstraintLayout) rootView, aivLeft, aivRight,
          atvCouponCondition, atvCouponName, atvCouponPeriod, atvCouponPrice, atvRmb, clLeft,
          clRight, clSelect);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
