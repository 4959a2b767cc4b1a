/*
 * Gives typed access to the item_attribute_goods layout: two text views and two ShadowLayouts
 * inside a ConstraintLayout root. inflate creates the tree and passes it to bind. bind resolves
 * the four children by id in a fixed order and stops at the first id it cannot find, reporting it
 * in a NullPointerException. The resulting binding only holds the view references.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.talnonex.main.R;

public final class ItemAttributeGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvAttribute;

  @NonNull
  public final AppCompatTextView atvAttributeName;

  @NonNull
  public final ShadowLayout slHorizontal;

  @NonNull
  public final ShadowLayout slVertical;

  private ItemAttributeGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvAttribute, @NonNull AppCompatTextView atvAttributeName,
      @NonNull ShadowLayout slHorizontal, @NonNull ShadowLayout slVertical) {
    this.rootView = rootView;
    this.atvAttribute = atvAttribute;
    this.atvAttributeName = atvAttributeName;
    this.slHorizontal = slHorizontal;
    this.slVertical = slVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttributeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params from the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttributeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false during inflation so the view is added explicitly afterwards;
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_attribute_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttributeGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being searched, so leaving the block early carries the missing id out
    // to the error below.
    missingId: {
      id = R.id.atvAttribute;
      AppCompatTextView atvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (atvAttribute == null) {
        break missingId;
      }

      id = R.id.atvAttributeName;
      AppCompatTextView atvAttributeName = ViewBindings.findChildViewById(rootView, id);
      if (atvAttributeName == null) {
        break missingId;
      }

      id = R.id.slHorizontal;
      ShadowLayout slHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (slHorizontal == null) {
        break missingId;
      }

      id = R.id.slVertical;
      ShadowLayout slVertical = ViewBindings.findChildViewById(rootView, id);
      if (slVertical == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemAttributeGoodsBinding((ConstraintLayout) rootView, atvAttribute,
          atvAttributeName, slHorizontal, slVertical);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/slVertical when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
