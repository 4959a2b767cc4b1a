/*
 * Holds view references for the wallet authentication result layout, with no data binding
 * variables and no rebinding. inflate always inflates without attaching, and adds the root to
 * parent afterwards only when attachToParent is true. bind then looks up each required child by
 * id. If any of the twelve ids is missing, bind stops at that view and throws a
 * NullPointerException that names the missing resource, so every returned object has all its
 * fields filled.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.common.view.TitleBar;
import com.talnonex.user.R;

public final class ActivityWalletAuthResultLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed ConstraintLayout because bind casts the root view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two Group fields are ConstraintLayout helpers, so changing a group's visibility shows or
   * hides all the views it references together.
   */
  @NonNull
  public final Group alreadyGroup;

  @NonNull
  public final Group authGroup;

  @NonNull
  public final AppCompatImageView ivAuthResult;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvIdValue;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityWalletAuthResultLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group alreadyGroup, @NonNull Group authGroup, @NonNull AppCompatImageView ivAuthResult, @NonNull TitleBar titleBar, @NonNull TextView tvAuthStatus, @NonNull TextView tvBack, @NonNull TextView tvIdTitle, @NonNull TextView tvIdValue, @NonNull TextView tvNameTitle, @NonNull TextView tvNameValue, @NonNull TextView tvNext, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.alreadyGroup = alreadyGroup;
    this.authGroup = authGroup;
    this.ivAuthResult = ivAuthResult;
    this.titleBar = titleBar;
    this.tvAuthStatus = tvAuthStatus;
    this.tvBack = tvBack;
    this.tvIdTitle = tvIdTitle;
    this.tvIdValue = tvIdValue;
    this.tvNameTitle = tvNameTitle;
    this.tvNameValue = tvNameValue;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletAuthResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not applied until the
    // caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletAuthResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand gives one path for both cases. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallet_auth_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same id checks whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityWalletAuthResultLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.already_group;
      // findChildViewById searches below rootView for the id. A null result means that no
      // descendant has that id.
      Group alreadyGroup = ViewBindings.findChildViewById(rootView, id);
      if (alreadyGroup == null) {
        break missingId;
      }

      id = R.id.auth_group;
      Group authGroup = ViewBindings.findChildViewById(rootView, id);
      if (authGroup == null) {
        break missingId;
      }

      id = R.id.iv_auth_result;
      AppCompatImageView ivAuthResult = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthResult == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing. For example, if
      // both titleBar and tv_tips are absent, the error names titleBar because it is checked
      // first.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_id_title;
      TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_value;
      TextView tvIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdValue == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast requires the passed view to be a ConstraintLayout. Any other root type
      // throws ClassCastException even when all twelve children are found.
      return new ActivityWalletAuthResultLayoutBinding((ConstraintLayout) rootView, alreadyGroup, authGroup, ivAuthResult, titleBar, tvAuthStatus, tvBack, tvIdTitle, tvIdValue, tvNameTitle, tvNameValue, tvNext, tvTips);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names the first id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
