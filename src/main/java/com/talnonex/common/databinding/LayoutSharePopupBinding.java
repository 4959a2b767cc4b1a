/*
 * Holds typed references to the views of the share popup layout, so callers reach each child
 * through a field instead of repeated ID lookups. Both inflate overloads build the view tree and
 * pass it to bind, which finds the nine child views by ID and hands them, with the root, to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. All fields
 * are final and are set once, at construction.
 */
package com.talnonex.common.databinding;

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

import com.talnonex.common.R;

public final class LayoutSharePopupBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root to ConstraintLayout, so a root of
   * any other type cannot produce an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivClose;

  @NonNull
  public final AppCompatTextView atvCopyLink;

  @NonNull
  public final AppCompatTextView atvQQFriends;

  @NonNull
  public final AppCompatTextView atvWechatFriends;

  @NonNull
  public final AppCompatTextView atvWechatMoments;

  @NonNull
  public final View linear;

  @NonNull
  public final View shareLinear;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvShare;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutSharePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivClose, @NonNull AppCompatTextView atvCopyLink,
      @NonNull AppCompatTextView atvQQFriends, @NonNull AppCompatTextView atvWechatFriends,
      @NonNull AppCompatTextView atvWechatMoments, @NonNull View linear,
      @NonNull View shareLinear, @NonNull AppCompatTextView title, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.aivClose = aivClose;
    this.atvCopyLink = atvCopyLink;
    this.atvQQFriends = atvQQFriends;
    this.atvWechatFriends = atvWechatFriends;
    this.atvWechatMoments = atvWechatMoments;
    this.linear = linear;
    this.shareLinear = shareLinear;
    this.title = title;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into layout params, so
    // the root gets params only when a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes, and attach is always false here. Attaching happens through the explicit addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown after root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSharePopupBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, and id always holds
    // the most recent lookup. Lookups run in field order, so if atvCopyLink is absent, aivClose is
    // found first and the second check breaks with id still equal to R.id.atvCopyLink, which the
    // message then names.
    missingId: {
      id = R.id.aivClose;
      // findChildViewById searches only below rootView, so the root view never satisfies this
      // lookup itself.
      AppCompatImageView aivClose = ViewBindings.findChildViewById(rootView, id);
      if (aivClose == null) {
        break missingId;
      }

      id = R.id.atvCopyLink;
      AppCompatTextView atvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (atvCopyLink == null) {
        break missingId;
      }

      id = R.id.atvQQFriends;
      AppCompatTextView atvQQFriends = ViewBindings.findChildViewById(rootView, id);
      if (atvQQFriends == null) {
        break missingId;
      }

      id = R.id.atvWechatFriends;
      AppCompatTextView atvWechatFriends = ViewBindings.findChildViewById(rootView, id);
      if (atvWechatFriends == null) {
        break missingId;
      }

      id = R.id.atvWechatMoments;
      AppCompatTextView atvWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (atvWechatMoments == null) {
        break missingId;
      }

      id = R.id.linear;
      View linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.shareLinear;
      View shareLinear = ViewBindings.findChildViewById(rootView, id);
      if (shareLinear == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new LayoutSharePopupBinding((ConstraintLayout) rootView, aivClose, atvCopyLink,
          atvQQFriends, atvWechatFriends, atvWechatMoments, linear, shareLinear, title, tvShare);
    }
    // Reached only through a break; it turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
