/*
 * Binds the layout_permission_description_popup layout, whose root is a FrameLayout, to its one
 * message TextView. inflate creates the tree and hands its root to bind, which returns a binding
 * only when that child is present and throws otherwise.
 */
package com.talnonex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.common.R;

/**
 * 布局 layout_permission_description_popup 的视图绑定类，通过 findChildViewById(...) 查找子视图
 *
 * */
public final class LayoutPermissionDescriptionPopupBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns the concrete root type without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPermissionDescriptionMessage;

  private LayoutPermissionDescriptionPopupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPermissionDescriptionMessage) {
    this.rootView = rootView;
    this.tvPermissionDescriptionMessage = tvPermissionDescriptionMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_permission_description_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionDescriptionPopupBinding bind(@NonNull View rootView) {
    // Look up the child view; if it is missing, report its ID.
    int id;
    missingId: {
      // The resource ID is in snake case, while the field uses the camelCase form of the same
      // name.
      id = R.id.tv_permission_description_message;
      TextView tvPermissionDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescriptionMessage == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutPermissionDescriptionPopupBinding((FrameLayout) rootView,
          tvPermissionDescriptionMessage);
    }
    // Reached only when the single lookup fails, so the message always names
    // tv_permission_description_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
