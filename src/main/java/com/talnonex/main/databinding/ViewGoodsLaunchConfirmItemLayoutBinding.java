/*
 * Binds view_goods_launch_confirm_item_layout, made of a ConstraintLayout root and one required
 * TextView, tvShow, found by id under that root. Inflation ends in bind, which returns a binding
 * holding both views or throws if tvShow is absent.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

public final class ViewGoodsLaunchConfirmItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not null in any instance, since bind throws rather than build a binding without it.
   */
  @NonNull
  public final TextView tvShow;

  private ViewGoodsLaunchConfirmItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.tvShow = tvShow;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsLaunchConfirmItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsLaunchConfirmItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_launch_confirm_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsLaunchConfirmItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path. At
    // that point id still holds the identifier that was not found.
    missingId: {
      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      return new ViewGoodsLaunchConfirmItemLayoutBinding((ConstraintLayout) rootView, tvShow);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
