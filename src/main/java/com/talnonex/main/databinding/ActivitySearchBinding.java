/*
 * Holds typed references to the search screen layout's views: filter texts, search field and
 * button, back icon, containers, result list, refresh layout and history panel. Callers use these
 * fields instead of doing their own id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id and only then calls the private
 * constructor. If any child is absent the bind stops with an exception naming that id, so a
 * binding never holds a null view field.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.framework.weights.ClearEditText;
import com.talnonex.main.R;
import com.talnonex.main.ui.search.view.SearchHistoryView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvFiltrateBrand;

  @NonNull
  public final AppCompatTextView atvFiltrateFineness;

  @NonNull
  public final AppCompatTextView atvFiltrateMax;

  @NonNull
  public final AppCompatTextView atvFiltratePrice;

  @NonNull
  public final AppCompatTextView atvFiltrateType;

  @NonNull
  public final AppCompatTextView atvSearch;

  @NonNull
  public final ClearEditText cetSearch;

  @NonNull
  public final ConstraintLayout clFiltrate;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final ConstraintLayout clSearchResult;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final AppCompatImageView searchBack;

  @NonNull
  public final SmartRefreshLayout srlSearch;

  @NonNull
  public final SearchHistoryView viewSearchHistory;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvFiltrateBrand, @NonNull AppCompatTextView atvFiltrateFineness,
      @NonNull AppCompatTextView atvFiltrateMax, @NonNull AppCompatTextView atvFiltratePrice,
      @NonNull AppCompatTextView atvFiltrateType, @NonNull AppCompatTextView atvSearch,
      @NonNull ClearEditText cetSearch, @NonNull ConstraintLayout clFiltrate,
      @NonNull ConstraintLayout clSearchBar, @NonNull ConstraintLayout clSearchResult,
      @NonNull RecyclerView rvSearch, @NonNull AppCompatImageView searchBack,
      @NonNull SmartRefreshLayout srlSearch, @NonNull SearchHistoryView viewSearchHistory) {
    this.rootView = rootView;
    this.atvFiltrateBrand = atvFiltrateBrand;
    this.atvFiltrateFineness = atvFiltrateFineness;
    this.atvFiltrateMax = atvFiltrateMax;
    this.atvFiltratePrice = atvFiltratePrice;
    this.atvFiltrateType = atvFiltrateType;
    this.atvSearch = atvSearch;
    this.cetSearch = cetSearch;
    this.clFiltrate = clFiltrate;
    this.clSearchBar = clSearchBar;
    this.clSearchResult = clSearchResult;
    this.rvSearch = rvSearch;
    this.searchBack = searchBack;
    this.srlSearch = srlSearch;
    this.viewSearchHistory = viewSearchHistory;
  }

  /**
   * Returns the root to hand to setContentView or add elsewhere; every public view field lives
   * somewhere under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent, the inflater gives the root no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build matching layout
    // parameters and returns the inflated root itself. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up fourteen children in a fixed order, storing each id in id just before its lookup. The
   * first null result breaks out of the labelled block, so when several views are missing only the
   * earliest in this order is reported, and later ones are never searched.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.atvFiltrateBrand;
      AppCompatTextView atvFiltrateBrand = ViewBindings.findChildViewById(rootView, id);
      if (atvFiltrateBrand == null) {
        break missingId;
      }

      id = R.id.atvFiltrateFineness;
      AppCompatTextView atvFiltrateFineness = ViewBindings.findChildViewById(rootView, id);
      if (atvFiltrateFineness == null) {
        break missingId;
      }

      id = R.id.atvFiltrateMax;
      AppCompatTextView atvFiltrateMax = ViewBindings.findChildViewById(rootView, id);
      if (atvFiltrateMax == null) {
        break missingId;
      }

      id = R.id.atvFiltratePrice;
      AppCompatTextView atvFiltratePrice = ViewBindings.findChildViewById(rootView, id);
      if (atvFiltratePrice == null) {
        break missingId;
      }

      id = R.id.atvFiltrateType;
      AppCompatTextView atvFiltrateType = ViewBindings.findChildViewById(rootView, id);
      if (atvFiltrateType == null) {
        break missingId;
      }

      id = R.id.atvSearch;
      AppCompatTextView atvSearch = ViewBindings.findChildViewById(rootView, id);
      if (atvSearch == null) {
        break missingId;
      }

      id = R.id.cetSearch;
      ClearEditText cetSearch = ViewBindings.findChildViewById(rootView, id);
      if (cetSearch == null) {
        break missingId;
      }

      id = R.id.clFiltrate;
      ConstraintLayout clFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (clFiltrate == null) {
        break missingId;
      }

      id = R.id.clSearchBar;
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.clSearchResult;
      ConstraintLayout clSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (clSearchResult == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.searchBack;
      AppCompatImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.srlSearch;
      SmartRefreshLayout srlSearch = ViewBindings.findChildViewById(rootView, id);
      if (srlSearch == null) {
        break missingId;
      }

      // Unlike the other ids here this one is snake_case, so the field name and the layout id
      // differ and must be renamed separately.
      id = R.id.view_search_history;
      SearchHistoryView viewSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHistory == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the cast binds this class to a
      // ConstraintLayout root.
      return new ActivitySearchBinding((ConstraintLayout) rootView, atvFiltrateBrand,
          atvFiltrateFineness, atvFiltrateMax, atvFiltratePrice, atvFiltrateType, atvSearch,
          cetSearch, clFiltrate, clSearchBar, clSearchResult, rvSearch, searchBack, srlSearch,
          viewSearchHistory);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
