/*
 * Binds the item_select_filtrate layout, a ConstraintLayout with an image view and a text view, to
 * typed final fields. Both inflate overloads create the views and hand off to bind. bind checks
 * the image ID before the text ID, then either builds the holder or throws a NullPointerException
 * naming the first one not found.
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

import com.talnonex.main.R;

public final class ItemSelectFiltrateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivFiltrateSelect;

  @NonNull
  public final AppCompatTextView atvFiltrateName;

  private ItemSelectFiltrateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivFiltrateSelect, @NonNull AppCompatTextView atvFiltrateName) {
    this.rootView = rootView;
    this.aivFiltrateSelect = aivFiltrateSelect;
    this.atvFiltrateName = atvFiltrateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the returned binding wraps the item root instead of the
    // parent; a null parent is then not allowed.
    View root = inflater.inflate(R.layout.item_select_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFiltrateBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.aivFiltrateSelect;
      AppCompatImageView aivFiltrateSelect = ViewBindings.findChildViewById(rootView, id);
      if (aivFiltrateSelect == null) {
        break missingId;
      }

      id = R.id.atvFiltrateName;
      AppCompatTextView atvFiltrateName = ViewBindings.findChildViewById(rootView, id);
      if (atvFiltrateName == null) {
        break missingId;
      }

      // Both lookups passed, so the holder is built with non-null children; the root cast still
      // throws if the layout root is not a ConstraintLayout.
      return new ItemSelectFiltrateBinding((ConstraintLayout) rootView, aivFiltrateSelect,
          atvFiltrateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
