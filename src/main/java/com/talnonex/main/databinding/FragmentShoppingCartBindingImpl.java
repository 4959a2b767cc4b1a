/*
 * Binds the shopping cart fragment layout, which declares no variables. The static table gives
 * each of nine views with an id a slot in the array that mapBindings fills. The private
 * constructor passes those slots to the parent class. mDirtyFlags is the only state and is guarded
 * by synchronizing on this: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, so a rebind pass has nothing to apply beyond clearing the flag.
 */
package com.talnonex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.main.R;

public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root
        // layout; R.id.rvShoppingCart, for example, lands at index 3 and reaches the parent as the
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.srlShoppingCart, 2);
        sViewsWithIds.put(R.id.rvShoppingCart, 3);
        sViewsWithIds.put(R.id.clBottom, 4);
        sViewsWithIds.put(R.id.atvChoiceAll, 5);
        sViewsWithIds.put(R.id.total, 6);
        sViewsWithIds.put(R.id.rmb, 7);
        sViewsWithIds.put(R.id.atvTotal, 8);
        sViewsWithIds.put(R.id.atvSettleAccount, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus the nine ids in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor takes its views, not in index order
        // (5, 9, 8, 4 and so on); the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.talnonex.common.view.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks the binding dirty and asks for a first pass, which here only clears the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id is accepted, nothing is stored and true is
            // returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; Java runs this initializer after the parent constructor returns
     * and before invalidateAll narrows it to a single bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
