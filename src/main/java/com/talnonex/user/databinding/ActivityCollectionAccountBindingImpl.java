/*
 * Concrete binding for activity_collection_account that finds the layout's views once and passes
 * them to the abstract parent. sViewsWithIds maps each view id to a slot index, mapBindings fills
 * an array in those slots, and the private constructor casts each slot into the matching field.
 * The layout has no variables or observable fields, so the rebind cycle only tracks a single dirty
 * bit. invalidateAll sets that bit and requests a rebind, and executeBindings clears it.
 */
package com.talnonex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.user.R;

public class ActivityCollectionAccountBindingImpl extends ActivityCollectionAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root ConstraintLayout, so ids start at 1; slots 1 to 13 give
        // 14 entries in all, matching the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.atvTips, 2);
        sViewsWithIds.put(R.id.clInfo, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.cetName, 5);
        sViewsWithIds.put(R.id.tv_id, 6);
        sViewsWithIds.put(R.id.ed_id, 7);
        sViewsWithIds.put(R.id.tv_card, 8);
        sViewsWithIds.put(R.id.ed_card, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.ed_phone, 11);
        sViewsWithIds.put(R.id.clBottom, 12);
        sViewsWithIds.put(R.id.atvSubmit, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCollectionAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[14] with each view at the slot named
        // in sViewsWithIds, for example the view with R.id.atvSubmit at index 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; each slot is cast to the
        // parent's parameter type, so bindings[9] (R.id.ed_card) becomes edCard.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.talnonex.framework.weights.ClearEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.talnonex.framework.weights.ClearEditText) bindings[9]
            , (com.talnonex.framework.weights.ClearEditText) bindings[7]
            , (com.talnonex.framework.weights.ClearEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.talnonex.common.view.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so it no longer carries the layout marker once the binding has
        // taken it over.
        this.mboundView0.setTag(null);
        // Tags root with this binding so a later bind() on the same view returns this instance
        // instead of mapping the views again.
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used because the layout has no variables; any value other
                // than zero means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a concurrent
            // write is not half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, and this returns true for every variableId without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, executing bindings only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
