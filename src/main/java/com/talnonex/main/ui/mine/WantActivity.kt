/*
 * Shows the user's wanted goods as a paged list with pull-to-refresh and load-more. A refresh
 * resets mPage to 1 and asks MineViewModel for that page. Load-more raises mPage first and then
 * asks for the next page. Each result comes back through goodsListData. The observer checks mPage
 * to decide whether the result replaces the list or is appended to it.
 */
package com.talnonex.main.ui.mine

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.main.databinding.ActivityWantBinding
import com.talnonex.main.ui.mine.adapter.WantAdapter
import com.talnonex.main.ui.mine.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class WantActivity : BaseMvvmActivity<ActivityWantBinding, MineViewModel>() {

    private val mWantAdapter by lazy { WantAdapter() }

    /**
     * Page of the latest request; it must be set before each getWantList call, because the
     * observer reads it to choose between replace and append.
     */
    private var mPage = 1

    override fun initView(savedInstanceState: Bundle?) {
        mWantAdapter.isStateViewEnable = true
        mWantAdapter.stateView = (
            EmptyDataView(this).setText("暂无商品")
        )
        mBinding.rvWant.adapter = mWantAdapter

        // Opens the goods details route for the tapped row, passing that row's id as product_id.
        mWantAdapter.setOnDebouncedItemClick { adapter, view, i ->
            ARouter.getInstance()
                .build("/main/activity/goods_details")
                .withString("product_id", mWantAdapter.items[i].id)
                .navigation()
        }
        mBinding.srlWant.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getOneData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request, so its result arrives with mPage above 1 and is
                // appended.
                mPage++
                mViewModel.getWantList(mPage)
            }
        })

        getOneData()
    }


    /**
     * Used for both the first load and pull-to-refresh.
     */
    fun getOneData() {
        mPage = 1
        mViewModel.getWantList(mPage)
    }

    override fun initData() {
        super.initData()
        mViewModel.goodsListData.observe(this) { list ->
            if (mPage == 1) {
                mBinding.srlWant.finishRefresh()
                mWantAdapter.submitList(list)
            } else {
                mBinding.srlWant.finishLoadMore()
                mWantAdapter.addAll(list ?: arrayListOf())
            }

            // A full page of 20 items means more may follow
            mBinding.srlWant.setEnableLoadMore(list != null && list.size == 20)
        }
    }
}
