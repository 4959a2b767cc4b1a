/*
 * Holds typed references to the child views of an inflated item_shopping_cart layout, so callers
 * can reach them without repeated lookups. Both inflate overloads end in bind, which finds each
 * required child by ID in a fixed order and only then calls the private constructor; no other path
 * creates an instance. The instance keeps no state beyond these final references, all set at
 * construction. A layout missing any listed ID fails at once with an exception naming the first ID
 * that was not found.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.framework.weights.easyswipe.EasySwipeMenuLayout;
import com.talnonex.main.R;

public final class ItemShoppingCartBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind, so the layout's top element must be a LinearLayout or bind
   * throws ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText aetGoodsNumber;

  @NonNull
  public final AppCompatImageView aivAdd;

  @NonNull
  public final AppCompatImageView aivChoice;

  @NonNull
  public final AppCompatImageView aivGoods;

  @NonNull
  public final AppCompatImageView aivReduce;

  @NonNull
  public final AppCompatTextView atvDelete;

  @NonNull
  public final AppCompatTextView atvGoodsName;

  @NonNull
  public final AppCompatTextView atvGoodsNotSell;

  @NonNull
  public final AppCompatTextView atvGoodsPrice;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EasySwipeMenuLayout es;

  /**
   * A ConstraintLayout Group has no content of its own; changing its visibility applies to every
   * view it references in the layout.
   */
  @NonNull
  public final Group gGoodsNumber;

  private ItemShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText aetGoodsNumber, @NonNull AppCompatImageView aivAdd,
      @NonNull AppCompatImageView aivChoice, @NonNull AppCompatImageView aivGoods,
      @NonNull AppCompatImageView aivReduce, @NonNull AppCompatTextView atvDelete,
      @NonNull AppCompatTextView atvGoodsName, @NonNull AppCompatTextView atvGoodsNotSell,
      @NonNull AppCompatTextView atvGoodsPrice, @NonNull ConstraintLayout clContent,
      @NonNull EasySwipeMenuLayout es, @NonNull Group gGoodsNumber) {
    this.rootView = rootView;
    this.aetGoodsNumber = aetGoodsNumber;
    this.aivAdd = aivAdd;
    this.aivChoice = aivChoice;
    this.aivGoods = aivGoods;
    this.aivReduce = aivReduce;
    this.atvDelete = atvDelete;
    this.atvGoodsName = atvGoodsName;
    this.atvGoodsNotSell = atvGoodsNotSell;
    this.atvGoodsPrice = atvGoodsPrice;
    this.clContent = clContent;
    this.es = es;
    this.gGoodsNumber = gGoodsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so its
    // layout_width and layout_height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root rather than the
    // parent, which is the view bind expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on null, and id is set before each one, so
    // after a break it names the view that failed. Example: with aetGoodsNumber found but aivAdd
    // absent, the block exits with id = R.id.aivAdd and the remaining ten views are never
    // searched.
    missingId: {
      id = R.id.aetGoodsNumber;
      AppCompatEditText aetGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (aetGoodsNumber == null) {
        break missingId;
      }

      id = R.id.aivAdd;
      AppCompatImageView aivAdd = ViewBindings.findChildViewById(rootView, id);
      if (aivAdd == null) {
        break missingId;
      }

      id = R.id.aivChoice;
      AppCompatImageView aivChoice = ViewBindings.findChildViewById(rootView, id);
      if (aivChoice == null) {
        break missingId;
      }

      id = R.id.aivGoods;
      AppCompatImageView aivGoods = ViewBindings.findChildViewById(rootView, id);
      if (aivGoods == null) {
        break missingId;
      }

      id = R.id.aivReduce;
      AppCompatImageView aivReduce = ViewBindings.findChildViewById(rootView, id);
      if (aivReduce == null) {
        break missingId;
      }

      id = R.id.atvDelete;
      AppCompatTextView atvDelete = ViewBindings.findChildViewById(rootView, id);
      if (atvDelete == null) {
        break missingId;
      }

      id = R.id.atvGoodsName;
      AppCompatTextView atvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (atvGoodsName == null) {
        break missingId;
      }

      id = R.id.atvGoodsNotSell;
      AppCompatTextView atvGoodsNotSell = ViewBindings.findChildViewById(rootView, id);
      if (atvGoodsNotSell == null) {
        break missingId;
      }

      id = R.id.atvGoodsPrice;
      AppCompatTextView atvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (atvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.es;
      EasySwipeMenuLayout es = ViewBindings.findChildViewById(rootView, id);
      if (es == null) {
        break missingId;
      }

      id = R.id.gGoodsNumber;
      Group gGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (gGoodsNumber == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new ItemShoppingCartBinding((LinearLayout) rootView, aetGoodsNumber, aivAdd, aivChoice,
          aivGoods, aivReduce, atvDelete, atvGoodsName, atvGoodsNotSell, atvGoodsPrice, clContent,
          es, gGoodsNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
