/*
 * Lists the user's addresses and, in selection mode, returns the tapped address to the caller. The
 * adapter is set up once in initView with child-click handlers for edit, delete and set-default.
 * Delete and set-default show loading, call the view model, then reload the list through
 * getOneData. The add/edit screen reports back through the Address and EditAddress LiveDataBus
 * keys, and each event also triggers a reload.
 */
package com.talnonex.user.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.lxj.xpopup.XPopup
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.user.R
import com.talnonex.user.databinding.ActivityAddressBinding
import com.talnonex.user.viewmodel.UserViewModel

/**
 * 地址
 */
class AddressActivity : BaseMvvmActivity<ActivityAddressBinding, UserViewModel>() {

    //地址选取
    private var isSelect = false

    //地址适配器
    private val mAddressAdapter by lazy { AddressAdapter() }

    /**
     * Id of the address to highlight as current, read from the launching intent; a missing extra
     * becomes an empty string.
     */
    private val addressId: String by lazy { intent.getStringExtra("addressId").orEmpty() }

    /**
     * isSelect defaults to false when the intent lacks the extra, and in that case tapping a row
     * does nothing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //地址选择
        isSelect = intent?.getBooleanExtra("isSelect", false) ?: false

        //初始化地址列表
        mAddressAdapter.run {
            isStateViewEnable = true
            // Shown by the adapter in place of rows when the submitted list is empty.
            stateView = EmptyDataView(this@AddressActivity).setText("暂无地址")
            mBinding.rvAddress.adapter = this
            //更新Id
            addressId = this@AddressActivity.addressId
            //地址编辑
            addOnDebouncedChildClick(R.id.atvEdit) { adapter, view, position ->
                ARouter.getInstance().build("/user/activity/address_added").withParcelable("AddressItem", adapter.items[position]).navigation()
            }
            //地址删除
            addOnDebouncedChildClick(R.id.atvDelete) { adapter, view, position ->
                CustomConfirmPopup(this@AddressActivity).apply {
                    setData("删除地址", "确定要删除此地址吗？")
                    setListener({
                        // This first listener shows loading, deletes the address at the tapped
                        // position by its id, then toasts and reloads once the result arrives.
                        showLoading()
                        //删除地址
                        mViewModel.deleteAddress(adapter.items[position].id).observe(this@AddressActivity) {
                            dismissLoading()
                            //删除成功
                            ToastUtils.showTips("删除地址成功")
                            //更新地址列表
                            getOneData()
                        }
                    }, null)
                    XPopup.Builder(this@AddressActivity).isDestroyOnDismiss(true).asCustom(this).show()
                }
            }
            //设置默认地址
            addOnDebouncedChildClick(R.id.atvDefault) { adapter, view, position ->
                showLoading()
                //设置默认地址
                mViewModel.putAddressDefault(adapter.items[position].id).observe(this@AddressActivity) {
                    dismissLoading()
                    //默认地址设置成功
                    ToastUtils.showTips("默认地址设置成功")
                    //更新地址列表
                    getOneData()
                }
            }

            //点击页面每一个地址 会取消地址Id 但是保留颜色
            setOnDebouncedItemClick { adapter, view, position ->
                if(!isSelect) return@setOnDebouncedItemClick
                // Setting selectorPosition and clearing addressId each redraw the list, so the
                // highlight moves from the preselected address to the tapped row. The caller then
                // gets that AddressItem under the key AddressItem with RESULT_OK.
                selectorPosition = position
                addressId = ""
                //返回地址
                setResult(Activity.RESULT_OK, Intent().putExtra("AddressItem", items[position]))
                finish()
            }
        }

        //添加地址
        mBinding.titleBar.rightIcon.onClick {
            // Opens the address_added route without an AddressItem extra, unlike the edit handler
            // above.
            ARouter.getInstance().build("/user/activity/address_added").navigation()
        }

        //初始地址列表
        mBinding.srlAddress.setOnRefreshListener {
            //初始化地址列表
            mViewModel.addressList.observe(this) { result ->
                mBinding.srlAddress.finishRefresh()
                // Pull-to-refresh ends the refresh animation and replaces the rows with the loaded
                // list.
                mAddressAdapter.submitList(result.list)
            }
        }

        getOneData()

        //添加地址
        try {
            // Each event shows a toast and reloads the list. The try block catches any exception
            // thrown while subscribing and prints it.
            LiveDataBus.get("Address", Boolean::class.java).observe(this) {
                ToastUtils.showTips("添加地址成功")
                //更新地址列表
                getOneData()
            }
            LiveDataBus.get("EditAddress", Boolean::class.java).observe(this) {
                ToastUtils.showTips("编辑地址成功")
                //更新地址列表
                getOneData()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Subscribes to addressList with this activity as owner. On each value it stops the refresh
     * indicator and replaces the adapter rows with result.list.
     */
    fun getOneData(){
        //初始化地址列表
        mViewModel.addressList.observe(this) { result ->
            mBinding.srlAddress.finishRefresh()
            mAddressAdapter.submitList(result.list)
        }
    }

    override fun initData() {
        super.initData()
        // Any error from the view model hides the loading shown by delete and set-default, whose
        // observers otherwise hide it only when a result arrives.
        mViewModel.errorListLiveData.observe(this) {
            dismissLoading()
        }
    }
}
