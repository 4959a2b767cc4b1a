/*
 * View binding for the shop search screen. It holds the root ConstraintLayout and nine required
 * child views, including a search field, a RecyclerView, a SmartRefreshLayout and the paired
 * atvSale/vSale and atvSold/vSold views. Both inflate overloads load activity_shop_search_layout
 * and end in bind. bind looks up each child and either builds the binding or throws for the first
 * missing one. Instances cannot change once constructed.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopSearchLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The root itself is never looked up by id, only cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivShopBack;

  @NonNull
  public final AppCompatTextView atvSale;

  @NonNull
  public final AppCompatTextView atvSearch;

  @NonNull
  public final AppCompatTextView atvSold;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final View vSale;

  @NonNull
  public final View vSold;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ActivityShopSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivShopBack, @NonNull AppCompatTextView atvSale,
      @NonNull AppCompatTextView atvSearch, @NonNull AppCompatTextView atvSold,
      @NonNull AppCompatEditText edSearch, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull View vSale, @NonNull View vSold) {
    this.rootView = rootView;
    this.aivShopBack = aivShopBack;
    this.atvSale = atvSale;
    this.atvSearch = atvSearch;
    this.atvSold = atvSold;
    this.edSearch = edSearch;
    this.recycler = recycler;
    this.refresh = refresh;
    this.vSale = vSale;
    this.vSold = vSold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout params from the parent. The
    // view is then added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSearchLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block is the single exit for failures: each failed lookup breaks out with id
    // still holding the id that was not found. Only a complete set of views reaches the return
    // inside the block.
    missingId: {
      id = R.id.aivShopBack;
      AppCompatImageView aivShopBack = ViewBindings.findChildViewById(rootView, id);
      if (aivShopBack == null) {
        break missingId;
      }

      id = R.id.atvSale;
      AppCompatTextView atvSale = ViewBindings.findChildViewById(rootView, id);
      if (atvSale == null) {
        break missingId;
      }

      id = R.id.atvSearch;
      AppCompatTextView atvSearch = ViewBindings.findChildViewById(rootView, id);
      if (atvSearch == null) {
        break missingId;
      }

      id = R.id.atvSold;
      AppCompatTextView atvSold = ViewBindings.findChildViewById(rootView, id);
      if (atvSold == null) {
        break missingId;
      }

      // The resource is named ed_search while the field is edSearch, and a missing view is
      // reported under the resource name.
      id = R.id.ed_search;
      AppCompatEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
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

      id = R.id.vSale;
      View vSale = ViewBindings.findChildViewById(rootView, id);
      if (vSale == null) {
        break missingId;
      }

      id = R.id.vSold;
      View vSold = ViewBindings.findChildViewById(rootView, id);
      if (vSold == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityShopSearchLayoutBinding((ConstraintLayout) rootView, aivShopBack, atvSale,
          atvSearch, atvSold, edSearch, recycler, refresh, vSale, vSold);
    }
    // Example: if the first five views exist but recycler is absent, id is R.id.recycler and the
    // message ends with its full resource name in package:id/recycler form. The views after it are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
