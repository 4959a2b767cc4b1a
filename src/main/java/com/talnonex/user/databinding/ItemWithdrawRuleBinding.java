/*
 * Binds the withdraw-rule item layout, whose root is itself the only view exposed, so no child
 * lookup is needed; both inflate overloads end in bind.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.talnonex.user.R;

public final class ItemWithdrawRuleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView atvWithdrawRule;

  private ItemWithdrawRuleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView atvWithdrawRule) {
    this.rootView = rootView;
    this.atvWithdrawRule = atvWithdrawRule;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflated text view itself is returned; a non-null parent still
    // supplies layout parameters, and addView below requires one.
    View root = inflater.inflate(R.layout.item_withdraw_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRuleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as atvWithdrawRule; a root that is not an AppCompatTextView fails this cast
    // with a ClassCastException.
    AppCompatTextView atvWithdrawRule = (AppCompatTextView) rootView;

    return new ItemWithdrawRuleBinding((AppCompatTextView) rootView, atvWithdrawRule);
  }
}
