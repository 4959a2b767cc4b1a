/*
 * Binds the brand-selection layout. Seven id-tagged views, among them a ClearEditText, a
 * RecyclerView, a RcvStickyLayout and an IndexBar, are found in one walk of the inflated tree and
 * passed to the parent along with the root. No variables or observed fields exist. The only state
 * is a dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings reads
 * under the instance lock.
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
public class ActivitySelectBrandBindingImpl extends ActivitySelectBrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 7, after the root's slot 0.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.aivSearch, 2);
        sViewsWithIds.put(R.id.cetSearch, 3);
        sViewsWithIds.put(R.id.rvBrand, 4);
        sViewsWithIds.put(R.id.rslBrand, 5);
        sViewsWithIds.put(R.id.ibBrand, 6);
        sViewsWithIds.put(R.id.atvIndicate, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: the seven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order: aivSearch from slot 2 comes first and
        // atvIndicate from slot 7 second. Each index and cast type must agree with sViewsWithIds
        // and the layout, or building the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.talnonex.framework.weights.ClearEditText) bindings[3]
            , (com.talnonex.framework.weights.IndexBar) bindings[6]
            , (com.lwkandroid.rcvadapter.ui.RcvStickyLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.talnonex.common.view.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's plain tag once it has served the lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with 0 observed fields no change can call for a rebind.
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
