/*
 * Fills the view fields declared by FragmentMineBinding from a root view and tracks whether a
 * rebind is pending. The public constructor asks mapBindings to walk the view tree and put each
 * view whose id is listed in sViewsWithIds into its slot of a 35-slot array, with slot 0 holding
 * the root. The private constructor then casts those slots and hands them to the superclass.
 * mDirtyFlags is the only mutable state: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, each under the instance lock.
 * executeBindings has no expressions to apply, so a binding pass only clears the flag.
 */
package com.talnonex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.main.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots run from 1 to 34 and
     * slot 0 is kept for the root, which is why mapBindings is asked for 35 slots. If the inflated
     * layout lacks one of these ids, that slot stays null and the matching superclass field
     * receives null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vMineTop, 1);
        sViewsWithIds.put(R.id.aivUserAvatar, 2);
        sViewsWithIds.put(R.id.atvUserName, 3);
        sViewsWithIds.put(R.id.clAuthentication, 4);
        sViewsWithIds.put(R.id.aivAuthentication, 5);
        sViewsWithIds.put(R.id.aivNotification, 6);
        sViewsWithIds.put(R.id.vNotification, 7);
        sViewsWithIds.put(R.id.atvBuy, 8);
        sViewsWithIds.put(R.id.buy, 9);
        sViewsWithIds.put(R.id.atvRelease, 10);
        sViewsWithIds.put(R.id.release, 11);
        sViewsWithIds.put(R.id.atvSell, 12);
        sViewsWithIds.put(R.id.sell, 13);
        sViewsWithIds.put(R.id.clAccount, 14);
        sViewsWithIds.put(R.id.accountBalance, 15);
        sViewsWithIds.put(R.id.atvAccountBalance, 16);
        sViewsWithIds.put(R.id.aivWithdraw, 17);
        sViewsWithIds.put(R.id.clCoupon, 18);
        sViewsWithIds.put(R.id.aivDiscountCoupon, 19);
        sViewsWithIds.put(R.id.discountCoupon, 20);
        sViewsWithIds.put(R.id.atvDiscountCoupon, 21);
        sViewsWithIds.put(R.id.clWantTo, 22);
        sViewsWithIds.put(R.id.aivWantTo, 23);
        sViewsWithIds.put(R.id.wantTo, 24);
        sViewsWithIds.put(R.id.atvWantTo, 25);
        sViewsWithIds.put(R.id.clHaveSeen, 26);
        sViewsWithIds.put(R.id.aivHaveSeen, 27);
        sViewsWithIds.put(R.id.haveSeen, 28);
        sViewsWithIds.put(R.id.atvHaveSeen, 29);
        sViewsWithIds.put(R.id.atvContactService, 30);
        sViewsWithIds.put(R.id.atvRetrievedNumber, 31);
        sViewsWithIds.put(R.id.atvRetrieved, 32);
        sViewsWithIds.put(R.id.atvMerchant, 33);
        sViewsWithIds.put(R.id.atvSetting, 34);
    }

    /**
     * Root ConstraintLayout taken from slot 0; the superclass has no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    /**
     * Builds the slot array from root before delegating, so the private constructor only casts
     * views that have already been located.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass constructor's parameter order, not slot order: slot 15
     * (accountBalance) comes first and slot 24 (wantTo) comes last. The leading 0 is the count of
     * observed local fields, which matches onFieldChange handling none. Each cast must match the
     * view's real class, or construction throws ClassCastException.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the views have been mapped, and setRootTag then attaches
        // this binding to root.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; until executeBindings runs,
        // hasPendingBindings reports true.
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
