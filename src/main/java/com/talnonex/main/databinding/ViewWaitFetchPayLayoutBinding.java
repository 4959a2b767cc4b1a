/*
 * Binds the view_wait_fetch_pay_layout resource to public final fields. Its sixteen required
 * children include nested ConstraintLayout sections, a RecyclerView and several text and image
 * views. Both inflate overloads end in bind, which can also wrap a root inflated elsewhere. bind
 * resolves each child by id in turn and builds the holder only if every one exists; otherwise it
 * throws with the resource name of the first id not found. The binding sets no text, listeners or
 * adapter and leaves all of that to whoever holds it.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

/**
 * Fields are assigned once in the private constructor, with no setter or reset, so a binding stays
 * tied to the view tree it was created from.
 */
public final class ViewWaitFetchPayLayoutBinding implements ViewBinding {
    /**
     * cl, cvAddressLayout and cvGoodsLayout are containers found beneath the root and are distinct
     * from rootView, since findChildViewById does not match the root itself.
     */
    public final ConstraintLayout cl;
    public final ConstraintLayout cvAddressLayout;
    public final ConstraintLayout cvGoodsLayout;
    public final TextView itemMoneySymbol;
    public final TextView itemMoneyTitle;
    public final TextView itemMoneyValue;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivShow;
    public final TextView payAddress;
    public final TextView payName;
    /**
     * Stored as found, with no adapter or layout manager assigned here, so the list shows nothing
     * until the caller sets both.
     */
    public final RecyclerView rvPay;
    private final ConstraintLayout rootView;
    /**
     * tvCancel and tvPay are typed AppCompatTextView, so bind's casts require that class or a
     * subclass in the layout; a plain TextView there would fail the cast.
     */
    public final AppCompatTextView tvCancel;
    public final TextView tvDesc;
    public final TextView tvName;
    public final AppCompatTextView tvPay;
    public final TextView tvTitle;

    private ViewWaitFetchPayLayoutBinding(ConstraintLayout rootView, ConstraintLayout cl, ConstraintLayout cvAddressLayout, ConstraintLayout cvGoodsLayout, TextView itemMoneySymbol, TextView itemMoneyTitle, TextView itemMoneyValue, AppCompatImageView ivClose, AppCompatImageView ivShow, TextView payAddress, TextView payName, RecyclerView rvPay, AppCompatTextView tvCancel, TextView tvDesc, TextView tvName, AppCompatTextView tvPay, TextView tvTitle) {
        this.rootView = rootView;
        this.cl = cl;
        this.cvAddressLayout = cvAddressLayout;
        this.cvGoodsLayout = cvGoodsLayout;
        this.itemMoneySymbol = itemMoneySymbol;
        this.itemMoneyTitle = itemMoneyTitle;
        this.itemMoneyValue = itemMoneyValue;
        this.ivClose = ivClose;
        this.ivShow = ivShow;
        this.payAddress = payAddress;
        this.payName = payName;
        this.rvPay = rvPay;
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPay = tvPay;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // Always the same ConstraintLayout instance given to bind; after inflate with
        // attachToParent false it has no parent yet.
        return this.rootView;
    }

    public static ViewWaitFetchPayLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater creates no LayoutParams for the root, so its XML
        // width and height take effect only once the caller adds it with params of its own.
        return inflate(inflater, null, false);
    }

    public static ViewWaitFetchPayLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachment is requested, because LayoutInflater would
        // then return the parent, while bind needs the layout root.
        View root = inflater.inflate(R.layout.view_wait_fetch_pay_layout, parent, false);
        // A true flag with a null parent throws NullPointerException here, before any binding
        // happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Sixteen nested lookups, where each either succeeds or falls through to the single throw at
     * the end, so a partial binding is never returned.
     */
    public static ViewWaitFetchPayLayoutBinding bind(View rootView) {
        // id tracks the current lookup: if cl and cv_address_layout exist but cv_goods_layout does
        // not, id still equals R.id.cv_goods_layout when the throw builds its message.
        int id = R.id.cl;
        ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (cl != null) {
            id = R.id.cv_address_layout;
            ConstraintLayout cvAddressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cvAddressLayout != null) {
                id = R.id.cv_goods_layout;
                ConstraintLayout cvGoodsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (cvGoodsLayout != null) {
                    id = R.id.item_money_symbol;
                    TextView itemMoneySymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (itemMoneySymbol != null) {
                        id = R.id.item_money_title;
                        TextView itemMoneyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (itemMoneyTitle != null) {
                            id = R.id.item_money_value;
                            TextView itemMoneyValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (itemMoneyValue != null) {
                                id = R.id.iv_close;
                                AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivClose != null) {
                                    id = R.id.iv_show;
                                    AppCompatImageView ivShow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivShow != null) {
                                        id = R.id.pay_address;
                                        TextView payAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (payAddress != null) {
                                            id = R.id.pay_name;
                                            TextView payName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (payName != null) {
                                                id = R.id.rv_pay;
                                                // If the view under rv_pay is not a RecyclerView,
                                                // this cast throws ClassCastException instead of
                                                // producing the missing-view message.
                                                RecyclerView rvPay = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (rvPay != null) {
                                                    id = R.id.tv_cancel;
                                                    AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvCancel != null) {
                                                        id = R.id.tv_desc;
                                                        TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvDesc != null) {
                                                            id = R.id.tv_name;
                                                            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvName != null) {
                                                                id = R.id.tv_pay;
                                                                AppCompatTextView tvPay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvPay != null) {
                                                                    id = R.id.tv_title;
                                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvTitle != null) {
                                                                        // All children were found; the final cast still
                                                                        // requires the root itself to be a ConstraintLayout.
                                                                        return new ViewWaitFetchPayLayoutBinding((ConstraintLayout) rootView, cl, cvAddressLayout, cvGoodsLayout, itemMoneySymbol, itemMoneyTitle, itemMoneyValue, ivClose, ivShow, payAddress, payName, rvPay, tvCancel, tvDesc, tvName, tvPay, tvTitle);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first absent child is reported and later ids are never checked, so a layout
        // lacking several children reveals them one at a time across runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
