/*
 * Data binding base for the user info layout. It holds 21 views (six ConstraintLayout rows, etName
 * and etSignature, six image views and seven text views) plus two bindable values: a UserData and
 * the UserInfoActivity. Values go in through the abstract setUser and setActivity, which a
 * concrete subclass implements, and come back out through the getters. Static inflate and bind
 * overloads create the binding for R.layout.activity_user_info, and those without a component
 * argument use DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.common.model.UserData;
import com.talnonex.framework.weights.ClearEditText;
import com.talnonex.user.R;
import com.talnonex.user.info.UserInfoActivity;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final ConstraintLayout clSignature;

  /**
   * etName is typed as a plain TextView, while etSignature is a ClearEditText.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final ClearEditText etSignature;

  @NonNull
  public final AppCompatImageView ivBirthdayNext;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivHeadNext;

  @NonNull
  public final AppCompatImageView ivNameNext;

  @NonNull
  public final AppCompatImageView ivSexNext;

  @NonNull
  public final AppCompatImageView ivSignatureNext;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvSignture;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  @Bindable
  protected UserData mUser;

  /**
   * Holds the last activity given to the binding, and stays null until one is set.
   */
  @Bindable
  protected UserInfoActivity mActivity;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. The views arrive
   * already cast, in parameter order.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBirthday, ConstraintLayout clHead, ConstraintLayout clName,
      ConstraintLayout clPhone, ConstraintLayout clSex, ConstraintLayout clSignature,
      TextView etName, ClearEditText etSignature, AppCompatImageView ivBirthdayNext,
      AppCompatImageView ivHead, AppCompatImageView ivHeadNext, AppCompatImageView ivNameNext,
      AppCompatImageView ivSexNext, AppCompatImageView ivSignatureNext,
      AppCompatTextView tvBirthday, AppCompatTextView tvNameTitle, AppCompatTextView tvPhone,
      AppCompatTextView tvSave, AppCompatTextView tvSex, AppCompatTextView tvSignture,
      AppCompatTextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBirthday = clBirthday;
    this.clHead = clHead;
    this.clName = clName;
    this.clPhone = clPhone;
    this.clSex = clSex;
    this.clSignature = clSignature;
    this.etName = etName;
    this.etSignature = etSignature;
    this.ivBirthdayNext = ivBirthdayNext;
    this.ivHead = ivHead;
    this.ivHeadNext = ivHeadNext;
    this.ivNameNext = ivNameNext;
    this.ivSexNext = ivSexNext;
    this.ivSignatureNext = ivSignatureNext;
    this.tvBirthday = tvBirthday;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvSignture = tvSignture;
    this.tvUserInfo = tvUserInfo;
  }

  /**
   * Abstract so that the concrete binding decides how a new user reaches the views; getUser only
   * reads mUser.
   */
  public abstract void setUser(@Nullable UserData user);

  @Nullable
  public UserData getUser() {
    return mUser;
  }

  public abstract void setActivity(@Nullable UserInfoActivity activity);

  @Nullable
  public UserInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards, with DataBindingUtil's current default component, to the overload that names the
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_user_info into root and builds the binding class
    // registered for that layout id. When attachToRoot is false, the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_info, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id, not by view type, so the view must be a root inflated
    // from activity_user_info.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
