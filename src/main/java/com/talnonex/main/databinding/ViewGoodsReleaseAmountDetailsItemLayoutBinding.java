/*
 * Binds view_goods_release_amount_details_item_layout: a ConstraintLayout root with two TextViews,
 * tvTitle and tvValue. inflate builds the hierarchy and calls bind, which finds both children by
 * id. bind then either returns a complete binding or throws naming the first child it could not
 * find.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

public final class ViewGoodsReleaseAmountDetailsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Like tvTitle, assigned once in the constructor and non-null, because bind refuses to construct
   * without it.
   */
  @NonNull
  public final TextView tvValue;

  private ViewGoodsReleaseAmountDetailsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsReleaseAmountDetailsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsReleaseAmountDetailsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached. The later addView attaches only
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_goods_release_amount_details_item_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsReleaseAmountDetailsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // tvTitle is searched first, then tvValue. If tvTitle exists but tvValue does not, the second
    // break leaves id at R.id.tvValue and the exception reports that name. If both are missing,
    // only tvTitle is reported.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's order of root, title, then value; swapping the two
      // TextViews would compile but bind them to the wrong fields.
      return new ViewGoodsReleaseAmountDetailsItemLayoutBinding((ConstraintLayout) rootView,
          tvTitle, tvValue);
    }
    // Builds the message from the resource name, so the error shows a readable identifier instead
    // of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
