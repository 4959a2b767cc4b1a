/*
 * Binds the notification fragment layout, which has a header View, a title bar, a chat-message row
 * with its image, two plain marker Views and a RecyclerView. Seven ids and the root fill eight
 * slots in one walk of the tree and go to the parent constructor. No variables or observed fields
 * exist, so the binding's only state is the dirty flag guarded by the instance lock.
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
public class FragmentNotificationBindingImpl extends FragmentNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 7, after the root's slot 0.
        sViewsWithIds.put(R.id.vHead, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.clChatMessage, 3);
        sViewsWithIds.put(R.id.chatMessage, 4);
        sViewsWithIds.put(R.id.vRedCircle, 5);
        sViewsWithIds.put(R.id.vNotification, 6);
        sViewsWithIds.put(R.id.rvMessage, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the seven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is chatMessage (4), clChatMessage (3), rvMessage (7), titleBar (2),
        // vHead (1), then vNotification (6) before vRedCircle (5). Swapping 6 and 5 compiles and
        // casts fine, because both are plain Views, but it hands each field the other view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.talnonex.common.view.TitleBar) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once lookup is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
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
            // Every id is reported as set, and none is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset runs under the lock that invalidateAll takes, so a plain 64-bit write is
            // never seen half done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
