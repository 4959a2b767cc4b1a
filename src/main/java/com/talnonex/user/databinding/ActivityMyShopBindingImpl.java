/*
 * Concrete binding for the shop screen: it resolves 28 views by id plus the root and passes them
 * to the superclass constructor. The static table gives each view id a slot, mapBindings fills an
 * array of 29 slots from the root, and the private constructor casts each slot to its view type.
 * There are no bound variables or expressions, so the dirty-flag word only tracks whether a rebind
 * is pending, and executeBindings simply clears it.
 */
package com.talnonex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.user.R;

public class ActivityMyShopBindingImpl extends ActivityMyShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root. Views are matched by slot, not by name.
        // For example, R.id.shop_banner goes to slot 3, and bindings[3] is cast to BannerViewPager
        // and passed as shopBanner. Likewise, tv_story at slot 8 becomes tvStory.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlListed, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.shop_banner, 3);
        sViewsWithIds.put(R.id.bannerEmpty, 4);
        sViewsWithIds.put(R.id.aivShop, 5);
        sViewsWithIds.put(R.id.atvShopName, 6);
        sViewsWithIds.put(R.id.shopNameTips, 7);
        sViewsWithIds.put(R.id.tv_story, 8);
        sViewsWithIds.put(R.id.clAuthentication, 9);
        sViewsWithIds.put(R.id.atvTake, 10);
        sViewsWithIds.put(R.id.atvShopAddressLayout, 11);
        sViewsWithIds.put(R.id.atvBusinessHours, 12);
        sViewsWithIds.put(R.id.atvBusinessHoursIcon, 13);
        sViewsWithIds.put(R.id.atvShopAddress, 14);
        sViewsWithIds.put(R.id.atvShopAddressIcon, 15);
        sViewsWithIds.put(R.id.addressTips, 16);
        sViewsWithIds.put(R.id.atvShopAddressLinear, 17);
        sViewsWithIds.put(R.id.cl_menu_layout, 18);
        sViewsWithIds.put(R.id.atvSale, 19);
        sViewsWithIds.put(R.id.vSale, 20);
        sViewsWithIds.put(R.id.atvSold, 21);
        sViewsWithIds.put(R.id.vSold, 22);
        sViewsWithIds.put(R.id.rvListed, 23);
        sViewsWithIds.put(R.id.title_layout, 24);
        sViewsWithIds.put(R.id.aivShopBack, 25);
        sViewsWithIds.put(R.id.tv_search, 26);
        sViewsWithIds.put(R.id.aivShopAdd, 27);
        sViewsWithIds.put(R.id.aivShopShare, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the 28 table entries plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMyShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameter list: bindings[16] (addressTips) comes
        // first and bindings[22] (vSold) last. A cast throws ClassCastException if the layout puts
        // a different view type under an id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (View) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.zhpan.bannerview.BannerViewPager) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (View) bindings[20]
            , (View) bindings[22]
            );
        // The root ConstraintLayout from slot 0 is held only in this field. setRootTag then ties
        // this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit 0x1. requestRebind is
                // called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a rebind has been requested but executeBindings has not yet run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to the views, so clearing the flags under the lock is the
        // whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
