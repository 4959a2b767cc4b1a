/*
 * Binds the one-key-login view layout, whose root is a RelativeLayout, and exposes a back image,
 * two linear layouts and three text views as non-null fields. inflate builds the tree and hands it
 * to bind, which finds each child by id under the root. An object is built only once all six are
 * found. Otherwise bind throws, naming the first view that was absent.
 */
package com.talnonex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.login.R;

public final class ViewOneKeyLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView aivBack;

  @NonNull
  public final LinearLayout layoutOtherPhone;

  @NonNull
  public final LinearLayout layoutQuickLog;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRightChange;

  @NonNull
  public final AppCompatTextView tvServiceBy;

  private ViewOneKeyLogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView aivBack, @NonNull LinearLayout layoutOtherPhone,
      @NonNull LinearLayout layoutQuickLog, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvRightChange, @NonNull AppCompatTextView tvServiceBy) {
    this.rootView = rootView;
    this.aivBack = aivBack;
    this.layoutOtherPhone = layoutOtherPhone;
    this.layoutQuickLog = layoutQuickLog;
    this.tvLeft = tvLeft;
    this.tvRightChange = tvRightChange;
    this.tvServiceBy = tvServiceBy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to the RelativeLayout root.
    return rootView;
  }

  @NonNull
  public static ViewOneKeyLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOneKeyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so both inflate paths share bind. If attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_one_key_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOneKeyLogBinding bind(@NonNull View rootView) {
    int id;
    // Several resource ids use underscores, such as layout_other_phone, while the fields use camel
    // case. The exception therefore reports the resource name, not the field name. The lookups
    // stop at the first missing view, in field order from aivBack to tvServiceBy.
    missingId: {
      id = R.id.aivBack;
      AppCompatImageView aivBack = ViewBindings.findChildViewById(rootView, id);
      if (aivBack == null) {
        break missingId;
      }

      id = R.id.layout_other_phone;
      LinearLayout layoutOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherPhone == null) {
        break missingId;
      }

      id = R.id.layout_quick_log;
      LinearLayout layoutQuickLog = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickLog == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right_change;
      AppCompatTextView tvRightChange = ViewBindings.findChildViewById(rootView, id);
      if (tvRightChange == null) {
        break missingId;
      }

      id = R.id.tv_service_by;
      AppCompatTextView tvServiceBy = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBy == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewOneKeyLogBinding((RelativeLayout) rootView, aivBack, layoutOtherPhone,
          layoutQuickLog, tvLeft, tvRightChange, tvServiceBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
