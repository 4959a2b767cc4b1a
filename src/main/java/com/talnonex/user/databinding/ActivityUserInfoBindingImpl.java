/*
 * Fills the user-info screen from a UserData and connects its editable rows and save button to the
 * activity's click handler. setUser and setActivity each store their variable, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and clears them under
 * the lock, then updates only the view groups whose inputs changed. Bit 0x1 stands for the user
 * and 0x2 for the activity. invalidateAll sets 0x4, which both update checks include, so a full
 * refresh redoes texts and listeners. The views come from a 22-slot array built by mapBindings,
 * with slot 0 holding the root layout.
 */
package com.talnonex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.common.model.UserData;
import com.talnonex.user.BR;
import com.talnonex.user.R;
import com.talnonex.user.info.UserInfoActivity;

/**
 * Binds user's nickname and mobile to etName and tvPhone, and the editable rows and save to
 * activity::onClick.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    /**
     * The layout has no included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // numbering runs from 1 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_birthday, 1);
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.cl_name, 3);
        sViewsWithIds.put(R.id.cl_phone, 4);
        sViewsWithIds.put(R.id.cl_sex, 5);
        sViewsWithIds.put(R.id.cl_signature, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.et_signature, 8);
        sViewsWithIds.put(R.id.iv_birthday_next, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.iv_head_next, 11);
        sViewsWithIds.put(R.id.iv_name_next, 12);
        sViewsWithIds.put(R.id.iv_sex_next, 13);
        sViewsWithIds.put(R.id.iv_signature_next, 14);
        sViewsWithIds.put(R.id.tv_birthday, 15);
        sViewsWithIds.put(R.id.tv_name_title, 16);
        sViewsWithIds.put(R.id.tv_phone, 17);
        sViewsWithIds.put(R.id.tv_save, 18);
        sViewsWithIds.put(R.id.tv_sex, 19);
        sViewsWithIds.put(R.id.tv_signture, 20);
        sViewsWithIds.put(R.id.tv_user_info, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root plus the 21 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields mean no observable object is watched field by field, so onFieldChange
        // never has a change to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.talnonex.framework.weights.ClearEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // The root's tag is cleared, and setRootTag then stores this binding on root so that a
        // later lookup of the binding from the root view returns this object.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled before any variable is set. With user
        // and activity still null, both texts and all five listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x4 is enough: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so both
                // update blocks in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than user and activity, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.user == variableId) {
            // The cast throws ClassCastException if a value that is not a UserData arrives under
            // BR.user.
            setUser((UserData) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable UserData User) {
        this.mUser = User;
        synchronized(this) {
            // ORing keeps bits already set by other setters, so a pending activity change survives
            // a later setUser.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls can be handled in one pass.
        super.requestRebind();
    }
    public void setActivity(@Nullable UserInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 selects only the listener block. For example, flags 0x2 give 0x2 & 0x5 = 0,
            // so the texts are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observable to follow, so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them in one locked step means a setter that runs during
        // this pass sets fresh bits and triggers another rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserData user = mUser;
        UserInfoActivity activity = mActivity;
        java.lang.String userNickname = null;
        java.lang.String userMobile = null;
        android.view.View.OnClickListener activityOnClick = null;

        // For example, setUser alone leaves flags at 0x1. Then 0x1 & 0x5 = 1, so the texts update,
        // while 0x1 & 0x6 = 0 skips the listeners.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null user leaves both strings null, which clears etName and tvPhone below.
                if (user != null) {
                    userNickname = user.getNickname();
                    userMobile = user.getMobile();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    // One listener object is created lazily and reused on every rebind, with only
                    // its target swapped. If activity is null, activityOnClick stays null and the
                    // rows lose their listeners.
                    activityOnClick = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // All five views share one listener, and clPhone and clSignature get none here. The
            // activity's onClick receives the clicked view and must tell the views apart by it.
            this.clBirthday.setOnClickListener(activityOnClick);
            this.clHead.setOnClickListener(activityOnClick);
            this.clName.setOnClickListener(activityOnClick);
            this.clSex.setOnClickListener(activityOnClick);
            this.tvSave.setOnClickListener(activityOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText does nothing when the new text equals the current
            // text, so repeated binds of the same nickname leave etName untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, userMobile);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to. It is replaced on each rebind through
         * setValue.
         */
        private UserInfoActivity value;
        public OnClickListenerImpl setValue(UserInfoActivity value) {
            this.value = value;
            // Returns null for a null activity, so a caller that installs the result sets no
            // listener instead of one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This relies on value being non-null. executeBindings only hands out this listener
            // after calling setValue with a non-null activity.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): activity
        flag 2 (0x3L): null
    flag mapping end*/
}
