/*
 * Binds the mall fragment layout by finding eleven id-tagged views, from the AppBarLayout to a
 * ViewPager2, plus the root, and passing them to the parent constructor. The views include several
 * plain Views and TextViews, a nested ConstraintLayout and a MagicIndicator. No variables or
 * observed fields exist, so the only state is one dirty bit, set by invalidateAll and cleared by
 * executeBindings under the instance lock.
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
public class FragmentMallBindingImpl extends FragmentMallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, so appBarLayout sits at 1 and viewPager at 11.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.vHead, 2);
        sViewsWithIds.put(R.id.mallIcon, 3);
        sViewsWithIds.put(R.id.mallTitle, 4);
        sViewsWithIds.put(R.id.mallBack, 5);
        sViewsWithIds.put(R.id.mallSearchLayout, 6);
        sViewsWithIds.put(R.id.atvSearch, 7);
        sViewsWithIds.put(R.id.shopping_cart, 8);
        sViewsWithIds.put(R.id.shopping_cart_tips, 9);
        sViewsWithIds.put(R.id.miBuy, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is eleven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's widget type. mallBack (slot 5) and vHead (slot 2) are
        // plain Views, while mallTitle, shopping_cart and shopping_cart_tips are TextViews. miBuy
        // (slot 10) is a MagicIndicator and mallSearchLayout (slot 6) is itself a
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Slot 0 is the root, which is distinct from the nested ConstraintLayout in slot 6.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
                // Nonzero until that pass runs.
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
        // No field is observed, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
