/*
 * Shows the mall's hot-sale page: an advertising banner, a five-column grid of label shortcuts, a
 * row of featured stores and a two-column paged goods grid inside a pull-to-refresh layout. On
 * start it first paints whatever HomeManager has cached, then observes the MallViewModel LiveData;
 * each result overwrites its cache entry and redraws its section. initWidgetData sends the four
 * requests, refresh resets mPage to 1 and sends them again, and load-more asks only for the next
 * goods page. mPage is shared state: goods at page 1 replace the list, later pages are appended,
 * and a page of exactly 20 items keeps load-more open.
 */
package com.talnonex.main.ui.mall

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.talnonex.common.R
import com.talnonex.common.adapter.GoodsAdapter
import com.talnonex.common.link.JumpLinkHelper
import com.talnonex.common.manager.HomeManager
import com.talnonex.common.model.AdvertiseItem
import com.talnonex.common.model.GoodsData
import com.talnonex.common.model.HotStoreItem
import com.talnonex.common.model.HotStoreResponse
import com.talnonex.common.model.JumpLinkIBody
import com.talnonex.common.model.JumpLinkItem
import com.talnonex.common.model.TavBavItem
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.framework.base.BaseMvvmFragment
import com.talnonex.framework.divider.builder.XGridBuilder
import com.talnonex.framework.ext.checkVisible
import com.talnonex.framework.ext.click
import com.talnonex.framework.ext.getMainScope
import com.talnonex.main.banner.ViewBindingSampleAdapter
import com.talnonex.main.databinding.FragmentMallHotBinding
import com.talnonex.main.ui.mall.adapter.GoodsLabelAdapter
import com.talnonex.main.ui.mall.adapter.MallHotStoreAdapter
import com.talnonex.main.ui.mall.viewmodel.MallViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @ClassName MallHotFragment
 * @Description 商城热销商品页
 */
class MallHotFragment : BaseMvvmFragment<FragmentMallHotBinding, MallViewModel>() {


    /**
     * Current goods page, starting at 1; the goodsListData observer and initGoodsList read it to
     * choose between replacing and appending, so it must already hold the requested page when the
     * result arrives.
     */
    private var mPage = 1

    private val mHotGoodsAdapter: GoodsAdapter by lazy {
        GoodsAdapter()
    }

    private val mGoodsLabelAdapter: GoodsLabelAdapter by lazy {
        GoodsLabelAdapter()
    }

    private val storeAdapter: MallHotStoreAdapter by lazy {
        MallHotStoreAdapter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initWidgets()
        initWidgetData()
        initWidgetsEvent()
    }

    /**
     * 控件设置
     */
    private fun initWidgets() {
        getMainScope().launch {
            mBinding?.bvpHot?.setIndicatorSliderGap(SizeUtils.dp2px(10f))
                ?.setScrollDuration(1000)
                ?.registerLifecycleObserver(lifecycle)
                ?.setIndicatorGravity(0)
                ?.setIndicatorSlideMode(3)
                ?.setIndicatorSliderColor(
                    ColorUtils.getColor(R.color.white),
                    ColorUtils.getColor(R.color.black)
                )
                ?.setAdapter(ViewBindingSampleAdapter(SizeUtils.dp2px(8f)))
                ?.setOnPageClickListener { _, position ->
                    val item = mBinding?.bvpHot?.data?.get(position) as? AdvertiseItem
                    // A missing item or body falls back to a default JumpLinkIBody, so the click
                    // still goes through the login check and JumpLinkHelper instead of failing on
                    // null.
                    val body = item?.body ?: JumpLinkIBody()
                    // Links flagged needLogin open the login flow and drop the jump, so the user
                    // has to tap again after logging in.
                    if (body.needLogin && !LoginServiceProvider.isLogin()) {
                        LoginServiceProvider.login(requireContext())
                        return@setOnPageClickListener
                    }
                    JumpLinkHelper.jumpActivity(JumpLinkItem(body = body))
                }?.create()
        }

        val mLabelLayoutManager = QuickGridLayoutManager(requireContext(), 5)
        // Label clicks follow the same rule as banner clicks: needLogin without a session opens
        // login and skips the jump.
        mGoodsLabelAdapter.setOnItemClickListener { _, _, position ->
            val item = mGoodsLabelAdapter.items[position]
            if (item.body.needLogin && !LoginServiceProvider.isLogin()) {
                LoginServiceProvider.login(requireContext())
                return@setOnItemClickListener
            }
            JumpLinkHelper.jumpActivity(JumpLinkItem(body = item.body))
        }
        mBinding?.rvLabel?.run {
            layoutManager = mLabelLayoutManager
            adapter = mGoodsLabelAdapter
            addItemDecoration(
                XGridBuilder(requireContext())
                    .setVLineSpacing(4f)
                    .setHLineSpacing(8f)
                    .setColor(Color.TRANSPARENT)
                    .setIncludeEdge(false)
                    .setVerticalIncludeEdge(true)
                    .build()
            )
        }


        // The empty-state icon and text are picked once here from the connectivity at setup; later
        // refreshes do not pick them again.
        mBinding?.run {
            rvStore.adapter = storeAdapter
            emptyData.ivNoData.setImageResource(
                if (NetworkUtils.isConnected()) {
                    R.mipmap.ic_empty_data
                } else {
                    R.mipmap.ic_network_anomaly
                }
            )
            emptyData.tvNoData.text =
                if (NetworkUtils.isConnected()) "暂无数据" else "网络异常，请稍后再试"
        }

        val mGoodsLayoutManager = QuickGridLayoutManager(requireContext(), 2)
        mBinding?.rvMall?.run {
            layoutManager = mGoodsLayoutManager
            adapter = mHotGoodsAdapter
            addItemDecoration(
                XGridBuilder(requireContext())
                    .setVLineSpacing(10f)
                    .setColor(Color.TRANSPARENT)
                    .setIncludeEdge(false)
                    .setVerticalIncludeEdge(true)
                    .build()
            )
        }
    }

    /**
     * 控件点击事件
     */
    private fun initWidgetsEvent() {
        // The tapped goods id is passed to the details screen under the key "product_id".
        mHotGoodsAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/main/activity/goods_details")
                .withString("product_id", mHotGoodsAdapter.items[position].id)
                .navigation()
        }

        mBinding?.srlMall?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh goes back to page 1 and reloads all four sections, not only the
                // goods.
                mPage = 1
                initWidgetData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment, so mPage already equals the requested page, for example 2 on the
                // first load-more, when goodsListData delivers it; the error observer only closes
                // the loading state and leaves mPage as it is.
                mViewModel.getHotGoodsList(++mPage)
            }
        })
        // On a slide the stores are resubmitted as a new ArrayList copy with changerSlide set, so
        // the adapter gets a different list instance; one second later sliding is switched off and
        // the flag cleared. Nothing happens when there are no stores.
        mBinding?.rvStore?.setOnRecyclerSlideListener {
            val list = ArrayList<HotStoreItem>()
            if (storeAdapter.items.isNotEmpty()) {
                list.addAll(storeAdapter.items)
                storeAdapter.changerSlide = true
                storeAdapter.submitList(list)
                getMainScope().launch {
                    delay(1000)
                    mBinding?.rvStore?.isEnableSlide = false
                    storeAdapter.changerSlide = false
                }
            }
        }
        mBinding?.tvStoreTitle?.click {
            ARouter.getInstance()
                .build("/main/activity/mall_settled_store")
                .navigation()
        }
        storeAdapter.setOnItemClickListener { _, _, position ->
            if (storeAdapter.items.isEmpty()) {
                return@setOnItemClickListener
            }
            // A position at or past the item count opens the settled-store list instead of a
            // single shop.
            if (position >= storeAdapter.items.size) {
                ARouter.getInstance().build("/main/activity/mall_settled_store").navigation()
                return@setOnItemClickListener
            }
            val item = storeAdapter.items[position]
            // type is 0 when sellerId equals the logged-in user's id, which includes both being
            // null, and 1 otherwise, for example for any store while logged out with a non-null
            // sellerId.
            ARouter.getInstance()
                .build("/user/activity/my_shop")
                .withInt(
                    "type",
                    if (item.sellerId != LoginServiceProvider.getLoginInfo()?.id) {
                        1
                    } else {
                        0
                    }
                ).withString("data", item.sellerId).navigation()
        }
        storeAdapter.setOnOpenStoreListListener {
            // Taps are ignored while a refresh or load-more is still running.
            if (mBinding?.srlMall?.isRefreshing == true || mBinding?.srlMall?.isLoading == true) {
                return@setOnOpenStoreListListener
            }
            ARouter.getInstance().build("/main/activity/mall_settled_store").navigation()
        }
    }

    /**
     * 观察事件
     */
    override fun initData() {
        // Cached data is painted before the observers attach, so the page shows content at once;
        // mPage is still 1 here, so cached goods replace the list.
        initDefaultData()
        mViewModel.run {
            errorListLiveData.observe(this@MallHotFragment) {
                // Failures only close the refresh and load-more indicators; the content already
                // shown stays.
                mBinding?.srlMall?.finishRefresh()
                mBinding?.srlMall?.finishLoadMore()
            }
            goodsListData.observe(this@MallHotFragment) {
                // Only first pages go into the cache, so HomeManager.goodsList never holds
                // appended pages.
                if (1 == mPage) {
                    HomeManager.goodsList = it
                }
                initGoodsList(it)
            }
            advertiseData.observe(this@MallHotFragment) {
                HomeManager.advertiseData = it
                initAdvertiseData(it)
            }
            tavBavData.observe(this@MallHotFragment) {
                HomeManager.tavBavData = it
                initTavBavData(it)
            }
            hotStoreLiveData.observe(this@MallHotFragment) {
                HomeManager.hotStore = it
                initHotStore(it)
            }
        }
    }

    private fun initDefaultData() {
        HomeManager.goodsList?.let {
            initGoodsList(it)
        }

        HomeManager.advertiseData?.let {
            initAdvertiseData(it)
        }

        HomeManager.tavBavData?.let {
            initTavBavData(it)
        }

        HomeManager.hotStore?.let {
            initHotStore(it)
        }
    }

    /**
     * 初始化精选店开始数据
     */
    private fun initHotStore(it: HotStoreResponse?) {
        // The store block is hidden when the list is null or empty; null entries are dropped
        // before submitting.
        mBinding?.clStore?.checkVisible(!it?.list.isNullOrEmpty())
        val list = ArrayList<HotStoreItem>()
        it?.list?.forEach { item ->
            if (item != null) {
                list.add(item)
            }
        }
        storeAdapter.submitList(list)
    }

    /**
     * 初始化TAG分类数据
     */
    private fun initTavBavData(it: List<TavBavItem>?) {
        // With empty data the row is hidden, but the adapter keeps its old items because nothing
        // is submitted.
        mBinding?.rvLabel?.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!it.isNullOrEmpty()) {
            mGoodsLabelAdapter.submitList(it)
        }
    }

    /**
     * 初始化广告数据
     */
    private fun initAdvertiseData(it: List<AdvertiseItem>?) {
        mBinding?.bvpHot?.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        // refreshData is skipped when the banner already holds an equal list, such as cached ads
        // followed by the same ads from the network.
        if (!it.isNullOrEmpty() && mBinding?.bvpHot?.data != it) {
            mBinding?.bvpHot?.refreshData(it)
        }
    }

    /**
     * 初始化商品数据
     */
    private fun initGoodsList(it: List<GoodsData>?) {
        // Page 1 replaces the goods, and the empty layout is shown exactly when the list is null
        // or empty.
        if (1 == mPage) {
            mBinding?.srlMall?.finishRefresh()
            mHotGoodsAdapter.submitList(it)
            mBinding?.rvMall?.checkVisible(!it.isNullOrEmpty())
            mBinding?.emptyLayout?.checkVisible(it.isNullOrEmpty())
            // A full page of 20 leaves load-more open; 13 items, an empty list or null marks no
            // more data.
            if (it != null && it.size == 20) {
                return
            }
            mBinding?.srlMall?.finishLoadMoreWithNoMoreData()
            return
        }
        // Later pages: 20 items closes this load and allows another, 7 marks the end; null appends
        // nothing.
        if (it != null && it.size == 20) {
            mBinding?.srlMall?.finishLoadMore()
        } else {
            mBinding?.srlMall?.finishLoadMoreWithNoMoreData()
        }
        mHotGoodsAdapter.addAll(it ?: arrayListOf())

    }

    /**
     * 获取数据
     */
    private fun initWidgetData() {
        mBinding?.run {
            // Before any request, visibility follows connectivity only: offline shows the empty
            // layout and hides every content section.
            emptyLayout.checkVisible(!NetworkUtils.isConnected())
            bvpHot.checkVisible(NetworkUtils.isConnected())
            rvLabel.checkVisible(NetworkUtils.isConnected())
            clStore.checkVisible(NetworkUtils.isConnected())
            rvMall.checkVisible(NetworkUtils.isConnected())
        }
        // Offline sends no request; after 500 ms both indicators are closed so a pull does not
        // spin forever. mPage is not reset here.
        if (!NetworkUtils.isConnected()) {
            getMainScope().launch {
                delay(500)
                mBinding?.srlMall?.finishRefresh()
                mBinding?.srlMall?.finishLoadMore()
            }
            return
        }

        mViewModel.run {
            // Goods use the current mPage; the label request always passes "0" and stores always
            // ask for page 1.
            getHotGoodsList(mPage)
            getAdvertiseList()
            getTavBavList("0")
            getHotStore(1)
        }
    }

}
