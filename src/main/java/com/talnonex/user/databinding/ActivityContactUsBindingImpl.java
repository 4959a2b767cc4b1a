/*
 * Concrete binding for activity_contact_us: it maps view ids to slots, collects the views in one
 * tree walk and hands them to the abstract parent in constructor order. The layout declares no
 * variables or observed fields, so the rebind cycle is a single dirty bit. invalidateAll sets the
 * bit and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.talnonex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.user.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so the ids take slots 1 to 9; the array passed on is
        // therefore 10 long.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.cl_main_link, 2);
        sViewsWithIds.put(R.id.serviceEmailAddress, 3);
        sViewsWithIds.put(R.id.atvServiceEmailAddress, 4);
        sViewsWithIds.put(R.id.atvCopyOne, 5);
        sViewsWithIds.put(R.id.vLine, 6);
        sViewsWithIds.put(R.id.businessEmailAddress, 7);
        sViewsWithIds.put(R.id.atvBusinessEmailAddress, 8);
        sViewsWithIds.put(R.id.atvCopyTwo, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[10] with each view at its mapped slot and the root at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's parameter type in parameter order; bindings[8] holds
        // R.id.atvBusinessEmailAddress and goes first, while bindings[6] is vLine.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.talnonex.common.view.TitleBar) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag now that this binding owns it.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so bind() on the same view later reuses it.
        setRootTag(root);
        // Forces one initial executeBindings pass, scheduled through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; with no variables, nothing finer-grained is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and reports true, storing nothing, since the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
