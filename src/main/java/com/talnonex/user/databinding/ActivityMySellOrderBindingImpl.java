/*
 * Binds the sell-order detail layout to fixed view references, with no bound variables or
 * expressions. A static table gives each view id a slot number. The library's mapBindings fills an
 * Object array of 55 slots from the root view. The private constructor then casts each slot and
 * passes it by position to the superclass constructor. A single dirty-flag word, guarded by
 * synchronizing on this, records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.talnonex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.user.R;

public class ActivityMySellOrderBindingImpl extends ActivityMySellOrderBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here and resolves only views
     * inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so ids start at 1, and the highest slot used is
        // 54. Each slot number here must match the index the private constructor reads. For
        // example, titleBar goes to slot 1, and bindings[1] is the TitleBar passed as the last
        // superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.atvOrderStatus, 2);
        sViewsWithIds.put(R.id.atvOrderStatusExplain, 3);
        sViewsWithIds.put(R.id.clLogistics, 4);
        sViewsWithIds.put(R.id.aivLogistics, 5);
        sViewsWithIds.put(R.id.atvLogistics, 6);
        sViewsWithIds.put(R.id.atvCopyLogistics, 7);
        sViewsWithIds.put(R.id.logisticsShu, 8);
        sViewsWithIds.put(R.id.atvCheckLogistics, 9);
        sViewsWithIds.put(R.id.atvLogisticsInformation, 10);
        sViewsWithIds.put(R.id.atvLogisticsTime, 11);
        sViewsWithIds.put(R.id.clGoods, 12);
        sViewsWithIds.put(R.id.aivGoods, 13);
        sViewsWithIds.put(R.id.atvGoodsName, 14);
        sViewsWithIds.put(R.id.aivGoodsType, 15);
        sViewsWithIds.put(R.id.goodsSellingPrice, 16);
        sViewsWithIds.put(R.id.atvGoodsSellingPrice, 17);
        sViewsWithIds.put(R.id.goodsNumber, 18);
        sViewsWithIds.put(R.id.atvGoodsNumber, 19);
        sViewsWithIds.put(R.id.goodsDiscountCoupon, 20);
        sViewsWithIds.put(R.id.atvGoodsDiscountCoupon, 21);
        sViewsWithIds.put(R.id.goodsSubsidy, 22);
        sViewsWithIds.put(R.id.atvGoodsSubsidy, 23);
        sViewsWithIds.put(R.id.goodsReceivedAmount, 24);
        sViewsWithIds.put(R.id.atvGoodsReceivedAmount, 25);
        sViewsWithIds.put(R.id.clOrder, 26);
        sViewsWithIds.put(R.id.orderNumber, 27);
        sViewsWithIds.put(R.id.atvCopyOrderNumber, 28);
        sViewsWithIds.put(R.id.orderShu, 29);
        sViewsWithIds.put(R.id.atvOrderNumber, 30);
        sViewsWithIds.put(R.id.createTime, 31);
        sViewsWithIds.put(R.id.atvCreateTime, 32);
        sViewsWithIds.put(R.id.paymentTime, 33);
        sViewsWithIds.put(R.id.atvPaymentTime, 34);
        sViewsWithIds.put(R.id.deliveryTime, 35);
        sViewsWithIds.put(R.id.atvDeliveryTime, 36);
        sViewsWithIds.put(R.id.signTime, 37);
        sViewsWithIds.put(R.id.atvSignTime, 38);
        sViewsWithIds.put(R.id.completionTime, 39);
        sViewsWithIds.put(R.id.atvCompletionTime, 40);
        sViewsWithIds.put(R.id.closeTime, 41);
        sViewsWithIds.put(R.id.atvCloseTime, 42);
        sViewsWithIds.put(R.id.atvUnfoldOrHide, 43);
        sViewsWithIds.put(R.id.clLogistic, 44);
        sViewsWithIds.put(R.id.afterSalesProgress, 45);
        sViewsWithIds.put(R.id.atvAfterSalesDetails, 46);
        sViewsWithIds.put(R.id.afterSalesShu, 47);
        sViewsWithIds.put(R.id.atvCheckReturnLogistics, 48);
        sViewsWithIds.put(R.id.atvAfterSalesInformation, 49);
        sViewsWithIds.put(R.id.atvAfterSalesTime, 50);
        sViewsWithIds.put(R.id.clBottom, 51);
        sViewsWithIds.put(R.id.atvFirst, 52);
        sViewsWithIds.put(R.id.atvSecond, 53);
        sViewsWithIds.put(R.id.atvThird, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: it collects the views into an array first and then delegates to the
     * private constructor, so the casts run on an already filled array.
     */
    public ActivityMySellOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the 54 table entries plus the root at index 0. Adding a table entry past 54 would
        // require raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityMySellOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is consistent with onFieldChange
        // never reporting a change. Arguments are positional, so they follow the superclass
        // constructor's parameter order rather than slot order: bindings[45] comes first and
        // bindings[1] last. A cast throws ClassCastException if the layout puts a different view
        // type under an id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.talnonex.common.view.TitleBar) bindings[1]
            );
        // The root ConstraintLayout comes from slot 0. It has no entry in the id table and is
        // referenced only by this field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's plain tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling this at the end of construction leaves the binding dirty, so one rebind pass is
        // scheduled before first use.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
