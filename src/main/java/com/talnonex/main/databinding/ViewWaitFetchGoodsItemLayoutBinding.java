/*
 * Binds the children of the view_wait_fetch_goods_item_layout resource to typed public fields, so
 * callers reach each view without repeated id lookups. Both inflate overloads end in bind, and
 * bind can also wrap a root inflated elsewhere. bind resolves eighteen required children by id in
 * a fixed order and creates the holder only when every one exists. The first id not found ends the
 * process with an exception naming that id. Each binding holds only view references taken from its
 * own root.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

/**
 * Final with a private constructor, so instances come only from bind or from the inflate methods
 * that call it; the fields are public final and never reassigned.
 */
public final class ViewWaitFetchGoodsItemLayoutBinding implements ViewBinding {
    /**
     * Every public view field is non-null, because bind returns an instance only after each lookup
     * has succeeded, so callers need no null checks.
     */
    public final TextView itemBack;
    public final TextView itemCustomer;
    public final TextView itemDesc;
    /**
     * Group is a ConstraintLayout helper: setting its visibility applies to every view it
     * references, so this one field can show or hide several children at once.
     */
    public final Group itemLogisticsGroup;
    public final AppCompatImageView itemLogisticsIcon;
    public final TextView itemLogisticsValue;
    public final TextView itemLogisticsView;
    public final TextView itemMoneySymbol;
    public final TextView itemMoneyTitle;
    public final TextView itemMoneyValue;
    public final TextView itemPay;
    public final Group itemPayGroup;
    public final ConstraintLayout itemProductLayout;
    public final TextView itemStatus;
    public final ConstraintLayout itemTopLayout;
    public final TextView itemTopTips;
    public final AppCompatImageView ivShow;
    /**
     * Private and exposed only through getRoot, as the ViewBinding contract requires; it is the
     * same object that was passed to bind.
     */
    private final ConstraintLayout rootView;
    public final TextView tvName;

    /**
     * Stores the references without validation; the non-null and type guarantees come entirely
     * from bind, which is the only caller.
     */
    private ViewWaitFetchGoodsItemLayoutBinding(ConstraintLayout rootView, TextView itemBack, TextView itemCustomer, TextView itemDesc, Group itemLogisticsGroup, AppCompatImageView itemLogisticsIcon, TextView itemLogisticsValue, TextView itemLogisticsView, TextView itemMoneySymbol, TextView itemMoneyTitle, TextView itemMoneyValue, TextView itemPay, Group itemPayGroup, ConstraintLayout itemProductLayout, TextView itemStatus, ConstraintLayout itemTopLayout, TextView itemTopTips, AppCompatImageView ivShow, TextView tvName) {
        this.rootView = rootView;
        this.itemBack = itemBack;
        this.itemCustomer = itemCustomer;
        this.itemDesc = itemDesc;
        this.itemLogisticsGroup = itemLogisticsGroup;
        this.itemLogisticsIcon = itemLogisticsIcon;
        this.itemLogisticsValue = itemLogisticsValue;
        this.itemLogisticsView = itemLogisticsView;
        this.itemMoneySymbol = itemMoneySymbol;
        this.itemMoneyTitle = itemMoneyTitle;
        this.itemMoneyValue = itemMoneyValue;
        this.itemPay = itemPay;
        this.itemPayGroup = itemPayGroup;
        this.itemProductLayout = itemProductLayout;
        this.itemStatus = itemStatus;
        this.itemTopLayout = itemTopLayout;
        this.itemTopTips = itemTopTips;
        this.ivShow = ivShow;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // Returns the inflated or passed-in root typed as ConstraintLayout; this is the view a
        // caller must add to a hierarchy when inflate ran without attaching.
        return this.rootView;
    }

    public static ViewWaitFetchGoodsItemLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent means LayoutInflater builds no LayoutParams for the root, so the caller
        // must supply them when it adds the view later.
        return inflate(inflater, null, false);
    }

    public static ViewWaitFetchGoodsItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's XML layout attributes become LayoutParams suited to
        // it, but attachToRoot is forced to false because LayoutInflater would then return the
        // parent, while bind needs the layout root.
        View root = inflater.inflate(R.layout.view_wait_fetch_goods_item_layout, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView on null throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so if a required view is missing the exception
        // is thrown with the root already attached to parent.
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous success, so a binding is returned only when all
     * eighteen views are present; rootView must also be a ConstraintLayout for the final cast.
     */
    public static ViewWaitFetchGoodsItemLayoutBinding bind(View rootView) {
        // id always holds the id currently being looked up, so the throw names the first missing
        // view: a layout that has item_back and item_customer but lacks item_desc reports
        // item_desc.
        int id = R.id.item_back;
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null when rootView is not a ViewGroup, so a non-group root fails at this first check.
        TextView itemBack = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (itemBack != null) {
            id = R.id.item_customer;
            TextView itemCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemCustomer != null) {
                id = R.id.item_desc;
                TextView itemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (itemDesc != null) {
                    id = R.id.item_logistics_group;
                    // If the view under this id were not a Group, this cast would throw
                    // ClassCastException instead of reaching the missing-view message.
                    Group itemLogisticsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (itemLogisticsGroup != null) {
                        id = R.id.item_logistics_icon;
                        AppCompatImageView itemLogisticsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (itemLogisticsIcon != null) {
                            id = R.id.item_logistics_value;
                            TextView itemLogisticsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (itemLogisticsValue != null) {
                                id = R.id.item_logistics_view;
                                TextView itemLogisticsView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (itemLogisticsView != null) {
                                    id = R.id.item_money_symbol;
                                    TextView itemMoneySymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (itemMoneySymbol != null) {
                                        id = R.id.item_money_title;
                                        TextView itemMoneyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (itemMoneyTitle != null) {
                                            id = R.id.item_money_value;
                                            TextView itemMoneyValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (itemMoneyValue != null) {
                                                id = R.id.item_pay;
                                                TextView itemPay = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (itemPay != null) {
                                                    id = R.id.item_pay_group;
                                                    Group itemPayGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                                                    if (itemPayGroup != null) {
                                                        id = R.id.item_product_layout;
                                                        ConstraintLayout itemProductLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (itemProductLayout != null) {
                                                            id = R.id.item_status;
                                                            TextView itemStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (itemStatus != null) {
                                                                id = R.id.item_top_layout;
                                                                ConstraintLayout itemTopLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (itemTopLayout != null) {
                                                                    id = R.id.item_top_tips;
                                                                    TextView itemTopTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (itemTopTips != null) {
                                                                        // ViewWaitFetchPayLayoutBinding also looks up
                                                                        // iv_show and tv_name, but each search stays inside
                                                                        // its own rootView, so the two bindings never pick
                                                                        // up each other's views.
                                                                        id = R.id.iv_show;
                                                                        AppCompatImageView ivShow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivShow != null) {
                                                                            id = R.id.tv_name;
                                                                            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvName != null) {
                                                                                // Reached only when all eighteen lookups succeeded;
                                                                                // the cast of rootView throws ClassCastException if
                                                                                // the layout root is not a ConstraintLayout.
                                                                                return new ViewWaitFetchGoodsItemLayoutBinding((ConstraintLayout) rootView, itemBack, itemCustomer, itemDesc, itemLogisticsGroup, itemLogisticsIcon, itemLogisticsValue, itemLogisticsView, itemMoneySymbol, itemMoneyTitle, itemMoneyValue, itemPay, itemPayGroup, itemProductLayout, itemStatus, itemTopLayout, itemTopTips, ivShow, tvName);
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
            }
        }
        // Reached from any failed lookup; getResourceName turns the numeric id into its
        // package:type/name form, which makes the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
