/*
 * Holds typed references to the views of the goods-details layout, so callers reach each widget
 * through a field instead of looking it up by id. Instances come only from the static inflate and
 * bind methods, which pass R.layout.activity_goods_details to ViewDataBinding and cast the result
 * to this type. A concrete subclass then fills every final field through the protected
 * constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, so both routes
 * end in the same inflateInternal or bind call. No data variables are declared here, so the
 * binding carries views only.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.talnonex.framework.weights.LabelsView;
import com.talnonex.framework.weights.badgeview.BadgeTextView;
import com.talnonex.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {
  /**
   * Every field is final and marked non-null, so all of them must be present in the layout; a view
   * removed from the layout leaves the subclass nothing valid to pass for its slot.
   */
  @NonNull
  public final AppCompatImageView aivBrand;

  @NonNull
  public final AppCompatImageView aivGenuine;

  @NonNull
  public final AppCompatImageView aivGoodsBack;

  @NonNull
  public final AppCompatImageView aivGoodsShare;

  @NonNull
  public final AppCompatImageView aivRight;

  @NonNull
  public final AppCompatImageView aivStore;

  @NonNull
  public final AppCompatTextView attribute;

  @NonNull
  public final AppCompatTextView atvAddShoppingCart;

  @NonNull
  public final AppCompatTextView atvBrandName;

  @NonNull
  public final AppCompatTextView atvGoodEdit;

  @NonNull
  public final AppCompatTextView atvGoodsBuy;

  /**
   * Typed as a plain TextView rather than AppCompatTextView, unlike most text fields here; code
   * that needs AppCompat-only methods must cast it.
   */
  @NonNull
  public final TextView atvGoodsCity;

  /**
   * Declared as an image view despite its prefix; treating it as a text view fails at the cast.
   */
  @NonNull
  public final AppCompatImageView atvGoodsCityIcon;

  @NonNull
  public final AppCompatTextView atvGoodsDescription;

  @NonNull
  public final AppCompatTextView atvGoodsName;

  @NonNull
  public final AppCompatTextView atvGoodsNumber;

  @NonNull
  public final AppCompatTextView atvGoodsPrice;

  @NonNull
  public final AppCompatTextView atvGoodsResidualInventory;

  @NonNull
  public final TextView atvGoodsSelf;

  @NonNull
  public final AppCompatTextView atvGoodsService;

  @NonNull
  public final AppCompatTextView atvGoodsShelve;

  @NonNull
  public final AppCompatTextView atvGoodsWant;

  @NonNull
  public final AppCompatTextView atvSecondHand;

  @NonNull
  public final AppCompatTextView atvSecondHandTips;

  @NonNull
  public final BadgeTextView atvShoppingCart;

  @NonNull
  public final AppCompatTextView atvStoreName;

  @NonNull
  public final AppCompatTextView atvViewMore;

  @NonNull
  public final BannerViewPager bvpGoods;

  /**
   * Typed only as View, so only View methods are available without a cast; the same holds for
   * numberLinear and vVertical.
   */
  @NonNull
  public final View cityLinear;

  /**
   * An AppCompatTextView, not a ConstraintLayout as its prefix might suggest, so it has no child
   * views.
   */
  @NonNull
  public final AppCompatTextView clAuthentication;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBrand;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clGoodsDescription;

  @NonNull
  public final ConstraintLayout clGoodsExhibition;

  @NonNull
  public final ConstraintLayout clGuessYouLike;

  @NonNull
  public final ConstraintLayout clSecondHand;

  @NonNull
  public final ConstraintLayout clStore;

  /**
   * A ConstraintLayout Group draws nothing itself; it sets visibility for all the views it
   * references at once. The same applies to gBuyer and gSeller, which lets callers switch whole
   * sets of controls with one call.
   */
  @NonNull
  public final Group gAttribute;

  @NonNull
  public final Group gBuyer;

  @NonNull
  public final Group gSeller;

  @NonNull
  public final AppCompatTextView goodsDescription;

  @NonNull
  public final NestedScrollView goodsDetailsNestScroll;

  @NonNull
  public final AppCompatTextView goodsExhibition;

  @NonNull
  public final AppCompatTextView guessYouLike;

  @NonNull
  public final HorizontalScrollView hsLabels;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final View numberLinear;

  @NonNull
  public final RecyclerView rvAttribute;

  @NonNull
  public final RecyclerView rvDetailDescription;

  @NonNull
  public final RecyclerView rvDetailDescriptionTips;

  @NonNull
  public final RecyclerView rvGoodsExhibition;

  @NonNull
  public final RecyclerView rvGuessYouLike;

  @NonNull
  public final ShadowLayout slAttribute;

  @NonNull
  public final AppCompatTextView specialIllustration;

  @NonNull
  public final SmartRefreshLayout srlGuessYouLike;

  /**
   * Its id in the layout is title_layout, not titleLayout, so an id search under the field's name
   * finds nothing.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final View vVertical;

  /**
   * The parameter order must match the order in which the subclass passes its casted views;
   * swapping two parameters of the same type still compiles but binds the wrong widgets.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivBrand, AppCompatImageView aivGenuine, AppCompatImageView aivGoodsBack,
      AppCompatImageView aivGoodsShare, AppCompatImageView aivRight, AppCompatImageView aivStore,
      AppCompatTextView attribute, AppCompatTextView atvAddShoppingCart,
      AppCompatTextView atvBrandName, AppCompatTextView atvGoodEdit, AppCompatTextView atvGoodsBuy,
      TextView atvGoodsCity, AppCompatImageView atvGoodsCityIcon,
      AppCompatTextView atvGoodsDescription, AppCompatTextView atvGoodsName,
      AppCompatTextView atvGoodsNumber, AppCompatTextView atvGoodsPrice,
      AppCompatTextView atvGoodsResidualInventory, TextView atvGoodsSelf,
      AppCompatTextView atvGoodsService, AppCompatTextView atvGoodsShelve,
      AppCompatTextView atvGoodsWant, AppCompatTextView atvSecondHand,
      AppCompatTextView atvSecondHandTips, BadgeTextView atvShoppingCart,
      AppCompatTextView atvStoreName, AppCompatTextView atvViewMore, BannerViewPager bvpGoods,
      View cityLinear, AppCompatTextView clAuthentication, ConstraintLayout clBottom,
      ConstraintLayout clBrand, ConstraintLayout clGoods, ConstraintLayout clGoodsDescription,
      ConstraintLayout clGoodsExhibition, ConstraintLayout clGuessYouLike,
      ConstraintLayout clSecondHand, ConstraintLayout clStore, Group gAttribute, Group gBuyer,
      Group gSeller, AppCompatTextView goodsDescription, NestedScrollView goodsDetailsNestScroll,
      AppCompatTextView goodsExhibition, AppCompatTextView guessYouLike,
      HorizontalScrollView hsLabels, LabelsView labels, View numberLinear,
      RecyclerView rvAttribute, RecyclerView rvDetailDescription,
      RecyclerView rvDetailDescriptionTips, RecyclerView rvGoodsExhibition,
      RecyclerView rvGuessYouLike, ShadowLayout slAttribute, AppCompatTextView specialIllustration,
      SmartRefreshLayout srlGuessYouLike, ConstraintLayout titleLayout, View vVertical) {
    // The parent stores the root view and the component before any field is assigned, so the
    // parent's state is ready by the time the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.aivBrand = aivBrand;
    this.aivGenuine = aivGenuine;
    this.aivGoodsBack = aivGoodsBack;
    this.aivGoodsShare = aivGoodsShare;
    this.aivRight = aivRight;
    this.aivStore = aivStore;
    this.attribute = attribute;
    this.atvAddShoppingCart = atvAddShoppingCart;
    this.atvBrandName = atvBrandName;
    this.atvGoodEdit = atvGoodEdit;
    this.atvGoodsBuy = atvGoodsBuy;
    this.atvGoodsCity = atvGoodsCity;
    this.atvGoodsCityIcon = atvGoodsCityIcon;
    this.atvGoodsDescription = atvGoodsDescription;
    this.atvGoodsName = atvGoodsName;
    this.atvGoodsNumber = atvGoodsNumber;
    this.atvGoodsPrice = atvGoodsPrice;
    this.atvGoodsResidualInventory = atvGoodsResidualInventory;
    this.atvGoodsSelf = atvGoodsSelf;
    this.atvGoodsService = atvGoodsService;
    this.atvGoodsShelve = atvGoodsShelve;
    this.atvGoodsWant = atvGoodsWant;
    this.atvSecondHand = atvSecondHand;
    this.atvSecondHandTips = atvSecondHandTips;
    this.atvShoppingCart = atvShoppingCart;
    this.atvStoreName = atvStoreName;
    this.atvViewMore = atvViewMore;
    this.bvpGoods = bvpGoods;
    this.cityLinear = cityLinear;
    this.clAuthentication = clAuthentication;
    this.clBottom = clBottom;
    this.clBrand = clBrand;
    this.clGoods = clGoods;
    this.clGoodsDescription = clGoodsDescription;
    this.clGoodsExhibition = clGoodsExhibition;
    this.clGuessYouLike = clGuessYouLike;
    this.clSecondHand = clSecondHand;
    this.clStore = clStore;
    this.gAttribute = gAttribute;
    this.gBuyer = gBuyer;
    this.gSeller = gSeller;
    this.goodsDescription = goodsDescription;
    this.goodsDetailsNestScroll = goodsDetailsNestScroll;
    this.goodsExhibition = goodsExhibition;
    this.guessYouLike = guessYouLike;
    this.hsLabels = hsLabels;
    this.labels = labels;
    this.numberLinear = numberLinear;
    this.rvAttribute = rvAttribute;
    this.rvDetailDescription = rvDetailDescription;
    this.rvDetailDescriptionTips = rvDetailDescriptionTips;
    this.rvGoodsExhibition = rvGoodsExhibition;
    this.rvGuessYouLike = rvGuessYouLike;
    this.slAttribute = slAttribute;
    this.specialIllustration = specialIllustration;
    this.srlGuessYouLike = srlGuessYouLike;
    this.titleLayout = titleLayout;
    this.vVertical = vVertical;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With root null, the root
    // element's layout attributes have no parent to resolve against.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for this layout
    // id.
    return (ActivityGoodsDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, so the caller must add
    // binding.getRoot() to a container or set it as the content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the top view's layout parameters are not generated from a
    // parent; the parent that later receives the view supplies them.
    return (ActivityGoodsDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_details, null, false, component);
  }

  /**
   * Wraps a hierarchy that is already inflated instead of inflating a new one. The view is
   * expected to be the root inflated from activity_goods_details.
   */
  public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so ViewDataBinding can pick the binding class for it before
    // this cast.
    return (ActivityGoodsDetailsBinding)bind(component, view, R.layout.activity_goods_details);
  }
}
