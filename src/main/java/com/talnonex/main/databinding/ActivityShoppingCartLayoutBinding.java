/*
 * Wraps a layout whose only looked-up child is a FrameLayout named shoppingContent under a
 * ConstraintLayout root. inflate builds the tree, and bind checks that this child exists, throwing
 * with its resource name if not. A returned binding therefore always holds both views.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

public final class ActivityShoppingCartLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout shoppingContent;

  private ActivityShoppingCartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout shoppingContent) {
    this.rootView = rootView;
    this.shoppingContent = shoppingContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The attach is done by hand below, and when
    // attachToParent is true it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shopping_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.shopping_content;
      FrameLayout shoppingContent = ViewBindings.findChildViewById(rootView, id);
      if (shoppingContent == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a ConstraintLayout; otherwise the cast fails.
      return new ActivityShoppingCartLayoutBinding((ConstraintLayout) rootView, shoppingContent);
    }
    // Only reachable when shopping_content was not found, so id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
