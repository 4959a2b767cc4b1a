/*
 * Holds a ChipGroup, an image view and a text view from an inflated layout_history_search layout.
 * inflate delegates to bind, which looks up chip_group, iv_delete and tv_search in that order. The
 * holder is built only when all three exist; otherwise a NullPointerException names the first
 * missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.talnonex.main.R;

public final class LayoutHistorySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the group is held; this class adds or removes no chips.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvSearch;

  private LayoutHistorySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.ivDelete = ivDelete;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; a requested attach happens by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistorySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs are snake_case while the fields are camelCase, so an error message shows names
      // such as chip_group rather than chipGroup.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new LayoutHistorySearchBinding((ConstraintLayout) rootView, chipGroup, ivDelete,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
