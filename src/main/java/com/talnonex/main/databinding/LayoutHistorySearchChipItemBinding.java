/*
 * Wraps a layout whose root is itself a Chip, so no child lookups are made. bind checks for null,
 * casts the view to Chip and stores that same object as both rootView and chipItem.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.talnonex.main.R;

public final class LayoutHistorySearchChipItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipItem;

  private LayoutHistorySearchChipItemBinding(@NonNull Chip rootView, @NonNull Chip chipItem) {
    this.rootView = rootView;
    this.chipItem = chipItem;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistorySearchChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistorySearchChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the Chip itself is returned, which bind needs; an attach done by
    // hand requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_history_search_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistorySearchChipItemBinding bind(@NonNull View rootView) {
    // No child lookup can fail first here, so a null argument is caught by this check and throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a Chip.
    Chip chipItem = (Chip) rootView;

    return new LayoutHistorySearchChipItemBinding((Chip) rootView, chipItem);
  }
}
