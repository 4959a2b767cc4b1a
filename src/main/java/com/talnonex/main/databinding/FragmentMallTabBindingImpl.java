/*
 * Builds the concrete binding for fragment_mall_tab in two steps. mapBindings collects the
 * inflated tree into a twelve-slot array, and the private constructor casts each slot and passes
 * it up to FragmentMallTabBinding. No variables or observed fields exist here, so the rebind
 * methods only set and clear one dirty flag, each under a lock on the binding. The constructor
 * must finish wiring and tagging before invalidateAll asks for the first rebind.
 */
package com.talnonex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.main.R;

public class FragmentMallTabBindingImpl extends FragmentMallTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.emptyData sits in slot 2 and the five filter labels in slots 4 to 8. Slots 0 and 1,
        // the root and emptyLayout, are found by tag rather than listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyData, 2);
        sViewsWithIds.put(R.id.clFiltrate, 3);
        sViewsWithIds.put(R.id.atvFiltrateMax, 4);
        sViewsWithIds.put(R.id.atvFiltrateType, 5);
        sViewsWithIds.put(R.id.atvFiltrateBrand, 6);
        sViewsWithIds.put(R.id.atvFiltrateFineness, 7);
        sViewsWithIds.put(R.id.atvFiltratePrice, 8);
        sViewsWithIds.put(R.id.srlMall, 9);
        sViewsWithIds.put(R.id.rvLabel, 10);
        sViewsWithIds.put(R.id.rvMall, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMallTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11. For example, slot 9 becomes srlMall and slot 11
        // becomes rvMall.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMallTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: atvFiltrateBrand takes
        // slot 6, atvFiltrateFineness 7 and atvFiltrateMax 4. A new view therefore needs both a
        // slot and a matching position here. Slot 2 is wrapped as a ViewEmptyDataBinding only when
        // a view was found there.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (bindings[2] != null) ? com.talnonex.common.databinding.ViewEmptyDataBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            );
        // Clears the tags mapBindings read on the empty frame and the root, then setRootTag
        // records this binding on the root view.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit replaces the all-ones start value, and requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is still owed, and it stays true until executeBindings
            // resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id returns true and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set, then the constructor's invalidateAll lowers it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
