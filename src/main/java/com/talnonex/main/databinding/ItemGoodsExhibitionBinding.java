/*
 * Inflates or wraps the item_goods_exhibition layout, whose ConstraintLayout root must contain a
 * SubsamplingScaleImageView with ID ssvGoodsExhibition. Both inflate overloads finish in bind.
 * bind finds that one view and throws a NullPointerException naming the ID when it is absent;
 * otherwise it passes the view and the cast root to the private constructor.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.framework.weights.subscaleview.SubsamplingScaleImageView;
import com.talnonex.main.R;

public final class ItemGoodsExhibitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ssvGoodsExhibition;

  private ItemGoodsExhibitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView ssvGoodsExhibition) {
    this.rootView = rootView;
    this.ssvGoodsExhibition = ssvGoodsExhibition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes create no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's LayoutParams
    // type. Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsExhibitionBinding bind(@NonNull View rootView) {
    int id = R.id.ssvGoodsExhibition;
    SubsamplingScaleImageView ssvGoodsExhibition = ViewBindings.findChildViewById(rootView, id);
    if (ssvGoodsExhibition == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child check, so a missing child is reported by ID before any
    // ClassCastException.
    return new ItemGoodsExhibitionBinding((ConstraintLayout) rootView, ssvGoodsExhibition);
  }
}
