/*
 * Shows a paged list of stores with pull-to-refresh and load-more, and opens a shop screen when a
 * store is tapped. The refresh and load-more listeners set `page` and call `getHotStore`, which
 * asks the view model for one page. The result comes back through `hotStoreLiveData`, where the
 * observer stops both spinners. It then rolls a failed load-more back, or else replaces the list
 * for page 1 and appends for later pages. `page` is shared by the listeners and the observer, so
 * it must still match the request in flight when the result arrives.
 */
package com.talnonex.main.ui.mall

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.talnonex.common.model.HotStoreItem
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.checkVisible
import com.talnonex.main.databinding.ActivityMallSettledStoreLayoutBinding
import com.talnonex.main.ui.mall.adapter.MallSettledStoreAdapter
import com.talnonex.main.ui.mall.viewmodel.MallViewModel

/**
 * 商场入驻
 * Mall settled store
 */
class MallSettledStoreActivity :
    BaseMvvmActivity<ActivityMallSettledStoreLayoutBinding, MallViewModel>() {
    private val adapter by lazy {
        MallSettledStoreAdapter()
    }
    /**
     * 1-based page number; the observer reads it to choose between replacing and appending.
     */
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            recyclerView.adapter = adapter
            refresh.setOnRefreshListener {
                page = 1
                getHotStore()
            }

            refresh.setOnLoadMoreListener {
                page++
                getHotStore()
            }

            adapter.setOnItemClickListener { _, _, position ->
                if (adapter.items.isEmpty()) {
                    return@setOnItemClickListener
                }
                val items = adapter.items
                val model = items[position]
                val loginInfo = LoginServiceProvider.getLoginInfo()
                ARouter.getInstance().build("/user/activity/my_shop")
                    .withInt("type", if (model.sellerId != loginInfo?.id) 1 else 0)
                    .withString("data", model.sellerId)
                    .navigation()
            }

            mViewModel.hotStoreLiveData.observe(this@MallSettledStoreActivity) {
                refresh.finishRefresh()
                refresh.finishLoadMore()
                // A failed load-more steps its page back, so the next one asks for it again.
                if (it == null && page > 1) {
                    page--
                    return@observe
                }
                // Null entries are dropped before the items reach the adapter.
                val list = mutableListOf<HotStoreItem>()
                if (!it?.list.isNullOrEmpty()) {
                    it?.list?.forEach { item ->
                        if (item != null) {
                            list.add(item)
                        }
                    }
                }
                if (page == 1) {
                    emptyLayout.checkVisible(it?.list.isNullOrEmpty())
                    adapter.submitList(list)
                } else {
                    adapter.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }
            getHotStore()
        }
    }

    fun getHotStore() {
        // Every request asks for 20 items per page.
        mViewModel.getHotStore(page, 20)
    }
}
