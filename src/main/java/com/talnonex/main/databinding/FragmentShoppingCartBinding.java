/*
 * Holds typed references to the nine views of the fragment_shopping_cart layout, among them a
 * SmartRefreshLayout and a RecyclerView. It also offers factories that inflate that layout or bind
 * an existing view of it. A subclass finds the views and passes them to the protected constructor,
 * which copies them into final fields after ViewDataBinding records the root and the
 * observed-field count. Overloads lacking a binding component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShoppingCartBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView atvChoiceAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView atvSettleAccount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView atvTotal;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rmb;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShoppingCart;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlShoppingCart;
    @NonNull
    public final com.talnonex.common.view.TitleBar titleBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView total;

    /**
     * Parameter order must match the subclass call exactly. atvTotal and total are both
     * AppCompatTextView, so swapping them still compiles but leaves each field pointing at the
     * other's view.
     */
    protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView atvChoiceAll
            , androidx.appcompat.widget.AppCompatTextView atvSettleAccount
            , androidx.appcompat.widget.AppCompatTextView atvTotal
            , androidx.constraintlayout.widget.ConstraintLayout clBottom
            , androidx.appcompat.widget.AppCompatTextView rmb
            , androidx.recyclerview.widget.RecyclerView rvShoppingCart
            , com.scwang.smart.refresh.layout.SmartRefreshLayout srlShoppingCart
            , com.talnonex.common.view.TitleBar titleBar
            , androidx.appcompat.widget.AppCompatTextView total
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atvChoiceAll = atvChoiceAll;
        this.atvSettleAccount = atvSettleAccount;
        this.atvTotal = atvTotal;
        this.clBottom = clBottom;
        this.rmb = rmb;
        this.rvShoppingCart = rvShoppingCart;
        this.srlShoppingCart = srlShoppingCart;
        this.titleBar = titleBar;
        this.total = total;
    }

    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentShoppingCartBinding) ViewDataBinding.inflateInternal(inflater,
                com.talnonex.main.R.layout.fragment_shopping_cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentShoppingCartBinding) ViewDataBinding.inflateInternal(inflater,
                com.talnonex.main.R.layout.fragment_shopping_cart, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view that was inflated from fragment_shopping_cart elsewhere, using
     * the default component.
     */
    public static FragmentShoppingCartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentShoppingCartBinding) bind(bindingComponent, view, com.talnonex.main.R.layout.fragment_shopping_cart);
    }
}
