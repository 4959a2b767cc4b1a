/*
 * Binds the privacy policy popup layout. inflate loads layout_privacy_policy_popup and hands the
 * root to bind, which finds atvCancel, atvConfirm, atvContent, atvTitle and nsvContent and stores
 * each in a final field. The lookups run in that fixed order inside a labelled block. The first
 * one that returns null breaks out while id still holds that view's resource id, which becomes the
 * name in the thrown NullPointerException.
 */
package com.talnonex.ols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;

import com.talnonex.ols.R;

/**
 * 布局 layout_privacy_policy_popup 的视图绑定类，通过 findChildViewById(...) 查找子视图
 */
public final class LayoutPrivacyPolicyPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView atvCancel;

  @NonNull
  public final AppCompatTextView atvConfirm;

  @NonNull
  public final AppCompatTextView atvContent;

  @NonNull
  public final AppCompatTextView atvTitle;

  @NonNull
  public final NestedScrollView nsvContent;

  private LayoutPrivacyPolicyPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView atvCancel, @NonNull AppCompatTextView atvConfirm,
      @NonNull AppCompatTextView atvContent, @NonNull AppCompatTextView atvTitle,
      @NonNull NestedScrollView nsvContent) {
    this.rootView = rootView;
    this.atvCancel = atvCancel;
    this.atvConfirm = atvConfirm;
    this.atvContent = atvContent;
    this.atvTitle = atvTitle;
    this.nsvContent = nsvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyPolicyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyPolicyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_privacy_policy_popup, parent, false);
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null. Either way, a given parent supplies the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyPolicyPopupBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the failure path after it can read which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.atvCancel;
      AppCompatTextView atvCancel = ViewBindings.findChildViewById(rootView, id);
      if (atvCancel == null) {
        break missingId;
      }
      id = R.id.atvConfirm;
      AppCompatTextView atvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (atvConfirm == null) {
        break missingId;
      }
      id = R.id.atvContent;
      AppCompatTextView atvContent = ViewBindings.findChildViewById(rootView, id);
      if (atvContent == null) {
        break missingId;
      }
      id = R.id.atvTitle;
      AppCompatTextView atvTitle = ViewBindings.findChildViewById(rootView, id);
      if (atvTitle == null) {
        break missingId;
      }
      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }
      // Reached only when all five views were found. The root is cast to LinearLayout, so a
      // different root type fails with ClassCastException.
      return new LayoutPrivacyPolicyPopupBinding((LinearLayout) rootView, atvCancel, atvConfirm,
          atvContent, atvTitle, nsvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
