/*
 * Wraps the activity_collection_account_view_layout layout in a plain view binding: a root
 * ConstraintLayout plus a title bar, two texts and a container holding title/value text pairs for
 * name, id, card and phone. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up every child by id and either builds the binding or throws NullPointerException
 * naming the first missing id. No data-binding machinery is involved; each field is a direct
 * reference found once at bind time.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.common.view.TitleBar;
import com.talnonex.user.R;

public final class ActivityCollectionAccountViewLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers get the root only as the ViewBinding
   * contract exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvSubmit;

  @NonNull
  public final AppCompatTextView atvTips;

  @NonNull
  public final ConstraintLayout changerLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCardValue;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvIdValue;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneValue;

  /**
   * Private: instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityCollectionAccountViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvSubmit, @NonNull AppCompatTextView atvTips,
      @NonNull ConstraintLayout changerLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvCardTitle, @NonNull TextView tvCardValue,
      @NonNull TextView tvIdTitle, @NonNull TextView tvIdValue,
      @NonNull TextView tvNameTitle, @NonNull TextView tvNameValue,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvPhoneValue) {
    this.rootView = rootView;
    this.atvSubmit = atvSubmit;
    this.atvTips = atvTips;
    this.changerLayout = changerLayout;
    this.titleBar = titleBar;
    this.tvCardTitle = tvCardTitle;
    this.tvCardValue = tvCardValue;
    this.tvIdTitle = tvIdTitle;
    this.tvIdValue = tvIdValue;
    this.tvNameTitle = tvNameTitle;
    this.tvNameValue = tvNameValue;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneValue = tvPhoneValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionAccountViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionAccountViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the root view itself is returned; parent only
    // supplies layout params. attachToParent then decides whether it is added.
    View root = inflater.inflate(R.layout.activity_collection_account_view_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionAccountViewLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the error names exactly the
    // view that was not found.
    int id;
    // Labeled block: the first null lookup breaks out past the return to the throw below; only if
    // all twelve lookups succeed does the method return.
    missingId: {
      id = R.id.atvSubmit;
      // findChildViewById searches the subtree under rootView, so the views may be nested inside
      // changer_layout.
      AppCompatTextView atvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (atvSubmit == null) {
        break missingId;
      }

      id = R.id.atvTips;
      AppCompatTextView atvTips = ViewBindings.findChildViewById(rootView, id);
      if (atvTips == null) {
        break missingId;
      }

      id = R.id.changer_layout;
      ConstraintLayout changerLayout = ViewBindings.findChildViewById(rootView, id);
      if (changerLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_value;
      TextView tvCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue == null) {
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

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_value;
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout; bind applied to some other
      // view type would throw ClassCastException here.
      return new ActivityCollectionAccountViewLayoutBinding((ConstraintLayout) rootView, atvSubmit,
          atvTips, changerLayout, titleBar, tvCardTitle, tvCardValue, tvIdTitle, tvIdValue,
          tvNameTitle, tvNameValue, tvPhoneTitle, tvPhoneValue);
    }
    // Converts the int id to its resource name for the message; if only tv_card_value is absent,
    // id still holds R.id.tv_card_value and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
