/*
 * Holds an image view, a text view and a RecyclerView from an inflated layout_attribute_popup
 * layout. inflate delegates to bind, which looks up aivClose, parameter and rvAttribute in that
 * order. The holder is built only when all three are found; otherwise a NullPointerException names
 * the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

public final class LayoutAttributePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivClose;

  @NonNull
  public final AppCompatTextView parameter;

  /**
   * Only the reference is kept; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvAttribute;

  private LayoutAttributePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivClose, @NonNull AppCompatTextView parameter,
      @NonNull RecyclerView rvAttribute) {
    this.rootView = rootView;
    this.aivClose = aivClose;
    this.parameter = parameter;
    this.rvAttribute = rvAttribute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttributePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttributePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while the inflater still
    // returns the popup root; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_attribute_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttributePopupBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the message after a break can name it.
    int id;
    missingId: {
      id = R.id.aivClose;
      AppCompatImageView aivClose = ViewBindings.findChildViewById(rootView, id);
      if (aivClose == null) {
        break missingId;
      }

      id = R.id.parameter;
      AppCompatTextView parameter = ViewBindings.findChildViewById(rootView, id);
      if (parameter == null) {
        break missingId;
      }

      id = R.id.rvAttribute;
      RecyclerView rvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (rvAttribute == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new LayoutAttributePopupBinding((ConstraintLayout) rootView, aivClose, parameter,
          rvAttribute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
