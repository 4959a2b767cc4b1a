/*
 * Declares typed view fields for the fragment_mine_v2_layout layout, plus static factories that
 * produce a binding for it. Every field is final and is set once by the protected constructor,
 * which a subclass calls with views it has already found in the inflated tree. The inflate
 * overloads build the view tree from the layout resource and return its binding. The bind
 * overloads wrap a view that was already inflated from that layout. Each overload without a
 * binding component supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin, which does the work.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers work with this type, and ViewDataBinding's abstract members such as executeBindings are
 * left to a subclass.
 */
public abstract class FragmentMineV2LayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mineBg;
    @NonNull
    public final android.widget.TextView mineCouponTitle;
    @NonNull
    public final android.widget.TextView mineCouponValue;
    @NonNull
    public final android.widget.TextView mineCustomer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mineHead;
    /**
     * Typed as a plain View, like mineNotificationTips, so no text or image methods are available
     * without a cast.
     */
    @NonNull
    public final android.view.View mineLinear;
    @NonNull
    public final android.widget.TextView mineLogin;
    @NonNull
    public final android.widget.TextView mineLoginTips;
    @NonNull
    public final android.widget.TextView mineLookTitle;
    @NonNull
    public final android.widget.TextView mineLookValue;
    @NonNull
    public final android.widget.TextView mineMerchant;
    @NonNull
    public final android.widget.TextView mineMerchantSub;
    @NonNull
    public final android.widget.TextView mineMoneyTitle;
    @NonNull
    public final android.widget.TextView mineMoneyValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mineNotification;
    @NonNull
    public final android.view.View mineNotificationTips;
    @NonNull
    public final android.widget.TextView mineSellTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mineSetting;
    @NonNull
    public final android.widget.TextView mineShare;
    @NonNull
    public final android.widget.TextView mineShareSub;
    @NonNull
    public final android.widget.TextView mineShoppingTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mineTopLayout;
    @NonNull
    public final android.widget.TextView mineWantTitle;
    @NonNull
    public final android.widget.TextView mineWantValue;
    /**
     * The ten shopping fields share the CustomMenuView type and are declared alphabetically. That
     * order does not match the slot numbers used when the views are looked up, so the field order
     * says nothing about the layout order.
     */
    @NonNull
    public final com.talnonex.framework.weights.CustomMenuView shoppingPendingFetch;
    @NonNull
    public final com.talnonex.framework.weights.CustomMenuView shoppingPendingPay;
    @NonNull
    public final com.talnonex.framework.weights.CustomMenuView shoppingPendingSend;
    @NonNull
    public final com.talnonex.framework.weights.CustomMenuView shoppingSales;
    @NonNull
    public final com.talnonex.framework.weights.CustomMenuView shoppingSellFetch;
    @NonNull
    public final com.talnonex.framework.weights.CustomMenuView shoppingSellPendingFetch;
    @NonNull
    public final com.talnonex.framework.weights.CustomMenuView shoppingSellPendingSend;
    @NonNull
    public final com.talnonex.framework.weights.CustomMenuView shoppingSellRelease;
    @NonNull
    public final com.talnonex.framework.weights.CustomMenuView shoppingSellSend;
    @NonNull
    public final com.talnonex.framework.weights.CustomMenuView shoppingSend;

    /**
     * Parameters must arrive in exactly this order. Many neighbours share a type, such as the
     * twenty-one TextView or CustomMenuView parameters, so a swapped pair still compiles but
     * leaves each field pointing at the wrong view.
     */
    protected FragmentMineV2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView mineBg
            , android.widget.TextView mineCouponTitle
            , android.widget.TextView mineCouponValue
            , android.widget.TextView mineCustomer
            , androidx.appcompat.widget.AppCompatImageView mineHead
            , android.view.View mineLinear
            , android.widget.TextView mineLogin
            , android.widget.TextView mineLoginTips
            , android.widget.TextView mineLookTitle
            , android.widget.TextView mineLookValue
            , android.widget.TextView mineMerchant
            , android.widget.TextView mineMerchantSub
            , android.widget.TextView mineMoneyTitle
            , android.widget.TextView mineMoneyValue
            , androidx.appcompat.widget.AppCompatImageView mineNotification
            , android.view.View mineNotificationTips
            , android.widget.TextView mineSellTitle
            , androidx.appcompat.widget.AppCompatImageView mineSetting
            , android.widget.TextView mineShare
            , android.widget.TextView mineShareSub
            , android.widget.TextView mineShoppingTitle
            , androidx.constraintlayout.widget.ConstraintLayout mineTopLayout
            , android.widget.TextView mineWantTitle
            , android.widget.TextView mineWantValue
            , com.talnonex.framework.weights.CustomMenuView shoppingPendingFetch
            , com.talnonex.framework.weights.CustomMenuView shoppingPendingPay
            , com.talnonex.framework.weights.CustomMenuView shoppingPendingSend
            , com.talnonex.framework.weights.CustomMenuView shoppingSales
            , com.talnonex.framework.weights.CustomMenuView shoppingSellFetch
            , com.talnonex.framework.weights.CustomMenuView shoppingSellPendingFetch
            , com.talnonex.framework.weights.CustomMenuView shoppingSellPendingSend
            , com.talnonex.framework.weights.CustomMenuView shoppingSellRelease
            , com.talnonex.framework.weights.CustomMenuView shoppingSellSend
            , com.talnonex.framework.weights.CustomMenuView shoppingSend
    ) {
        // Java requires this call first; the base class keeps the root view and the count of
        // observed local fields before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.mineBg = mineBg;
        this.mineCouponTitle = mineCouponTitle;
        this.mineCouponValue = mineCouponValue;
        this.mineCustomer = mineCustomer;
        this.mineHead = mineHead;
        this.mineLinear = mineLinear;
        this.mineLogin = mineLogin;
        this.mineLoginTips = mineLoginTips;
        this.mineLookTitle = mineLookTitle;
        this.mineLookValue = mineLookValue;
        this.mineMerchant = mineMerchant;
        this.mineMerchantSub = mineMerchantSub;
        this.mineMoneyTitle = mineMoneyTitle;
        this.mineMoneyValue = mineMoneyValue;
        this.mineNotification = mineNotification;
        this.mineNotificationTips = mineNotificationTips;
        this.mineSellTitle = mineSellTitle;
        this.mineSetting = mineSetting;
        this.mineShare = mineShare;
        this.mineShareSub = mineShareSub;
        this.mineShoppingTitle = mineShoppingTitle;
        this.mineTopLayout = mineTopLayout;
        this.mineWantTitle = mineWantTitle;
        this.mineWantValue = mineWantValue;
        this.shoppingPendingFetch = shoppingPendingFetch;
        this.shoppingPendingPay = shoppingPendingPay;
        this.shoppingPendingSend = shoppingPendingSend;
        this.shoppingSales = shoppingSales;
        this.shoppingSellFetch = shoppingSellFetch;
        this.shoppingSellPendingFetch = shoppingSellPendingFetch;
        this.shoppingSellPendingSend = shoppingSellPendingSend;
        this.shoppingSellRelease = shoppingSellRelease;
        this.shoppingSellSend = shoppingSellSend;
        this.shoppingSend = shoppingSend;
    }

    @NonNull
    public static FragmentMineV2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineV2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMineV2LayoutBinding) ViewDataBinding.inflateInternal(inflater,
                com.talnonex.main.R.layout.fragment_mine_v2_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineV2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentMineV2LayoutBinding) ViewDataBinding.inflateInternal(inflater,
                com.talnonex.main.R.layout.fragment_mine_v2_layout, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentMineV2LayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineV2LayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMineV2LayoutBinding) bind(bindingComponent, view, com.talnonex.main.R.layout.fragment_mine_v2_layout);
    }
}
