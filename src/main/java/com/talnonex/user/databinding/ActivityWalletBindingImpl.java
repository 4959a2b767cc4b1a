/*
 * Concrete binding for activity_wallet that only maps views. It declares no variables, so
 * executeBindings takes the dirty flags, clears them and updates nothing. mapBindings fills a
 * 15-slot array: slot 0 is the root ConstraintLayout and slots 1 to 14 come from sViewsWithIds.
 * The private constructor passes those slots to the parent in the parent's parameter order, which
 * is not slot order. invalidateAll sets the single flag 0x1, so hasPendingBindings reports true
 * until the next executeBindings clears it.
 */
package com.talnonex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.user.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order in which ids are put here, not field order. For example,
        // atvAuditPlatformWithdraw is slot 8 even though it is the second view argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aivBack, 1);
        sViewsWithIds.put(R.id.atvPlatformBalance, 2);
        sViewsWithIds.put(R.id.atvCanWithdraw, 3);
        sViewsWithIds.put(R.id.auditWithdraw, 4);
        sViewsWithIds.put(R.id.atvAuditWithdraw, 5);
        sViewsWithIds.put(R.id.atvCanPlatformWithdraw, 6);
        sViewsWithIds.put(R.id.auditPlatformWithdraw, 7);
        sViewsWithIds.put(R.id.atvAuditPlatformWithdraw, 8);
        sViewsWithIds.put(R.id.atvDetail, 9);
        sViewsWithIds.put(R.id.atvWithdraw, 10);
        sViewsWithIds.put(R.id.tv_auth_user, 11);
        sViewsWithIds.put(R.id.tv_auth_user_status, 12);
        sViewsWithIds.put(R.id.tv_account, 13);
        sViewsWithIds.put(R.id.tv_account_status, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot map. The second parent parameter,
        // atvAuditPlatformWithdraw, takes bindings[8], which sViewsWithIds assigns to
        // R.id.atvAuditPlatformWithdraw.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root so that a
        // later lookup from the root view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, so a full invalidate marks just that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Reports every variable id as accepted while storing nothing, since this layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no local fields are observed, so the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock even though no views depend on them, so that
            // hasPendingBindings turns false after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
