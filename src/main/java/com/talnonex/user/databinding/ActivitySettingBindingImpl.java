/*
 * Concrete data binding for the settings layout, which has no bound variables or expressions. The
 * static table gives each view with an id a slot. mapBindings fills a 17-slot array, with slot 0
 * for the root LinearLayout and slots 1 to 16 from the table, and the private constructor hands
 * slots to the superclass by index. A dirty-flag field records whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.talnonex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.user.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is its slot index in the bindings array. For
        // example, R.id.atvAboutUs maps to 11, and bindings[11] is the first view passed to the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.atvAddress, 1);
        sViewsWithIds.put(R.id.atvAddressNumber, 2);
        sViewsWithIds.put(R.id.vAddress, 3);
        sViewsWithIds.put(R.id.atvChangePhoneNumber, 4);
        sViewsWithIds.put(R.id.vChangePhoneNumber, 5);
        sViewsWithIds.put(R.id.atvSetLoginPassword, 6);
        sViewsWithIds.put(R.id.vPassWordBinding, 7);
        sViewsWithIds.put(R.id.tvUserInfo, 8);
        sViewsWithIds.put(R.id.atvPrivacySetting, 9);
        sViewsWithIds.put(R.id.vPrivacySetting, 10);
        sViewsWithIds.put(R.id.atvAboutUs, 11);
        sViewsWithIds.put(R.id.atvClearCache, 12);
        sViewsWithIds.put(R.id.atvCache, 13);
        sViewsWithIds.put(R.id.vClearCache, 14);
        sViewsWithIds.put(R.id.atvCancelAccount, 15);
        sViewsWithIds.put(R.id.atvLogout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must stay one more than the highest index in sViewsWithIds, because slot 0
        // is reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot number, not in table order, so each index must match the
        // superclass parameter at that position. A wrong index can wire a view to the wrong field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can
        // later be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit marks the binding dirty, and requestRebind then schedules
                // executeBindings. Both steps guard mDirtyFlags with this object's lock.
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
            // Returns true for any variable id and stores nothing, since no variable field exists
            // here.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only resets the flags,
            // and hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
