/*
 * Wraps the withdraw-apply item layout and exposes its seven child views as typed public fields.
 * Both inflate overloads end in bind, which looks up every required child beneath the given root
 * and only then calls the private constructor, so an instance always holds a full set of views.
 * getRoot returns the same ConstraintLayout that bind received.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.user.R;

public final class ItemWithdrawApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivWithdrawApply;

  @NonNull
  public final AppCompatTextView atvOperationAmount;

  @NonNull
  public final TextView atvOperationAmountTitle;

  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final AppCompatTextView atvTips;

  @NonNull
  public final AppCompatTextView atvWithdrawApply;

  @NonNull
  public final TextView tvAccountInfo;

  private ItemWithdrawApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivWithdrawApply, @NonNull AppCompatTextView atvOperationAmount,
      @NonNull TextView atvOperationAmountTitle, @NonNull AppCompatTextView atvTime,
      @NonNull AppCompatTextView atvTips, @NonNull AppCompatTextView atvWithdrawApply,
      @NonNull TextView tvAccountInfo) {
    this.rootView = rootView;
    this.aivWithdrawApply = aivWithdrawApply;
    this.atvOperationAmount = atvOperationAmount;
    this.atvOperationAmountTitle = atvOperationAmountTitle;
    this.atvTime = atvTime;
    this.atvTips = atvTips;
    this.atvWithdrawApply = atvWithdrawApply;
    this.tvAccountInfo = tvAccountInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the item root rather than the
    // parent, while a non-null parent still supplies layout parameters; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.item_withdraw_apply, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawApplyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.aivWithdrawApply;
      // The lookups run in a fixed order and each stops the chain on null, so when several views
      // are absent only the first one checked is reported.
      AppCompatImageView aivWithdrawApply = ViewBindings.findChildViewById(rootView, id);
      if (aivWithdrawApply == null) {
        break missingId;
      }

      id = R.id.atvOperationAmount;
      AppCompatTextView atvOperationAmount = ViewBindings.findChildViewById(rootView, id);
      if (atvOperationAmount == null) {
        break missingId;
      }

      id = R.id.atvOperationAmountTitle;
      TextView atvOperationAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (atvOperationAmountTitle == null) {
        break missingId;
      }

      id = R.id.atvTime;
      AppCompatTextView atvTime = ViewBindings.findChildViewById(rootView, id);
      if (atvTime == null) {
        break missingId;
      }

      id = R.id.atvTips;
      AppCompatTextView atvTips = ViewBindings.findChildViewById(rootView, id);
      if (atvTips == null) {
        break missingId;
      }

      id = R.id.atvWithdrawApply;
      AppCompatTextView atvWithdrawApply = ViewBindings.findChildViewById(rootView, id);
      if (atvWithdrawApply == null) {
        break missingId;
      }

      id = R.id.tv_account_info;
      TextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven children were found; a root of
      // another type fails here with a ClassCastException instead of the missing-view error.
      return new ItemWithdrawApplyBinding((ConstraintLayout) rootView, aivWithdrawApply,
          atvOperationAmount, atvOperationAmountTitle, atvTime, atvTips, atvWithdrawApply,
          tvAccountInfo);
    }
    // For example, if atvTime is absent, id still holds R.id.atvTime at the break, and
    // getResourceName gives a full name ending in id/atvTime for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
