/*
 * Shows a paginated two-column grid of browsed goods, with pull-to-refresh, load-more, tap-to-open
 * details and a confirm-then-clear action. initView sets up the list and listeners, then requests
 * page 1. initData observes the view model's list and error streams. The shared mPage decides
 * whether each emitted list replaces the adapter contents (page 1) or is appended to them.
 * Load-more stays enabled only while a page returns exactly 20 items.
 */
package com.talnonex.main.ui.mine

import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.lxj.xpopup.XPopup
import com.talnonex.common.adapter.GoodsAdapter
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.divider.builder.XGridBuilder
import com.talnonex.framework.ext.onClick
import com.talnonex.main.databinding.ActivityGoodsHistoryBinding
import com.talnonex.main.ui.mine.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 浏览记录
 */
class GoodsHistoryActivity : BaseMvvmActivity<ActivityGoodsHistoryBinding, MineViewModel>() {

    /**
     * Page of the most recent request: getOneData resets it to 1 and load-more pre-increments it,
     * so it is read when the results arrive.
     */
    private var mPage = 1
    private val mAdapter: GoodsAdapter by lazy { GoodsAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        val gridLayoutManager = QuickGridLayoutManager(this, 2)
        mAdapter.isStateViewEnable = true
        mAdapter.stateView = EmptyDataView(this).setText("暂无商品")
        mBinding.rvGoodsHistory.layoutManager = gridLayoutManager
        mBinding.rvGoodsHistory.adapter = mAdapter
        mBinding.rvGoodsHistory.addItemDecoration(
            XGridBuilder(this)
                .setVLineSpacing(10f)
                .setColor(Color.TRANSPARENT)
                .setIncludeEdge(false)
                .setVerticalIncludeEdge(true)
                .build()
        )


        mBinding.titleBar.rightIcon.onClick {
            val customConfirmPopup = CustomConfirmPopup(this)
            customConfirmPopup.setData("确定要删除浏览记录吗", "")
            customConfirmPopup.setListener({
                this.showLoading()
                mViewModel.deleteGoodsHistory()
                    ?.observe(this, { t ->
                        dismissLoading()
                        // A null delete result leaves the list untouched; otherwise the grid is
                        // cleared locally without refetching.
                        t ?: return@observe
                        mAdapter.submitList(arrayListOf())
                    })
            }, null)
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(customConfirmPopup).show()
        }

        // position indexes the adapter's current items, so the id passed on belongs to the tapped
        // card.
        mAdapter.setOnDebouncedItemClick(block = { _, _, position ->
            ARouter.getInstance().build("/main/activity/goods_details")
                .withString("product_id", mAdapter.items[position].id)
                .navigation()
        })

        mBinding.srlGoodsHistory.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getOneData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment, so after page 1 has loaded the next request asks for page 2.
                mViewModel.getGoodsHistoryList(++mPage)
            }

        })

        getOneData()
    }

    fun getOneData() {
        mPage = 1
        mViewModel.getGoodsHistoryList(mPage)
    }

    override fun initData() {
        super.initData()
        //监听错误
        mViewModel.errorListLiveData.observe(this, {
            // Errors only hide the loading indicator; the refresh and load-more spinners are not
            // finished here.
            dismissLoading()
        })
        //历史数据
        mViewModel.goodsListData.observe(this, {
            // Relies on mPage still matching the request that produced this emission.
            if (mPage == 1) {
                mBinding.srlGoodsHistory.finishRefresh()
                mAdapter.submitList(it)
            } else {
                mBinding.srlGoodsHistory.finishLoadMore()
                mAdapter.addAll(it ?: mutableListOf())
            }
            // A full page of 20 means more may follow: 20 items keeps load-more on, while 7 items
            // or null turns it off.
            mBinding.srlGoodsHistory.setEnableLoadMore(it != null && it.size == 20)
        })
    }
}
