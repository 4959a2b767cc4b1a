/*
 * Binds the layout_custom_confirm_popup layout to five typed text views. inflate creates the view
 * tree and passes its root to bind. bind checks atvCancel, atvConfirm, atvContent, atvSubContent
 * and atvTitle in that order and stops at the first one that is absent. A binding is returned only
 * when all five exist, so callers can use every field without null checks.
 */
package com.talnonex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.common.R;

/**
 * 布局 layout_custom_confirm_popup 的视图绑定类，通过 findChildViewById(...) 查找子视图
 *
 * */
public final class LayoutCustomConfirmPopupBinding implements ViewBinding {
  /**
   * The root is stored apart from the children and returned by getRoot, which callers pass to a
   * popup or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvCancel;

  @NonNull
  public final AppCompatTextView atvConfirm;

  @NonNull
  public final AppCompatTextView atvContent;

  @NonNull
  public final AppCompatTextView atvSubContent;

  @NonNull
  public final AppCompatTextView atvTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it never passes
   * null.
   */
  private LayoutCustomConfirmPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvCancel, @NonNull AppCompatTextView atvConfirm,
      @NonNull AppCompatTextView atvContent, @NonNull AppCompatTextView atvSubContent,
      @NonNull AppCompatTextView atvTitle) {
    this.rootView = rootView;
    this.atvCancel = atvCancel;
    this.atvConfirm = atvConfirm;
    this.atvContent = atvContent;
    this.atvSubContent = atvSubContent;
    this.atvTitle = atvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater use the parent's layout params even though
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.layout_custom_confirm_popup, parent, false);
    if (attachToParent) {
      // The root is added after inflation, so attachToParent true needs a non-null parent or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomConfirmPopupBinding bind(@NonNull View rootView) {
    // Look up each child view; on the first missing one, report its ID.
    int id;
    // Each step stores the ID before searching, so a break at any point leaves id naming the view
    // that failed. For example, if only atvContent is missing, the message names atvContent.
    missingId: {
      id = R.id.atvCancel;
      AppCompatTextView atvCancel = ViewBindings.findChildViewById(rootView, id);
      if (atvCancel == null) {
        break missingId;
      }

      id = R.id.atvConfirm;
      AppCompatTextView atvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (atvConfirm == null) {
        break missingId;
      }

      id = R.id.atvContent;
      AppCompatTextView atvContent = ViewBindings.findChildViewById(rootView, id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.atvSubContent;
      AppCompatTextView atvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (atvSubContent == null) {
        break missingId;
      }

      id = R.id.atvTitle;
      AppCompatTextView atvTitle = ViewBindings.findChildViewById(rootView, id);
      if (atvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that the layout root be a ConstraintLayout; any other
      // root type throws ClassCastException.
      return new LayoutCustomConfirmPopupBinding((ConstraintLayout) rootView, atvCancel, atvConfirm,
          atvContent, atvSubContent, atvTitle);
    }
    // The resource name is looked up only on failure, so a successful bind never touches
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
