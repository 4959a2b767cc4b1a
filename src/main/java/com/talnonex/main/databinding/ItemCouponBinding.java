/*
 * Gives typed access to the item_coupon layout: a ConstraintLayout root holding two images, five
 * text views and two inner ConstraintLayouts, clLeft and clRight. inflate builds the tree and
 * passes it to bind. bind resolves all nine children by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. Otherwise bind throws a NullPointerException naming
 * the first missing id. The binding stores references only and changes nothing about the views.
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

public final class ItemCouponBinding implements ViewBinding {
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
  public final AppCompatTextView atvState;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  private ItemCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivLeft, @NonNull AppCompatImageView aivRight,
      @NonNull AppCompatTextView atvCouponCondition, @NonNull AppCompatTextView atvCouponName,
      @NonNull AppCompatTextView atvCouponPeriod, @NonNull AppCompatTextView atvCouponPrice,
      @NonNull AppCompatTextView atvState, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clRight) {
    this.rootView = rootView;
    this.aivLeft = aivLeft;
    this.aivRight = aivRight;
    this.atvCouponCondition = atvCouponCondition;
    this.atvCouponName = atvCouponName;
    this.atvCouponPeriod = atvCouponPeriod;
    this.atvCouponPrice = atvCouponPrice;
    this.atvState = atvState;
    this.clLeft = clLeft;
    this.clRight = clRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, the root's layout_ attributes are not resolved and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; attachToParent true with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nine lookups run in the order listed, and each sets id first; if both atvState and
    // clRight were absent, the exception would name atvState because it is checked earlier.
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

      id = R.id.atvState;
      AppCompatTextView atvState = ViewBindings.findChildViewById(rootView, id);
      if (atvState == null) {
        break missingId;
      }

      id = R.id.clLeft;
      // The inner ConstraintLayouts are found by id like the other views; only the outer root
      // comes from a cast.
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemCouponBinding((ConstraintLayout) rootView, aivLeft, aivRight,
          atvCouponCondition, atvCouponName, atvCouponPeriod, atvCouponPrice, atvState, clLeft,
          clRight);
    }
    // Builds the message from the full resource name, for example package:id/clRight, rather than
    // the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
