/*
 * Holds the views of the payment completion layout, found by id without data binding. Both inflate
 * overloads end in bind. bind looks up each required child in a fixed order and either builds the
 * binding or throws an exception naming the first id it could not find.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.common.view.TitleBar;
import com.talnonex.user.R;

public final class ActivityPaymentCompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvPaymentSucceed;

  @NonNull
  public final AppCompatTextView atvReturnMall;

  @NonNull
  public final AppCompatTextView atvViewOrder;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPaymentCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvPaymentSucceed, @NonNull AppCompatTextView atvReturnMall,
      @NonNull AppCompatTextView atvViewOrder, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.atvPaymentSucceed = atvPaymentSucceed;
    this.atvReturnMall = atvReturnMall;
    this.atvViewOrder = atvViewOrder;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false returns the layout's own root rather than parent,
    // while parent still supplies the layout parameters; attaching is done by hand below. If
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCompletionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which skips the constructor. The checks run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.atvPaymentSucceed;
      AppCompatTextView atvPaymentSucceed = ViewBindings.findChildViewById(rootView, id);
      if (atvPaymentSucceed == null) {
        break missingId;
      }

      id = R.id.atvReturnMall;
      AppCompatTextView atvReturnMall = ViewBindings.findChildViewById(rootView, id);
      if (atvReturnMall == null) {
        break missingId;
      }

      id = R.id.atvViewOrder;
      AppCompatTextView atvViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (atvViewOrder == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityPaymentCompletionBinding((ConstraintLayout) rootView, atvPaymentSucceed,
          atvReturnMall, atvViewOrder, titleBar);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
