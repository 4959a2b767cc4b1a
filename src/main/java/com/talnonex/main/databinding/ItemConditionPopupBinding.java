/*
 * Binds the item_condition_popup layout, whose root is a single AppCompatTextView. That same view
 * is returned by getRoot() and exposed as atvCondition, so bind only needs a null check and a
 * cast.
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

public final class ItemConditionPopupBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView atvCondition;

  private ItemConditionPopupBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView atvCondition) {
    this.rootView = rootView;
    this.atvCondition = atvCondition;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params are unresolved and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaves attaching to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_condition_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionPopupBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView atvCondition = (AppCompatTextView) rootView;

    return new ItemConditionPopupBinding((AppCompatTextView) rootView, atvCondition);
  }
}
