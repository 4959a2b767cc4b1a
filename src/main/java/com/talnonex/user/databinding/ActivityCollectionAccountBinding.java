/*
 * Holds the views of the activity_collection_account layout (a title bar, a tips text, a submit
 * text, two containers, and four label/ClearEditText pairs) as final fields. It also offers static
 * factories that inflate the layout or bind an existing view. Each factory delegates to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_collection_account. The
 * single-argument and three-argument forms fill in DataBindingUtil.getDefaultComponent(), so the
 * library's registered component is used unless a caller passes its own.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.common.view.TitleBar;
import com.talnonex.framework.weights.ClearEditText;
import com.talnonex.user.R;

/**
 * Abstract: the fields are filled only through a subclass constructor, which receives the views
 * already cast to these types.
 */
public abstract class ActivityCollectionAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvSubmit;

  @NonNull
  public final AppCompatTextView atvTips;

  /**
   * cetName, edCard, edId and edPhone are the editable inputs; name, tvCard, tvId and tvPhone are
   * the text views placed beside them.
   */
  @NonNull
  public final ClearEditText cetName;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ClearEditText edCard;

  @NonNull
  public final ClearEditText edId;

  @NonNull
  public final ClearEditText edPhone;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCard;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Argument order must match the field order, because a subclass passes its views positionally;
   * swapping two ClearEditText arguments would compile but bind the wrong inputs.
   */
  protected ActivityCollectionAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvSubmit, AppCompatTextView atvTips,
      ClearEditText cetName, ConstraintLayout clBottom, ConstraintLayout clInfo,
      ClearEditText edCard, ClearEditText edId, ClearEditText edPhone, AppCompatTextView name,
      TitleBar titleBar, AppCompatTextView tvCard, AppCompatTextView tvId,
      AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvSubmit = atvSubmit;
    this.atvTips = atvTips;
    this.cetName = cetName;
    this.clBottom = clBottom;
    this.clInfo = clInfo;
    this.edCard = edCard;
    this.edId = edId;
    this.edPhone = edPhone;
    this.name = name;
    this.titleBar = titleBar;
    this.tvCard = tvCard;
    this.tvId = tvId;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityCollectionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityCollectionAccountBinding>inflateInternal(inflater, R.layout.activity_collection_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned binding's root is not attached anywhere and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityCollectionAccountBinding>inflateInternal(inflater, R.layout.activity_collection_account, null, false, component);
  }

  public static ActivityCollectionAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for R.layout.activity_collection_account on view and narrows it to this
    // type.
    return (ActivityCollectionAccountBinding)bind(component, view, R.layout.activity_collection_account);
  }
}
