/*
 * Binds the dialog_photo_choose layout to typed fields: two ConstraintLayout option areas and a
 * cancel TextView. inflate builds the layout and passes its root to bind. bind resolves each child
 * by id and throws, naming the id, if any is absent.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.user.R;

public final class DialogPhotoChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhotoAlbum;

  @NonNull
  public final ConstraintLayout clTakePictures;

  @NonNull
  public final TextView tvCancel;

  private DialogPhotoChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhotoAlbum, @NonNull ConstraintLayout clTakePictures,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clPhotoAlbum = clPhotoAlbum;
    this.clTakePictures = clTakePictures;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout itself; the parent only supplies layout
    // params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_photo_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoChooseBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Views are looked up in declaration order; the first missing one breaks out with its id kept
    // for the error message below.
    missingId: {
      id = R.id.cl_photo_album;
      ConstraintLayout clPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.cl_take_pictures;
      ConstraintLayout clTakePictures = ViewBindings.findChildViewById(rootView, id);
      if (clTakePictures == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a ConstraintLayout.
      return new DialogPhotoChooseBinding((ConstraintLayout) rootView, clPhotoAlbum,
          clTakePictures, tvCancel);
    }
    // Only reached via break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
