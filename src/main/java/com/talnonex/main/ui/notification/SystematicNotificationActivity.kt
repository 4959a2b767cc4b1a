/*
 * Shows system notifications as a paged list with pull-to-refresh, load-more, delete and detail
 * actions. mPage is the shared page cursor: refresh and delete reset it to 1, and load-more
 * increments it. getData requests whatever page mPage holds, replaces the list for page 1 and
 * appends later pages. A failed request ends the refresh indicators and undoes a load-more
 * increment, so the same page is requested again next time.
 */
package com.talnonex.main.ui.notification

import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.link.JumpLinkHelper
import com.talnonex.common.model.JumpLinkItem
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.main.R
import com.talnonex.main.databinding.ActivitySystematicNotificationBinding
import com.talnonex.main.ui.notification.adapter.SystematicNotificationAdapter
import com.talnonex.main.ui.notification.viewmodel.NotificationViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SystematicNotificationActivity : BaseMvvmActivity<ActivitySystematicNotificationBinding, NotificationViewModel>() {

    private val systematicNotificationAdapter by lazy { SystematicNotificationAdapter() }
    /**
     * Page number for the next getData call; it starts at 1.
     */
    private var mPage = 1

    override fun initView(savedInstanceState: Bundle?) {
        // The empty-data view replaces the list while the adapter has no items.
        systematicNotificationAdapter.isStateViewEnable = true
        systematicNotificationAdapter.stateView = EmptyDataView(this).setText("暂无消息")

        mBinding.rvList.adapter = systematicNotificationAdapter
        // Tapping the delete button opens a confirmation popup for the tapped row; position is the
        // row index at the time of the tap.
        systematicNotificationAdapter.addOnItemChildClickListener(R.id.atvDelete) { adapter, view, position ->
            val popup = CustomConfirmPopup(this)
            popup.setData("确定删除该通知吗？", "")
            // The first callback deletes the row; the second only reloads page 1.
            popup.setListener({
                showLoading()
                // On success the row is removed locally, then page 1 is fetched again so the list
                // matches the server.
                mViewModel.deleteSystematicNotification((systematicNotificationAdapter.items[position] as JumpLinkItem).id).observe(this) {
                    dismissLoading()
                    systematicNotificationAdapter.removeAt(position)
                    ToastUtils.showTips("删除成功")
                    mPage = 1
                    getData()
                }
            },{
                mPage = 1
                getData()
            })
            XPopup.Builder(this)
                .isDestroyOnDismiss(true) //隐藏时销毁弹窗
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show()
        }

        systematicNotificationAdapter.addOnItemChildClickListener(R.id.tvDetails) { adapter, view, position ->
            mViewModel.clickMessage((systematicNotificationAdapter.items[position] as JumpLinkItem).id).observe(this) { }
            JumpLinkHelper.jumpActivity(adapter.items[position] as JumpLinkItem)
        }
        mBinding.srlList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                getData()
            }
        })
        // A failed request ends the loading overlay and the layout's indicators.
        mViewModel.errorListLiveData.observe(this) {
            dismissLoading()
            // Only a failed load-more rolls back. For example, if loading page 3 fails, mPage goes
            // back to 2, so the next load-more asks for page 3 again.
            if (mBinding.srlList.isLoading && mPage > 1) mPage--
            mBinding.srlList.finishRefresh(false)
            mBinding.srlList.finishLoadMore(false)
        }
        showLoading()
        getData()
    }

    fun getData() {
        // Copying mPage here lets the callback know which page it answers, even if mPage changes
        // before the response arrives.
        val page = mPage
        mViewModel.getSystematicNotification(page).observe(this) {
            dismissLoading()
            // Page 1 replaces the list and ends the refresh indicator, and any other page is
            // appended and ends the load-more indicator.
            if (page == 1) {
                mBinding.srlList.finishRefresh()
                systematicNotificationAdapter.submitList(it.list)
            } else {
                mBinding.srlList.finishLoadMore()
                systematicNotificationAdapter.addAll(it.list)
            }
            // A full page of 20 items means more may follow
            mBinding.srlList.setEnableLoadMore(it.list?.size == 20)
        }
    }
}
