/*
 * Inflates or wraps the one-key-login activity layout and exposes its progress bar and title bar
 * as typed, non-null fields. There are two ways in: inflate, which builds the view tree and passes
 * it to bind, or bind called directly on an existing tree. Because the constructor is private,
 * every instance has passed bind's lookups.
 */
package com.talnonex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.common.view.TitleBar;
import com.talnonex.login.R;

public final class ActivityOneKeyLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TitleBar titleBar;

  private ActivityOneKeyLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.progress = progress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters and never attaches the view itself.
    // Attaching is done here by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_one_key_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after the first failure id still names the
    // view that was absent. For example, if the progress bar is found but titleBar is not, the
    // exception reports the titleBar resource name.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityOneKeyLogBinding((ConstraintLayout) rootView, progress, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
