/*
 * Binds activity_mall_settled_store_layout through plain view binding. bind looks up each required
 * child by id under the root and fails on the first one that is absent; otherwise it returns an
 * instance holding the root and the four children. Both inflate overloads inflate the layout and
 * then call bind, so every creation path runs the same checks. There are no variables or dirty
 * flags, and the fields stay fixed references for the life of the instance.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.common.view.TitleBar;
import com.talnonex.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMallSettledStoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMallSettledStoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallSettledStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallSettledStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent still supplies layout parameters while the
    // call returns the layout's own root rather than parent. Attaching is then done by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_settled_store_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallSettledStoreLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one
    int id;
    // Each failed lookup breaks out of this block to the error path below, and only the return
    // inside the block succeeds.
    missingId: {
      id = R.id.empty_layout;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout.
      return new ActivityMallSettledStoreLayoutBinding((ConstraintLayout) rootView, emptyLayout,
          recyclerView, refresh, titleBar);
    }
    // getResourceName gives the full name of the last id tried, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
