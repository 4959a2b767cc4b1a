/*
 * Binds the item_brand_section layout, whose root is a single AppCompatTextView. Both getRoot()
 * and atvBrandSection return that same view, and bind only checks for null and casts.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.talnonex.main.R;

public final class ItemBrandSectionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView atvBrandSection;

  private ItemBrandSectionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView atvBrandSection) {
    this.rootView = rootView;
    this.atvBrandSection = atvBrandSection;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandSectionBinding bind(@NonNull View rootView) {
    // No id lookup can fail here, so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AppCompatTextView.
    AppCompatTextView atvBrandSection = (AppCompatTextView) rootView;

    return new ItemBrandSectionBinding((AppCompatTextView) rootView, atvBrandSection);
  }
}
