/*
 * Binds the item_second_hand_tips layout, a ConstraintLayout with one text view, to a holder that
 * exposes that text view and the root. inflate creates the tree, and bind checks the single ID,
 * throwing with its name if it is absent.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

public final class ItemSecondHandTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView. The result of the lookup in bind is cast to this type, so a view
   * of another class under that ID fails there.
   */
  @NonNull
  public final AppCompatTextView aivSecondHandTips;

  private ItemSecondHandTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aivSecondHandTips) {
    this.rootView = rootView;
    this.aivSecondHandTips = aivSecondHandTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when asked, so bind always gets the item root.
    View root = inflater.inflate(R.layout.item_second_hand_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandTipsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its ID.
    int id;
    // With a single lookup, the error path can only ever report aivSecondHandTips.
    missingId: {
      id = R.id.aivSecondHandTips;
      AppCompatTextView aivSecondHandTips = ViewBindings.findChildViewById(rootView, id);
      if (aivSecondHandTips == null) {
        break missingId;
      }

      return new ItemSecondHandTipsBinding((ConstraintLayout) rootView, aivSecondHandTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
