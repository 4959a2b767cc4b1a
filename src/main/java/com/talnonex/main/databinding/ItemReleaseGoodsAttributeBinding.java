/*
 * Binds the item_release_goods_attribute layout to a holder of typed references under a
 * ConstraintLayout root. Its children are a text view, a LabelsView and a RecyclerView. Both
 * inflate overloads end in bind, which looks up the three IDs in order. It either builds the
 * holder or throws, naming the first missing ID.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.framework.weights.LabelsView;
import com.talnonex.main.R;

public final class ItemReleaseGoodsAttributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvGoodsAttribute;

  @NonNull
  public final LabelsView lvAttribute;

  /**
   * Only the view reference is kept here; its adapter and layout manager are not set and must be
   * supplied by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvGoodsAttribute;

  private ItemReleaseGoodsAttributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvGoodsAttribute, @NonNull LabelsView lvAttribute,
      @NonNull RecyclerView rvGoodsAttribute) {
    this.rootView = rootView;
    this.atvGoodsAttribute = atvGoodsAttribute;
    this.lvAttribute = lvAttribute;
    this.rvGoodsAttribute = rvGoodsAttribute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseGoodsAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseGoodsAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment false gives the root layout parameters from the container,
    // while still returning the item root itself for bind.
    View root = inflater.inflate(R.layout.item_release_goods_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseGoodsAttributeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.atvGoodsAttribute;
      AppCompatTextView atvGoodsAttribute = ViewBindings.findChildViewById(rootView, id);
      if (atvGoodsAttribute == null) {
        break missingId;
      }

      id = R.id.lvAttribute;
      LabelsView lvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (lvAttribute == null) {
        break missingId;
      }

      id = R.id.rvGoodsAttribute;
      RecyclerView rvGoodsAttribute = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsAttribute == null) {
        break missingId;
      }

      // All three lookups succeeded here, so every constructor argument is non-null.
      return new ItemReleaseGoodsAttributeBinding((ConstraintLayout) rootView, atvGoodsAttribute,
          lvAttribute, rvGoodsAttribute);
    }
    // id still holds the ID that failed, since each lookup sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
