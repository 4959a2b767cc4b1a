/*
 * Declares the view references for the shop screen layout, along with the static ways to obtain
 * them. Each reference is a public final field assigned once by the protected constructor, which a
 * concrete subclass calls with views it has already located. The inflate overloads create
 * activity_my_shop through ViewDataBinding.inflateInternal, while the bind overloads attach to a
 * view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, these factories always
 * hand back a subclass instance.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.user.R;

public abstract class ActivityMyShopBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addressTips;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView aivShop;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView aivShopAdd;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView aivShopBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView aivShopShare;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView atvBusinessHours;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView atvBusinessHoursIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView atvSale;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView atvShopAddress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView atvShopAddressIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout atvShopAddressLayout;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View atvShopAddressLinear;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView atvShopName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView atvSold;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView atvTake;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bannerEmpty;

    /**
     * This field holds an AppCompatTextView, not a layout container, so text methods apply to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView clAuthentication;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMenuLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvListed;

    @NonNull
    public final com.zhpan.bannerview.BannerViewPager shopBanner;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shopNameTips;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlListed;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

    /**
     * tvSearch and tvStory are plain TextView, and vSale and vSold are plain View, unlike the
     * AppCompat types used for the other views.
     */
    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvStory;

    @NonNull
    public final View vSale;

    @NonNull
    public final View vSold;

    /**
     * Parameters are positional and must match the argument order in the subclass constructor.
     * Swapping two views of the same type still compiles but assigns the wrong view to each field.
     */
    protected ActivityMyShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView addressTips
        , androidx.appcompat.widget.AppCompatImageView aivShop
        , androidx.appcompat.widget.AppCompatImageView aivShopAdd
        , androidx.appcompat.widget.AppCompatImageView aivShopBack
        , androidx.appcompat.widget.AppCompatImageView aivShopShare
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatTextView atvBusinessHours
        , androidx.appcompat.widget.AppCompatImageView atvBusinessHoursIcon
        , androidx.appcompat.widget.AppCompatTextView atvSale
        , androidx.appcompat.widget.AppCompatTextView atvShopAddress
        , androidx.appcompat.widget.AppCompatImageView atvShopAddressIcon
        , androidx.constraintlayout.widget.ConstraintLayout atvShopAddressLayout
        , View atvShopAddressLinear
        , androidx.appcompat.widget.AppCompatTextView atvShopName
        , androidx.appcompat.widget.AppCompatTextView atvSold
        , androidx.appcompat.widget.AppCompatTextView atvTake
        , androidx.appcompat.widget.AppCompatImageView bannerEmpty
        , androidx.appcompat.widget.AppCompatTextView clAuthentication
        , androidx.constraintlayout.widget.ConstraintLayout clMenuLayout
        , androidx.recyclerview.widget.RecyclerView rvListed
        , com.zhpan.bannerview.BannerViewPager shopBanner
        , androidx.appcompat.widget.AppCompatImageView shopNameTips
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlListed
        , androidx.constraintlayout.widget.ConstraintLayout titleLayout
        , TextView tvSearch
        , TextView tvStory
        , View vSale
        , View vSold
    ) {
        // _localFieldCount sizes the superclass's tracking of observable fields; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTips = addressTips;
        this.aivShop = aivShop;
        this.aivShopAdd = aivShopAdd;
        this.aivShopBack = aivShopBack;
        this.aivShopShare = aivShopShare;
        this.appBarLayout = appBarLayout;
        this.atvBusinessHours = atvBusinessHours;
        this.atvBusinessHoursIcon = atvBusinessHoursIcon;
        this.atvSale = atvSale;
        this.atvShopAddress = atvShopAddress;
        this.atvShopAddressIcon = atvShopAddressIcon;
        this.atvShopAddressLayout = atvShopAddressLayout;
        this.atvShopAddressLinear = atvShopAddressLinear;
        this.atvShopName = atvShopName;
        this.atvSold = atvSold;
        this.atvTake = atvTake;
        this.bannerEmpty = bannerEmpty;
        this.clAuthentication = clAuthentication;
        this.clMenuLayout = clMenuLayout;
        this.rvListed = rvListed;
        this.shopBanner = shopBanner;
        this.shopNameTips = shopNameTips;
        this.srlListed = srlListed;
        this.titleLayout = titleLayout;
        this.tvSearch = tvSearch;
        this.tvStory = tvStory;
        this.vSale = vSale;
        this.vSold = vSold;
    }


    @NonNull
    public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the library's default component, so the result
        // matches inflating with that component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_my_shop, optionally attaching it to root, and
        // returns the binding typed by the generic argument.
        return ViewDataBinding.<ActivityMyShopBinding>inflateInternal(inflater, R.layout.activity_my_shop, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached: the overload below passes null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyShopBinding>inflateInternal(inflater, R.layout.activity_my_shop, null, false, component);
    }

    public static ActivityMyShopBinding bind(@NonNull View view) {
        // Use this for a view already inflated from activity_my_shop; the default component is
        // used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a ViewDataBinding for the layout id. The cast throws
        // ClassCastException if that binding is not an ActivityMyShopBinding.
        return (ActivityMyShopBinding)bind(component, view, R.layout.activity_my_shop);
    }
}
