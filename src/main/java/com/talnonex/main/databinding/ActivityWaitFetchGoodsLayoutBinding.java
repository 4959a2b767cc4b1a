/*
 * Resolves four children of R.layout.activity_wait_fetch_goods_layout under a ConstraintLayout
 * root: a FrameLayout, a RecyclerView, a SmartRefreshLayout and a TitleBar. Both inflate overloads
 * create the tree and pass its root to bind. bind checks each child in turn and constructs the
 * binding only when all four are found. Otherwise it throws an exception naming the first absent
 * id, so no instance ever carries a null field.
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

public final class ActivityWaitFetchGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  private ActivityWaitFetchGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyLayout, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull TitleBar titleBar) {
    // All five references are final and set once here, so this binding stays tied to the tree it
    // was built from.
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recycler = recycler;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitFetchGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitFetchGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below; when attachToParent is true, parent must be non-null
    // or addView cannot run.
    View root = inflater.inflate(R.layout.activity_wait_fetch_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitFetchGoodsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order empty_layout, recycler, refresh, titleBar. The first miss leaves
    // its id in id and jumps past the return to the throw, so later views are not searched.
    missingId: {
      id = R.id.empty_layout;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // Reached only with all four views found; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new ActivityWaitFetchGoodsLayoutBinding((ConstraintLayout) rootView, emptyLayout,
          recycler, refresh, titleBar);
    }
    // The numeric id becomes its full resource name, making the message name the view that the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
