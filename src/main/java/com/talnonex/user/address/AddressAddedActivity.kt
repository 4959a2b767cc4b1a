/*
 * Screen for creating or editing a shipping address. An optional AddressItem extra switches it to
 * edit mode and prefills the fields. The region is picked from the area tree in an AreaPicker, and
 * the deepest chosen level's code is kept in mAreaCode. Debounced text changes and area picks both
 * call updateSaveAddress to set the save button's selected state. Saving revalidates with toasts,
 * calls addedAddress or putAddress on the view model, posts a LiveDataBus event and finishes.
 */
package com.talnonex.user.address

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.talnonex.common.model.AddressItem
import com.talnonex.common.model.SubArea
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.ext.textChangeFlow
import com.talnonex.framework.interfaces.OnPositionPickedListener
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.user.databinding.ActivityAddressAddedBinding
import com.talnonex.user.viewmodel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 新增/编辑 收货地址
 */
class AddressAddedActivity : BaseMvvmActivity<ActivityAddressAddedBinding, UserViewModel>() {

    /**
     * Null means add mode; otherwise edit mode. It picks the title, which view model call is made
     * and which bus key is posted.
     */
    private var mAddressItem: AddressItem? = null
    /**
     * Names of the province, city and county, passed to AreaPicker as its starting selection. They
     * are read only when the picker is first built and are not updated by later picks.
     */
    private var mFirstString: String = ""
    private var mSecondString: String = ""
    private var mThirdString: String = ""

    /**
     * Area code sent on save; 0 means no area is chosen.
     */
    @JvmField
    var mAreaCode: Int = 0

    @JvmField
    var mAreaList: List<SubArea>? = arrayListOf()

    /**
     * Built on the first click and reused, so the picker keeps its state between openings.
     */
    private var mAreaPicker: AreaPicker? = null

    override fun initView(savedInstanceState: Bundle?) {
        intent?.run {
            // The typed getParcelableExtra overload exists only from API 33 (TIRAMISU); older
            // devices use the untyped one.
            mAddressItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra("AddressItem", AddressItem::class.java)
            } else {
                getParcelableExtra("AddressItem")
            }
            mBinding.cetName.setText(mAddressItem?.consignee)
            mBinding.cetMobile.setText(mAddressItem?.mobile)
            mBinding.atvArea.setText(mAddressItem?.area)
            mBinding.cetAddress.setText(mAddressItem?.address)
            mFirstString = mAddressItem?.province ?: ""
            mSecondString = mAddressItem?.city ?: ""
            mThirdString = mAddressItem?.county ?: ""
            mAreaCode = mAddressItem?.areaCode ?: 0
            // Runs after prefilling so the save button's state matches existing data in edit mode
            // before any typing.
            updateSaveAddress()
        }

        mBinding.titleBar.setMiddleText(if (mAddressItem == null) "新增地址" else "编辑地址")
        mBinding.cetName.setEditTextChange()
        mBinding.cetMobile.setEditTextChange()
        mBinding.cetAddress.setEditTextChange()
        initListener()
    }

    override fun initData() {
        super.initData()
        // The picker reads this list only when it is first built, so the list must be set before
        // the first area click.
        mAreaList = MainServiceProvider.getAreaData()?.list
    }

    private fun initListener() {
        mBinding.atvArea.onClick {
            if (mAreaPicker == null) {
                mAreaPicker =
                    AreaPicker(this, mAreaList, mFirstString, mSecondString, mThirdString)
            }
            mAreaPicker?.topLineView?.visibility = View.GONE
            // A new listener is attached on every click and replaces the previous one.
            mAreaPicker?.setOnPositionPickedListener(object : OnPositionPickedListener {
                override fun onPositionPicked(
                    firstIndex: Int,
                    secondIndex: Int,
                    thirdIndex: Int
                ) {
                    // Uses the deepest level that exists. If the province has no sub-areas, the
                    // text is cleared and the code set to 0, so a later save fails the area check.
                    // If secondIndex is out of range, only the province is used. If the city has
                    // no sub-areas, province and city are joined by a space. Otherwise all three
                    // names are joined.
                    if (mAreaList?.get(firstIndex)?.subAreas.isNullOrEmpty()) {
                        mBinding.atvArea.text = ""
                        mAreaCode = 0
                    } else if (mAreaList?.get(firstIndex)?.subAreas?.getOrNull(secondIndex) == null) {
                        mBinding.atvArea.text =
                            mAreaList?.get(firstIndex)?.areaName
                        mAreaCode = mAreaList?.get(firstIndex)?.areaCode ?: 0
                    } else if (mAreaList?.get(firstIndex)?.subAreas?.get(secondIndex)?.subAreas.isNullOrEmpty()) {
                        mBinding.atvArea.text =
                            "${mAreaList?.get(firstIndex)?.areaName} ${mAreaList?.get(firstIndex)?.subAreas?.get(secondIndex)?.areaName}"
                        mAreaCode = mAreaList?.get(firstIndex)?.subAreas?.get(secondIndex)?.areaCode
                            ?: 0
                    } else {
                        mBinding.atvArea.text =
                            "${mAreaList?.get(firstIndex)?.areaName} ${mAreaList?.get(firstIndex)?.subAreas?.get(secondIndex)?.areaName} ${
                                mAreaList?.get(firstIndex)?.subAreas?.get(secondIndex)?.subAreas?.get(
                                    thirdIndex
                                )?.areaName
                            }"
                        mAreaCode = mAreaList?.get(firstIndex)?.subAreas?.get(secondIndex)?.subAreas?.get(
                            thirdIndex
                        )?.areaCode ?: 0
                    }
                    // The area view has no text-change flow, so the button state is refreshed here
                    // by hand.
                    updateSaveAddress()
                }
            })
            mAreaPicker?.show()
        }

        mBinding.atvSaveAddress.onClick {
            // Stops at the first invalid field and shows its toast.
            if (updateSaveAddress(true)) {
                showLoading()
                if (mAddressItem == null) {
                    mViewModel.addedAddress(
                        mBinding.cetName.text.toString().trim(),
                        mBinding.cetMobile.text.toString().trim(),
                        mAreaCode,
                        mBinding.cetAddress.text.toString().trim()
                    ).observe(this) {
                        dismissLoading()
                        // Add posts on "Address", while edit posts on "EditAddress".
                        LiveDataBus.get("Address").post(true)
                        finish()
                    }
                } else {
                    mViewModel.putAddress(
                        mAddressItem?.id ?: "0",
                        mBinding.cetName.text.toString().trim(),
                        mBinding.cetMobile.text.toString().trim(),
                        mAreaCode,
                        mBinding.cetAddress.text.toString().trim(),
                        mAddressItem?.isDefault ?: false
                    ).observe(this) {
                        dismissLoading()
                        LiveDataBus.get("EditAddress").post(true)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 设置监听EditText的内容改变事件
     */
    private fun EditText.setEditTextChange() {
        // Runs the check once typing has paused for 300 ms. Collection is tied to lifecycleScope,
        // so it stops when the activity is destroyed.
        this.textChangeFlow()
            .debounce(300L)
            .flowOn(Dispatchers.IO)
            .onEach {
                updateSaveAddress()
            }
            .launchIn(lifecycleScope)
    }

    /**
     * With isToast false, it only updates the button and always returns true. With isToast true,
     * it checks name, mobile, area and address in that order and returns false at the first
     * failure.
     */
    fun updateSaveAddress(isToast: Boolean = false): Boolean {
        val name = mBinding.cetName.text.toString().trim().isNotEmpty()
        if (isToast && !name) {
            ToastUtils.showTips("请输入姓名")
            return false
        }
        val phone = mBinding.cetMobile.text.toString().trim()
        // The phone must be non-empty and pass RegexUtils.isMobileSimple.
        val mobile = phone.isNotEmpty() && RegexUtils.isMobileSimple(phone)
        if (isToast && !mobile) {
            ToastUtils.showTips("请输入正确的手机号")
            return false
        }
        val area = mBinding.atvArea.text.toString().trim().isNotEmpty()
        if (isToast && !area) {
            ToastUtils.showTips("请选择省/市/区/县")
            return false
        }
        val address = mBinding.cetAddress.text.toString().trim().isNotEmpty()
        if (isToast && !address) {
            ToastUtils.showTips("请填写街道、门牌号等")
            return false
        }

        // Selection only changes the button's look. Clicks still go to the handler, which
        // validates again.
        mBinding.atvSaveAddress.isSelected = name && mobile && area && address
        return true
    }
}
