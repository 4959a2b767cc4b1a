/*
 * Builds the concrete binding for fragment_mall_hot in two steps. The public constructor has
 * mapBindings walk the inflated tree into a ten-slot array, and the private constructor casts each
 * slot to its field type and hands it to FragmentMallHotBinding. This binding declares no
 * variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only move
 * a dirty flag between set and clear. Each of those methods touches the flag under a lock on the
 * binding itself.
 */
package com.talnonex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.main.R;

public class FragmentMallHotBindingImpl extends FragmentMallHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. For example, R.id.bvpHot lands in slot 4, which the
        // private constructor casts to BannerViewPager. Slots 0 and 1, the root and emptyLayout,
        // are absent because mapBindings finds them by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_data, 2);
        sViewsWithIds.put(R.id.srlMall, 3);
        sViewsWithIds.put(R.id.bvpHot, 4);
        sViewsWithIds.put(R.id.rvLabel, 5);
        sViewsWithIds.put(R.id.clStore, 6);
        sViewsWithIds.put(R.id.tvStoreTitle, 7);
        sViewsWithIds.put(R.id.rvStore, 8);
        sViewsWithIds.put(R.id.rvMall, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMallHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9: eight id-mapped views plus the root and the empty frame.
        // Because sIncludes is null, the included empty view is matched by id like any other.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMallHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields. Slot 2 is wrapped with
        // ViewEmptyDataBinding.bind only when the tree held a view there; otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (bindings[2] != null) ? com.talnonex.common.databinding.ViewEmptyDataBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.talnonex.framework.weights.NestedHorizontalRecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings read on the empty frame and the root, and setRootTag then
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
                // Setting the only flag bit replaces the all-ones start value, and requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still owed. Once executeBindings clears it, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables, so every id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 1 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
