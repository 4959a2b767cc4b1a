/*
 * Concrete binding for activity_write_logistics, with a ConstraintLayout root. A static table
 * numbers the twelve views that have ids, mapBindings collects them into a 13-slot array, and the
 * private constructor casts each slot to its widget type and hands them to the base class in its
 * parameter order. A single synchronized dirty flag tracks whether a rebind is pending. The flag
 * is set at construction and cleared by executeBindings, which pushes no values because the class
 * declares no variables.
 */
package com.talnonex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.user.R;

public class ActivityWriteLogisticsBindingImpl extends ActivityWriteLogisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids fill slots 1 to 12. The constructor reads them in a different order to match
        // the base-class parameters, e.g. slot 11 (clLogisticsCode) is passed last and cast to
        // AppCompatEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aivGoods, 1);
        sViewsWithIds.put(R.id.atvGoodsName, 2);
        sViewsWithIds.put(R.id.aivGoodsType, 3);
        sViewsWithIds.put(R.id.atvGoodsPrice, 4);
        sViewsWithIds.put(R.id.atvGoodsNumber, 5);
        sViewsWithIds.put(R.id.atvConsignee, 6);
        sViewsWithIds.put(R.id.atvCopy, 7);
        sViewsWithIds.put(R.id.atvPhone, 8);
        sViewsWithIds.put(R.id.atvAddress, 9);
        sViewsWithIds.put(R.id.atvLogisticsCompany, 10);
        sViewsWithIds.put(R.id.clLogisticsCode, 11);
        sViewsWithIds.put(R.id.atvSubmitLogistics, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWriteLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root in slot 0 plus the 12 ids. A smaller count would put the highest slots
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWriteLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for observation, which is why
        // onFieldChange has no cases and returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // From here on flag 0 is the only set bit, so hasPendingBindings reports true
                // until the next executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flag inside one lock, so an invalidateAll racing with this
            // call is not lost.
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
