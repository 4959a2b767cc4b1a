/*
 * Resolves the root and forty-one id-tagged views of an inflated layout into the parent binding's
 * fields. The views include text and image views, one checkbox, a Group, nested constraint
 * layouts, a list, a title bar and plain views. The static table gives each id a slot from 1 to
 * 41, mapBindings walks the view tree to fill a 42-slot array, and the private constructor casts
 * every slot in the parent's parameter order. After that the binding only keeps a dirty flag:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it without touching any
 * view.
 */
package com.talnonex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.main.R;

/**
 * Concrete binding that only resolves views by id. It observes no fields and holds no variables.
 */
public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding  {

    /**
     * No included layouts, so every mapped view comes from this layout's own tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are assigned in put order from 1 to 41. A new id needs the next free slot and a
        // matching rise in the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.clType, 2);
        sViewsWithIds.put(R.id.atvExpressage, 3);
        sViewsWithIds.put(R.id.vExpressage, 4);
        sViewsWithIds.put(R.id.atvTake, 5);
        sViewsWithIds.put(R.id.vTake, 6);
        sViewsWithIds.put(R.id.clAddress, 7);
        sViewsWithIds.put(R.id.aivAddress, 8);
        sViewsWithIds.put(R.id.atvNameAndMobile, 9);
        sViewsWithIds.put(R.id.atvAddress, 10);
        sViewsWithIds.put(R.id.atvRight, 11);
        sViewsWithIds.put(R.id.clShop, 12);
        sViewsWithIds.put(R.id.aivShop, 13);
        sViewsWithIds.put(R.id.atvShopName, 14);
        sViewsWithIds.put(R.id.atvShopAddress, 15);
        sViewsWithIds.put(R.id.clAppointmentTime, 16);
        sViewsWithIds.put(R.id.atvAppointmentTime, 17);
        sViewsWithIds.put(R.id.clGoods, 18);
        sViewsWithIds.put(R.id.clGoodsShow, 19);
        sViewsWithIds.put(R.id.aivGoods, 20);
        sViewsWithIds.put(R.id.aivGoodsType, 21);
        sViewsWithIds.put(R.id.atvGoodsName, 22);
        sViewsWithIds.put(R.id.atvGoodsPrice, 23);
        sViewsWithIds.put(R.id.atvGoodsNumber, 24);
        sViewsWithIds.put(R.id.rvGoods, 25);
        sViewsWithIds.put(R.id.goodsTotalPrices, 26);
        sViewsWithIds.put(R.id.atvGoodsTotalPrices, 27);
        sViewsWithIds.put(R.id.goodsCoupon, 28);
        sViewsWithIds.put(R.id.atvGoodsCoupon, 29);
        sViewsWithIds.put(R.id.goodsFull, 30);
        sViewsWithIds.put(R.id.atvGoodsFull, 31);
        sViewsWithIds.put(R.id.vLine, 32);
        sViewsWithIds.put(R.id.atvPlatform, 33);
        sViewsWithIds.put(R.id.atvPlatformValue, 34);
        // The checkbox at slot 35 is the only CheckBox cast in the constructor.
        sViewsWithIds.put(R.id.cbPlatformCheck, 35);
        sViewsWithIds.put(R.id.gSecondHand, 36);
        sViewsWithIds.put(R.id.atvBuyerAgreement, 37);
        sViewsWithIds.put(R.id.clBottom, 38);
        sViewsWithIds.put(R.id.goodsPaymentAmount, 39);
        sViewsWithIds.put(R.id.atvGoodsPaymentAmount, 40);
        sViewsWithIds.put(R.id.atvPay, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is one slot for the root plus 41 ids; mapBindings needs index 41 for atvPay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields. Arguments follow the
        // parent's parameter list, not slot order: the first is bindings[8] (aivAddress) and the
        // last is bindings[6] (vTake). Reordering the parent's parameters without updating these
        // indices misassigns views or fails a cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.CheckBox) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.talnonex.common.view.TitleBar) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root view.
        this.mboundView0.setTag(null);
        // Ties this binding to the root so it can be looked up from that view.
        setRootTag(root);
        // Runs last, so the first scheduled pass finds every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag any method here sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet true is returned for any id and the argument is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered with the 0 count, so no callback reaches here with work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; a pass updates none of the 41 slotted views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
