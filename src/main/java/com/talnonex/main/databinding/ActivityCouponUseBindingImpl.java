/*
 * Concrete binding for the activity_coupon_use layout. Its constructor collects the twelve
 * id-bearing views plus the root into a thirteen-slot array and passes them to the abstract
 * parent. A single dirty bit, guarded by the instance lock, tells the runtime whether a rebind is
 * pending. Since the class keeps no variables and watches no fields, a rebind only clears that
 * bit.
 */
package com.talnonex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.main.R;

public class ActivityCouponUseBindingImpl extends ActivityCouponUseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers run from 1 to 12. Slot 0 holds the root, which is why mapBindings is asked
        // for 13 slots.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.clTop, 2);
        sViewsWithIds.put(R.id.clLeft, 3);
        sViewsWithIds.put(R.id.aivLeft, 4);
        sViewsWithIds.put(R.id.atvCouponName, 5);
        sViewsWithIds.put(R.id.atvCouponPeriod, 6);
        sViewsWithIds.put(R.id.clRight, 7);
        sViewsWithIds.put(R.id.aivRight, 8);
        sViewsWithIds.put(R.id.atvCouponPrice, 9);
        sViewsWithIds.put(R.id.atvCouponCondition, 10);
        sViewsWithIds.put(R.id.srlCouponUse, 11);
        sViewsWithIds.put(R.id.rvCouponUse, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCouponUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCouponUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent parameter at the same position. For example, the three
        // ConstraintLayouts for clLeft, clRight and clTop come from slots 3, 7 and 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.talnonex.common.view.TitleBar) bindings[1]
            );
        // The root is kept privately here because the parent exposes only the id-bearing views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the views are stored, so the first executeBindings scheduled by requestRebind
        // sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with one bit, the only bit this class
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial state, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
