/*
 * Locates the 34 views of the layout used by FragmentMineV2LayoutBinding, fills that class's
 * fields and keeps a single dirty flag. mapBindings walks the root view and places each view whose
 * id appears in sViewsWithIds into the listed slot of a 35-slot array, with the root at slot 0.
 * The private constructor casts those slots into the superclass's field order. invalidateAll,
 * hasPendingBindings and executeBindings set, read and clear mDirtyFlags under the instance lock,
 * and no values are ever pushed into the views.
 */
package com.talnonex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.main.R;

public class FragmentMineV2LayoutBindingImpl extends FragmentMineV2LayoutBinding {

    /**
     * Null because there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot number; these numbers are the indexes the private constructor reads, so
     * changing one here means changing the matching cast below. Example: mine_bg is slot 1, and
     * bindings[1] becomes the mineBg argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mine_bg, 1);
        sViewsWithIds.put(R.id.mine_head, 2);
        sViewsWithIds.put(R.id.mine_login, 3);
        sViewsWithIds.put(R.id.mine_login_tips, 4);
        sViewsWithIds.put(R.id.mine_coupon_value, 5);
        sViewsWithIds.put(R.id.mine_money_value, 6);
        sViewsWithIds.put(R.id.mine_want_value, 7);
        sViewsWithIds.put(R.id.mine_look_value, 8);
        sViewsWithIds.put(R.id.mine_coupon_title, 9);
        sViewsWithIds.put(R.id.mine_money_title, 10);
        sViewsWithIds.put(R.id.mine_want_title, 11);
        sViewsWithIds.put(R.id.mine_look_title, 12);
        sViewsWithIds.put(R.id.mine_shopping_title, 13);
        sViewsWithIds.put(R.id.shopping_pending_pay, 14);
        sViewsWithIds.put(R.id.shopping_pending_send, 15);
        sViewsWithIds.put(R.id.shopping_pending_fetch, 16);
        sViewsWithIds.put(R.id.shopping_send, 17);
        sViewsWithIds.put(R.id.shopping_sales, 18);
        sViewsWithIds.put(R.id.mine_sell_title, 19);
        sViewsWithIds.put(R.id.shopping_sell_pending_send, 20);
        sViewsWithIds.put(R.id.shopping_sell_pending_fetch, 21);
        sViewsWithIds.put(R.id.shopping_sell_send, 22);
        sViewsWithIds.put(R.id.shopping_sell_fetch, 23);
        sViewsWithIds.put(R.id.shopping_sell_release, 24);
        sViewsWithIds.put(R.id.mine_linear, 25);
        sViewsWithIds.put(R.id.mine_share, 26);
        sViewsWithIds.put(R.id.mine_share_sub, 27);
        sViewsWithIds.put(R.id.mine_merchant, 28);
        sViewsWithIds.put(R.id.mine_merchant_sub, 29);
        sViewsWithIds.put(R.id.mine_customer, 30);
        sViewsWithIds.put(R.id.mine_top_layout, 31);
        sViewsWithIds.put(R.id.mine_notification, 32);
        sViewsWithIds.put(R.id.mine_setting, 33);
        sViewsWithIds.put(R.id.mine_notification_tips, 34);
    }

    /**
     * Root container from slot 0; it is used here only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    /**
     * The 35 passed to mapBindings is the 34 listed slots plus slot 0 for the root; a smaller
     * count would leave no room for the highest slot.
     */
    public FragmentMineV2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Casts follow the superclass parameter list, not slot order: shoppingPendingFetch takes slot
     * 16 while shoppingPendingPay takes slot 14, so the id table and this list must be edited
     * together. A cast that does not match the view's real class throws ClassCastException during
     * construction.
     */
    private FragmentMineV2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.view.View) bindings[25]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (android.view.View) bindings[34]
                , (android.widget.TextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (com.talnonex.framework.weights.CustomMenuView) bindings[16]
                , (com.talnonex.framework.weights.CustomMenuView) bindings[14]
                , (com.talnonex.framework.weights.CustomMenuView) bindings[15]
                , (com.talnonex.framework.weights.CustomMenuView) bindings[18]
                , (com.talnonex.framework.weights.CustomMenuView) bindings[23]
                , (com.talnonex.framework.weights.CustomMenuView) bindings[21]
                , (com.talnonex.framework.weights.CustomMenuView) bindings[20]
                , (com.talnonex.framework.weights.CustomMenuView) bindings[24]
                , (com.talnonex.framework.weights.CustomMenuView) bindings[22]
                , (com.talnonex.framework.weights.CustomMenuView) bindings[17]
        );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Attaches this binding to root, then marks it dirty and requests the first rebind pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
