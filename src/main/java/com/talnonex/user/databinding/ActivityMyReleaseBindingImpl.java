/*
 * Concrete binding for activity_my_release that finds its views once through mapBindings and has
 * no variables or observed fields to bind. A static table gives each view id a slot in the array
 * that mapBindings fills. The private constructor then hands those slots to the parent's fields. A
 * single dirty flag, guarded by synchronized(this), records whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.talnonex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.user.R;

public class ActivityMyReleaseBindingImpl extends ActivityMyReleaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take slots 1 through 10 and mapBindings is
        // asked for 11 entries. Adding a view id means giving it the next slot and raising that
        // count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.clType, 2);
        sViewsWithIds.put(R.id.atvSale, 3);
        sViewsWithIds.put(R.id.vSale, 4);
        sViewsWithIds.put(R.id.atvSold, 5);
        sViewsWithIds.put(R.id.vSold, 6);
        sViewsWithIds.put(R.id.srlListed, 7);
        sViewsWithIds.put(R.id.rvListed, 8);
        sViewsWithIds.put(R.id.srlUnlisted, 9);
        sViewsWithIds.put(R.id.rvUnlisted, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and places each view whose id is in sViewsWithIds
        // at its slot. The filled array then feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are passed, which matches onFieldChange never reporting a
        // change. Each index must match the table: for example, R.id.atvSale is put at slot 3, so
        // bindings[3] is the atvSale argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.talnonex.common.view.TitleBar) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's own tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
    
        setRootTag(root);
        // Leaves one pending bit so requestRebind schedules a pass; until this point the field
        // holds all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean invalidateAll has run and executeBindings has not yet cleared
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the method reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, a binding pass only resets the flags to 0, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
