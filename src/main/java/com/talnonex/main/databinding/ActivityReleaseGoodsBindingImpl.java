/*
 * Binds the goods-release layout by finding twelve id-tagged views plus the ConstraintLayout root
 * in one walk of the inflated tree, then handing them to the parent constructor. There are no
 * variables or observed fields. The dirty flag therefore only records whether the initial rebind
 * has run: invalidateAll raises it, executeBindings clears it and hasPendingBindings reads it,
 * each under the instance lock.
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
public class ActivityReleaseGoodsBindingImpl extends ActivityReleaseGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // numbers start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rvUploadImage, 2);
        sViewsWithIds.put(R.id.cetGoodsName, 3);
        sViewsWithIds.put(R.id.cetGoodsDescription, 4);
        sViewsWithIds.put(R.id.goodsBrand, 5);
        sViewsWithIds.put(R.id.atvGoodsBrand, 6);
        sViewsWithIds.put(R.id.atvCategory, 7);
        sViewsWithIds.put(R.id.rvGoodsAttribute, 8);
        sViewsWithIds.put(R.id.atvCondition, 9);
        sViewsWithIds.put(R.id.atvSellingPrice, 10);
        sViewsWithIds.put(R.id.atvSellerServiceAgreement, 11);
        sViewsWithIds.put(R.id.atvRelease, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReleaseGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the twelve mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. The view arguments follow the parent
        // constructor's order, not slot order, so atvCategory comes first from slot 7. An index
        // that points at a view of another type throws ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.talnonex.framework.weights.ClearEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.talnonex.common.view.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which the lookup pass used to recognise the layout root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since nothing else can be dirty.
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
            // Stores nothing and reports every id as accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
