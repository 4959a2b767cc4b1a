/*
 * Builds the goods-details binding by walking the inflated hierarchy once. Each view's id is
 * looked up in sViewsWithIds, and the view is stored at the matching slot of an array, which is
 * then handed slot by slot, with casts, to the parent constructor. Slot 0 holds the root
 * ConstraintLayout, which has no id entry and is kept as mboundView0. The layout binds no
 * expressions, so the dirty-flag cycle only sets and clears bit 0: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * Variables and field changes have no effect.
 */
package com.talnonex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.main.R;

public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 58, and slot 0 is reserved for the root, which makes 59 entries. A
        // new view id needs the next free slot here and a matching count at the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goodsDetailsNestScroll, 1);
        sViewsWithIds.put(R.id.bvpGoods, 2);
        sViewsWithIds.put(R.id.clGoods, 3);
        sViewsWithIds.put(R.id.atvGoodsPrice, 4);
        sViewsWithIds.put(R.id.atvGoodsName, 5);
        sViewsWithIds.put(R.id.aivGenuine, 6);
        sViewsWithIds.put(R.id.hsLabels, 7);
        sViewsWithIds.put(R.id.labels, 8);
        sViewsWithIds.put(R.id.clBrand, 9);
        sViewsWithIds.put(R.id.aivBrand, 10);
        sViewsWithIds.put(R.id.atvBrandName, 11);
        sViewsWithIds.put(R.id.clGoodsDescription, 12);
        sViewsWithIds.put(R.id.goodsDescription, 13);
        sViewsWithIds.put(R.id.gAttribute, 14);
        sViewsWithIds.put(R.id.vVertical, 15);
        sViewsWithIds.put(R.id.attribute, 16);
        sViewsWithIds.put(R.id.atvViewMore, 17);
        sViewsWithIds.put(R.id.slAttribute, 18);
        sViewsWithIds.put(R.id.rvAttribute, 19);
        sViewsWithIds.put(R.id.atvGoodsDescription, 20);
        sViewsWithIds.put(R.id.clStore, 21);
        sViewsWithIds.put(R.id.aivStore, 22);
        sViewsWithIds.put(R.id.atvStoreName, 23);
        sViewsWithIds.put(R.id.clAuthentication, 24);
        sViewsWithIds.put(R.id.aivRight, 25);
        sViewsWithIds.put(R.id.atvGoodsNumber, 26);
        sViewsWithIds.put(R.id.numberLinear, 27);
        sViewsWithIds.put(R.id.atvGoodsCityIcon, 28);
        sViewsWithIds.put(R.id.atvGoodsCity, 29);
        sViewsWithIds.put(R.id.cityLinear, 30);
        sViewsWithIds.put(R.id.atvGoodsSelf, 31);
        sViewsWithIds.put(R.id.clSecondHand, 32);
        sViewsWithIds.put(R.id.atvSecondHand, 33);
        sViewsWithIds.put(R.id.atvSecondHandTips, 34);
        sViewsWithIds.put(R.id.rvDetailDescription, 35);
        sViewsWithIds.put(R.id.rvDetailDescriptionTips, 36);
        sViewsWithIds.put(R.id.specialIllustration, 37);
        sViewsWithIds.put(R.id.clGoodsExhibition, 38);
        sViewsWithIds.put(R.id.goodsExhibition, 39);
        sViewsWithIds.put(R.id.rvGoodsExhibition, 40);
        sViewsWithIds.put(R.id.clGuessYouLike, 41);
        sViewsWithIds.put(R.id.guessYouLike, 42);
        sViewsWithIds.put(R.id.srlGuessYouLike, 43);
        sViewsWithIds.put(R.id.rvGuessYouLike, 44);
        // The layout id uses an underscore; slot 45 is what feeds the parent's titleLayout field.
        sViewsWithIds.put(R.id.title_layout, 45);
        sViewsWithIds.put(R.id.aivGoodsBack, 46);
        sViewsWithIds.put(R.id.aivGoodsShare, 47);
        sViewsWithIds.put(R.id.clBottom, 48);
        sViewsWithIds.put(R.id.gBuyer, 49);
        sViewsWithIds.put(R.id.atvGoodsService, 50);
        sViewsWithIds.put(R.id.atvGoodsWant, 51);
        sViewsWithIds.put(R.id.atvShoppingCart, 52);
        sViewsWithIds.put(R.id.atvAddShoppingCart, 53);
        sViewsWithIds.put(R.id.atvGoodsBuy, 54);
        sViewsWithIds.put(R.id.gSeller, 55);
        sViewsWithIds.put(R.id.atvGoodsResidualInventory, 56);
        sViewsWithIds.put(R.id.atvGoodsShelve, 57);
        sViewsWithIds.put(R.id.atvGoodEdit, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the views first, then hands the filled array to the private constructor, because
     * the parent's final fields can only be set in one super call.
     */
    public ActivityGoodsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is the array size: the highest slot, 58, plus slot 0 for the root. A smaller count
        // would leave the higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; every cast below reads a fixed slot. For example, bindings[10]
     * becomes aivBrand because sViewsWithIds maps R.id.aivBrand to 10.
     */
    private ActivityGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields to track, because this layout observes none. The
        // argument order must follow the parent constructor exactly, and a slot whose view has
        // another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (com.talnonex.framework.weights.badgeview.BadgeTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (com.talnonex.framework.weights.LabelsView) bindings[8]
            , (android.view.View) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (com.lihang.ShadowLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.view.View) bindings[15]
            );
        // Slot 0 is the root of the inflated layout, kept so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, so the tag holds no layout data
        // once binding is set up.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Called last, after every field is set, so the first scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are only touched under this lock because a rebind request and its execution
        // may run on different threads.
        synchronized(this) {
                // Bit 0 is the only flag this layout uses; setting it marks the binding as needing
                // one pass.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since no view in this layout reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change to an observed field ever requests a rebind; this layout
        // registers no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no view here takes a value from an
        // expression; hasPendingBindings returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
