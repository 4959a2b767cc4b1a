/*
 * Binds the network-selection popup layout and exposes its seven child views as typed, non-null
 * fields. inflate creates the view tree and passes it to bind, which finds each child under the
 * root. bind either returns a complete binding or throws naming the first missing view. Callers
 * use the fields directly and reach the root through getRoot.
 */
package com.talnonex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.login.R;

public final class LayoutSelectNetworkPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText aetCustom;

  @NonNull
  public final AppCompatImageView aivClose;

  @NonNull
  public final AppCompatTextView atvCustom;

  @NonNull
  public final AppCompatTextView atvFormal;

  @NonNull
  public final AppCompatTextView atvTest;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vCustom;

  private LayoutSelectNetworkPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText aetCustom, @NonNull AppCompatImageView aivClose,
      @NonNull AppCompatTextView atvCustom, @NonNull AppCompatTextView atvFormal,
      @NonNull AppCompatTextView atvTest, @NonNull TextView tvStatus, @NonNull View vCustom) {
    this.rootView = rootView;
    this.aetCustom = aetCustom;
    this.aivClose = aivClose;
    this.atvCustom = atvCustom;
    this.atvFormal = atvFormal;
    this.atvTest = atvTest;
    this.tvStatus = tvStatus;
    this.vCustom = vCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectNetworkPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectNetworkPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. When attachToParent is true it is added
    // to parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_select_network_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectNetworkPopupBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in declaration order, and the first null ends the block with id still
    // set to that view. For example, if both aetCustom and tvStatus are absent, the message names
    // aetCustom, because the search stops there.
    missingId: {
      id = R.id.aetCustom;
      AppCompatEditText aetCustom = ViewBindings.findChildViewById(rootView, id);
      if (aetCustom == null) {
        break missingId;
      }

      id = R.id.aivClose;
      AppCompatImageView aivClose = ViewBindings.findChildViewById(rootView, id);
      if (aivClose == null) {
        break missingId;
      }

      id = R.id.atvCustom;
      AppCompatTextView atvCustom = ViewBindings.findChildViewById(rootView, id);
      if (atvCustom == null) {
        break missingId;
      }

      id = R.id.atvFormal;
      AppCompatTextView atvFormal = ViewBindings.findChildViewById(rootView, id);
      if (atvFormal == null) {
        break missingId;
      }

      id = R.id.atvTest;
      AppCompatTextView atvTest = ViewBindings.findChildViewById(rootView, id);
      if (atvTest == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vCustom;
      // vCustom is typed as a plain View, so any view class carrying this id satisfies the lookup.
      View vCustom = ViewBindings.findChildViewById(rootView, id);
      if (vCustom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws ClassCastException
      // here after every child was found.
      return new LayoutSelectNetworkPopupBinding((ConstraintLayout) rootView, aetCustom, aivClose,
          atvCustom, atvFormal, atvTest, tvStatus, vCustom);
    }
    // Only reached through a break. The resource name is looked up from id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
