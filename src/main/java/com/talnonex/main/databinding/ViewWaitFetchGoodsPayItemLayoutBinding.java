/*
 * Binds the three children of view_wait_fetch_goods_pay_item_layout (a check box, an image view
 * and a text view) under a ConstraintLayout root. The inflate methods load the layout and pass it
 * to bind, which requires every child and throws with the name of the first one absent.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.main.R;

public final class ViewWaitFetchGoodsPayItemLayoutBinding implements ViewBinding {
    public final CheckBox cbShow;
    public final AppCompatImageView ivIcon;
    private final ConstraintLayout rootView;
    public final TextView tvShow;

    /**
     * Private; bind, the only caller, has already ensured that no argument is null.
     */
    private ViewWaitFetchGoodsPayItemLayoutBinding(ConstraintLayout rootView, CheckBox cbShow, AppCompatImageView ivIcon, TextView tvShow) {
        this.rootView = rootView;
        this.cbShow = cbShow;
        this.ivIcon = ivIcon;
        this.tvShow = tvShow;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewWaitFetchGoodsPayItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewWaitFetchGoodsPayItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout parameters; attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_wait_fetch_goods_pay_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewWaitFetchGoodsPayItemLayoutBinding bind(View rootView) {
        // Lookups run in the order cb_show, iv_icon, tv_show, and id is updated before each, so a
        // root missing only iv_icon reports iv_icon.
        int id = R.id.cb_show;
        CheckBox cbShow = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (cbShow != null) {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                id = R.id.tv_show;
                TextView tvShow = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvShow != null) {
                    // rootView must be a ConstraintLayout, or this cast throws ClassCastException
                    // even though all three children were found.
                    return new ViewWaitFetchGoodsPayItemLayoutBinding((ConstraintLayout) rootView, cbShow, ivIcon, tvShow);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
