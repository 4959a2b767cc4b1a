/*
 * Builds the concrete binding for activity_my_order. A static table gives each id-bearing view a
 * slot, mapBindings fills a 69-slot array from the inflated tree, and the private constructor
 * hands those slots to the superclass fields in parameter order. The layout uses no variables and
 * observes no fields, so the binding cycle reduces to dirty-flag bookkeeping. invalidateAll marks
 * the binding dirty and requests a rebind, and executeBindings only clears the flag. Every method
 * shown that reads or writes mDirtyFlags does so under the instance lock.
 */
package com.talnonex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.user.R;

public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding  {

    /**
     * Null because no included layouts are mapped, so mapBindings creates no nested bindings for
     * this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is kept for the root, so slots run from 1 to
        // 68. For example, R.id.aivLogistics maps to 6, mapBindings stores that view in
        // bindings[6], and bindings[6] is the first view argument to super, which ends up in
        // aivLogistics.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.nsvOrder, 2);
        sViewsWithIds.put(R.id.atvOrderStatus, 3);
        sViewsWithIds.put(R.id.atvOrderStatusDescription, 4);
        sViewsWithIds.put(R.id.clLogistics, 5);
        sViewsWithIds.put(R.id.aivLogistics, 6);
        sViewsWithIds.put(R.id.atvLogistics, 7);
        sViewsWithIds.put(R.id.atvCopyLogistics, 8);
        sViewsWithIds.put(R.id.logisticsShu, 9);
        sViewsWithIds.put(R.id.atvCheckLogistics, 10);
        sViewsWithIds.put(R.id.atvLogisticsInformation, 11);
        sViewsWithIds.put(R.id.atvLogisticsTime, 12);
        sViewsWithIds.put(R.id.clGoods, 13);
        sViewsWithIds.put(R.id.rvOrderGoods, 14);
        sViewsWithIds.put(R.id.goodsSellingPrice, 15);
        sViewsWithIds.put(R.id.atvGoodsSellingPrice, 16);
        sViewsWithIds.put(R.id.fullDiscount, 17);
        sViewsWithIds.put(R.id.atvFullDiscount, 18);
        sViewsWithIds.put(R.id.goodsDiscountCoupon, 19);
        sViewsWithIds.put(R.id.atvGoodsDiscountCoupon, 20);
        sViewsWithIds.put(R.id.platformSubsidies, 21);
        sViewsWithIds.put(R.id.atvPlatformSubsidies, 22);
        sViewsWithIds.put(R.id.goodsService, 23);
        sViewsWithIds.put(R.id.atvGoodsService, 24);
        sViewsWithIds.put(R.id.rvGoodsService, 25);
        sViewsWithIds.put(R.id.delivery, 26);
        sViewsWithIds.put(R.id.atvDelivery, 27);
        sViewsWithIds.put(R.id.goodsAccountDeduction, 28);
        sViewsWithIds.put(R.id.atvGoodsAccountDeduction, 29);
        sViewsWithIds.put(R.id.goodsPaymentAmount, 30);
        sViewsWithIds.put(R.id.atvGoodsPaymentAmount, 31);
        sViewsWithIds.put(R.id.goodsPaymentType, 32);
        sViewsWithIds.put(R.id.atvGoodsPaymentType, 33);
        sViewsWithIds.put(R.id.clReceiving, 34);
        sViewsWithIds.put(R.id.receivingAddress, 35);
        sViewsWithIds.put(R.id.atvReceivingAddress, 36);
        sViewsWithIds.put(R.id.consignee, 37);
        sViewsWithIds.put(R.id.atvConsignee, 38);
        sViewsWithIds.put(R.id.clShop, 39);
        sViewsWithIds.put(R.id.appointmentTime, 40);
        sViewsWithIds.put(R.id.atvAppointmentTime, 41);
        sViewsWithIds.put(R.id.shopPhone, 42);
        sViewsWithIds.put(R.id.atvShopPhone, 43);
        sViewsWithIds.put(R.id.shopAddress, 44);
        sViewsWithIds.put(R.id.atvShopAddress, 45);
        sViewsWithIds.put(R.id.clOrder, 46);
        sViewsWithIds.put(R.id.orderNumber, 47);
        sViewsWithIds.put(R.id.atvCopyOrderNumber, 48);
        sViewsWithIds.put(R.id.orderShu, 49);
        sViewsWithIds.put(R.id.atvOrderNumber, 50);
        sViewsWithIds.put(R.id.createTime, 51);
        sViewsWithIds.put(R.id.atvCreateTime, 52);
        sViewsWithIds.put(R.id.clTime, 53);
        sViewsWithIds.put(R.id.paymentTime, 54);
        sViewsWithIds.put(R.id.atvPaymentTime, 55);
        sViewsWithIds.put(R.id.deliveryTime, 56);
        sViewsWithIds.put(R.id.atvDeliveryTime, 57);
        sViewsWithIds.put(R.id.signTime, 58);
        sViewsWithIds.put(R.id.atvSignTime, 59);
        sViewsWithIds.put(R.id.completionTime, 60);
        sViewsWithIds.put(R.id.atvCompletionTime, 61);
        sViewsWithIds.put(R.id.closeTime, 62);
        sViewsWithIds.put(R.id.atvCloseTime, 63);
        sViewsWithIds.put(R.id.atvUnfoldOrHide, 64);
        // clBottom is cast to LinearLayout in the constructor, unlike the ConstraintLayout slots
        // 5, 13, 34, 39, 46 and 53.
        sViewsWithIds.put(R.id.clBottom, 65);
        sViewsWithIds.put(R.id.atvFirst, 66);
        sViewsWithIds.put(R.id.atvSecond, 67);
        // Adding a view means giving its id slot 69, raising the count passed to mapBindings to
        // 70, and inserting its cast at the matching parameter position of the superclass
        // constructor.
        sViewsWithIds.put(R.id.atvThird, 68);
    }
    /**
     * The root ConstraintLayout from slot 0. It has no entry in the id table, so it has no public
     * field, and it is reachable only here and through getRoot.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 69 is the highest slot, 68, plus one for the root. A smaller count leaves no room in the
        // array for the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing here is observed. The casts follow the
        // superclass parameter order, not slot order, and each one is checked at run time, so a
        // view of the wrong type throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (android.widget.LinearLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (com.talnonex.common.view.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the inflated root carried to mark its layout, before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        // After this, DataBindingUtil.getBinding on the root returns this instance, which later
        // bind calls on the same view rely on.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings stays true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 as the single flag meaning that everything must be bound again. This
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executePendingBindings for a later
        // frame instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll runs.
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
        // Returning false means no field change ever requests a rebind, which matches the local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag and writes to no view. Texts, visibility and adapters are set
            // by screen code through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
