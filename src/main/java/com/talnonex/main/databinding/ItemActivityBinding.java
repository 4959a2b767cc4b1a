/*
 * Gives typed access to the views of the item_activity row layout: a ConstraintLayout root holding
 * an EasyImageView and three text views. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find.
 * The references are set once in the private constructor and never change.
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

import com.talnonex.framework.weights.EasyImageView;
import com.talnonex.main.R;

public final class ItemActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyImageView aivActivity;

  @NonNull
  public final AppCompatTextView atvActivityName;

  @NonNull
  public final AppCompatTextView atvActivityTime;

  @NonNull
  public final AppCompatTextView atvParticipants;

  private ItemActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyImageView aivActivity, @NonNull AppCompatTextView atvActivityName,
      @NonNull AppCompatTextView atvActivityTime, @NonNull AppCompatTextView atvParticipants) {
    this.rootView = rootView;
    this.aivActivity = aivActivity;
    this.atvActivityName = atvActivityName;
    this.atvActivityTime = atvActivityTime;
    this.atvParticipants = atvParticipants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens in the
    // next step, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view;
    // views are checked in the listed order and the first failure decides the message.
    missingId: {
      id = R.id.aivActivity;
      EasyImageView aivActivity = ViewBindings.findChildViewById(rootView, id);
      if (aivActivity == null) {
        break missingId;
      }

      id = R.id.atvActivityName;
      AppCompatTextView atvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (atvActivityName == null) {
        break missingId;
      }

      id = R.id.atvActivityTime;
      AppCompatTextView atvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (atvActivityTime == null) {
        break missingId;
      }

      id = R.id.atvParticipants;
      AppCompatTextView atvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (atvParticipants == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemActivityBinding((ConstraintLayout) rootView, aivActivity, atvActivityName,
          atvActivityTime, atvParticipants);
    }
    // A missing atvActivityTime, for example, gives a message ending in a resource name of the
    // form package:id/atvActivityTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
