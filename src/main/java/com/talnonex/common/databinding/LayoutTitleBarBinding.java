/*
 * Gives typed access to the views of the title bar layout. The inflate overloads inflate the
 * layout and pass it to bind. bind looks up eight descendant views by ID, stops at the first one
 * that is missing, and reuses the root itself as the public root field. It then passes everything
 * to the private constructor.
 */
package com.talnonex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.common.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final LinearLayout llBackLayer;

  @NonNull
  public final LinearLayout llRightLayer;

  /**
   * The same object as rootView, exposed as a public field. bind gets it by casting, not by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvMiddle;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * Only bind calls this, after every view has been found non-null.
   */
  private LayoutTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLine,
      @NonNull AppCompatImageView ivLeftIcon, @NonNull AppCompatImageView ivRightIcon,
      @NonNull LinearLayout llBackLayer, @NonNull LinearLayout llRightLayer,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvMiddle, @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.llBackLayer = llBackLayer;
    this.llRightLayer = llRightLayer;
    this.root = root;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view manually below. parent must be non-null
    // when attachToParent is true; the parent passed in here still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing view in the
    // order below.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      AppCompatImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ll_back_layer;
      LinearLayout llBackLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayer == null) {
        break missingId;
      }

      id = R.id.ll_right_layer;
      LinearLayout llRightLayer = ViewBindings.findChildViewById(rootView, id);
      if (llRightLayer == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.ll_right_layer. If the root is not a
      // ConstraintLayout, this cast throws before tv_left, tv_middle and tv_right are ever
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      AppCompatTextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The first argument and root are the same view, cast twice.
      return new LayoutTitleBarBinding((ConstraintLayout) rootView, dividerLine, ivLeftIcon,
          ivRightIcon, llBackLayer, llRightLayer, root, tvLeft, tvMiddle, tvRight);
    }
    // getResourceName gives a readable name such as the package-qualified ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
