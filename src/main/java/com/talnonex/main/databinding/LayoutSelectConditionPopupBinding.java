/*
 * Holds typed references to the views of the condition-selection popup layout so callers never
 * look them up again. Both inflate overloads funnel into bind, which resolves five required
 * children under the root and hands them, with the root, to the private constructor. The instance
 * never changes afterwards. Any absent child stops construction with an exception naming its ID,
 * so a binding object never exists with a null field.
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

public final class LayoutSelectConditionPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivClose;

  @NonNull
  public final AppCompatTextView atvConditionDescription;

  @NonNull
  public final AppCompatTextView atvConfirm;

  @NonNull
  public final AppCompatTextView condition;

  @NonNull
  public final RecyclerView rvCondition;

  /**
   * Private so that bind is the only way to build an instance. bind passes only views it has
   * already checked for null, which is what makes the non-null marks on the public fields hold.
   */
  private LayoutSelectConditionPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivClose, @NonNull AppCompatTextView atvConditionDescription,
      @NonNull AppCompatTextView atvConfirm, @NonNull AppCompatTextView condition,
      @NonNull RecyclerView rvCondition) {
    this.rootView = rootView;
    this.aivClose = aivClose;
    this.atvConditionDescription = atvConditionDescription;
    this.atvConfirm = atvConfirm;
    this.condition = condition;
    this.rvCondition = rvCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectConditionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectConditionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The attach
    // flag is always false here so that the inflater returns the layout's own root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_select_condition_popup, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectConditionPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.aivClose;
      AppCompatImageView aivClose = ViewBindings.findChildViewById(rootView, id);
      if (aivClose == null) {
        break missingId;
      }

      id = R.id.atvConditionDescription;
      AppCompatTextView atvConditionDescription = ViewBindings.findChildViewById(rootView, id);
      if (atvConditionDescription == null) {
        break missingId;
      }

      id = R.id.atvConfirm;
      AppCompatTextView atvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (atvConfirm == null) {
        break missingId;
      }

      id = R.id.condition;
      AppCompatTextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.rvCondition;
      RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new LayoutSelectConditionPopupBinding((ConstraintLayout) rootView, aivClose,
          atvConditionDescription, atvConfirm, condition, rvCondition);
    }
    // id still holds the ID whose lookup failed, because each step assigns id before searching.
    // For example, if aivClose is found but atvConditionDescription is not, id is
    // atvConditionDescription's ID and the last three views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
