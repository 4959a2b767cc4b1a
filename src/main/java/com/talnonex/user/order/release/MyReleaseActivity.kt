/*
 * Shows the user's released goods as two paged, two-column grids: one for listed (on-sale) items
 * and one for unlisted items. Two tab labels switch between the grids. initView sets up each
 * grid's adapter, empty-state view, item click and refresh/load-more handlers, then asks
 * ShopViewModel for the first pages and the counts. initData observes the ViewModel's LiveData
 * and, for each result, either replaces or extends a grid depending on the current page counter.
 * Because of that, every request path sets the page counter before calling the ViewModel. An
 * "EditGoods" bus event or a new intent resets both counters to 1 and reloads everything.
 */
package com.talnonex.user.order.release

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.talnonex.common.R
import com.talnonex.common.adapter.GoodsAdapter
import com.talnonex.common.model.GoodsData
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.divider.builder.XGridBuilder
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.helper.OlsAppHelper
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.user.databinding.ActivityMyReleaseBinding
import com.talnonex.user.order.viewmodel.ShopViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyReleaseActivity : BaseMvvmActivity<ActivityMyReleaseBinding, ShopViewModel>() {

    /**
     * Selected tab: 0 shows the listed grid and highlights its tab, and 1 does the same for the
     * unlisted tab. It is read by setTabText and setUiVisibility.
     */
    private var mType = 0
    /**
     * The page last requested for each grid, starting at 1. The data observers in initData read it
     * to choose between replacing the list (page 1) and appending to it.
     */
    private var mListedPage = 1
    private var mUnlistedPage = 1
    private lateinit var mListedAdapter: GoodsAdapter
    private lateinit var mUnlistedAdapter: GoodsAdapter
    /**
     * Built when the activity is constructed, using the application context from OlsAppHelper
     * rather than the activity.
     */
    private val mListedStateView = EmptyDataView(OlsAppHelper.application)
    private val mUnlistedStateView = EmptyDataView(OlsAppHelper.application)

    override fun initView(savedInstanceState: Bundle?) {

        initListener()

        mListedAdapter = GoodsAdapter().apply { isStateViewEnable = true }
        // The empty-data or network-anomaly image and text are chosen once, when the view is
        // built, from the connection state at that moment.
        mListedStateView.setImageResource(if (NetworkUtils.isConnected()) R.mipmap.ic_empty_data else R.mipmap.ic_network_anomaly)
        mListedStateView.setText(if (NetworkUtils.isConnected()) "暂无数据" else "网络异常，请稍后再试")
        // Only the listed grid's empty state gets a publish button, and it opens the same release
        // route as the title bar's right icon.
        mListedStateView.goStrollVisible.text = "+ 发布商品"
        mListedStateView.setGoStrollVisible(true)
        mListedStateView.goStrollVisible.onClick {
            ARouter.getInstance().build("/main/activity/goods_release").navigation()
        }
        mListedAdapter.stateView = mListedStateView
        mBinding.rvListed.layoutManager = QuickGridLayoutManager(this, 2)
        mBinding.rvListed.adapter = mListedAdapter
        mBinding.rvListed.addItemDecoration(
            XGridBuilder(this)
                .setVLineSpacing(10.0f)
                .setColor(Color.TRANSPARENT)
                .setIncludeEdge(false)
                .setVerticalIncludeEdge(true)
                .build()
        )
        // Casts the clicked row to GoodsData and passes its id as "product_id" to the details
        // route.
        mListedAdapter.setOnItemClickListener { _, _, position ->
            val item = mListedAdapter.items[position] as GoodsData
            ARouter.getInstance().build("/main/activity/goods_details")
                .withString("product_id", item.id)
                .navigation()
        }
        mBinding.srlListed.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The counter is reset before the request, so the observer sees page 1 and
                // replaces the list instead of appending to it.
                mListedPage = 1
                mViewModel.getGoodsListedData(mListedPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is incremented before the request, so when page 2 arrives the
                // observer appends it.
                mListedPage++
                mViewModel.getGoodsListedData(mListedPage)
            }
        })

        mUnlistedAdapter = GoodsAdapter().apply { isStateViewEnable = true }
        mUnlistedStateView.setImageResource(if (NetworkUtils.isConnected()) R.mipmap.ic_empty_data else R.mipmap.ic_network_anomaly)
        mUnlistedStateView.setText(if (NetworkUtils.isConnected()) "暂无数据" else "网络异常，请稍后再试")
        mUnlistedAdapter.stateView = mUnlistedStateView
        mBinding.rvUnlisted.layoutManager = QuickGridLayoutManager(this, 2)
        mBinding.rvUnlisted.adapter = mUnlistedAdapter
        mBinding.rvUnlisted.addItemDecoration(
            XGridBuilder(this)
                .setVLineSpacing(10.0f)
                .setColor(Color.TRANSPARENT)
                .setIncludeEdge(false)
                .setVerticalIncludeEdge(true)
                .build()
        )
        mUnlistedAdapter.setOnItemClickListener { _, _, position ->
            val item = mUnlistedAdapter.items[position] as GoodsData
            ARouter.getInstance().build("/main/activity/goods_details")
                .withString("product_id", item.id)
                .navigation()
        }
        mBinding.srlUnlisted.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mUnlistedPage = 1
                mViewModel.getGoodsUnlistedData(mUnlistedPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mUnlistedPage++
                mViewModel.getGoodsUnlistedData(mUnlistedPage)
            }
        })

        // Initial load: page 1 of both grids plus the tab counts. The results arrive through the
        // observers registered in initData.
        mViewModel.getGoodsListedData(mListedPage)
        mViewModel.getGoodsUnlistedData(mUnlistedPage)
        mViewModel.getGoodsNumberData()

        try {
            // Any "EditGoods" event, whatever its Boolean value, resets both grids to page 1 and
            // refreshes the counts. Exceptions from subscribing are printed, and the activity
            // keeps running.
            LiveDataBus.get("EditGoods", Boolean::class.java).observe(this, Observer {
                mListedPage = 1
                mUnlistedPage = 1
                mViewModel.getGoodsListedData(mListedPage)
                mViewModel.getGoodsUnlistedData(mUnlistedPage)
                mViewModel.getGoodsNumberData()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // When the activity is brought back with a new intent, it reloads both grids from page 1
        // and refreshes the counts.
        mListedPage = 1
        mUnlistedPage = 1
        mViewModel.getGoodsListedData(mListedPage)
        mViewModel.getGoodsUnlistedData(mUnlistedPage)
        mViewModel.getGoodsNumberData()
    }

    private fun initListener() {
        mBinding.atvSale.onClick {
            // Clicking the tab that is already selected does nothing, which avoids restyling the
            // labels and toggling the grids again.
            if (mType == 0) return@onClick
            else {
                mType = 0
                setTabText()
                setUiVisibility()
            }
        }
        mBinding.atvSold.onClick {
            if (mType == 1) return@onClick
            else {
                mType = 1
                setTabText()
                setUiVisibility()
            }
        }
        mBinding.titleBar.rightIcon.onClick {
            ARouter.getInstance().build("/main/activity/goods_release").navigation()
        }
    }

    override fun initData() {
        super.initData()

        mViewModel.goodsListedData.observe(this, Observer { list ->
            when (mListedPage) {
                1 -> {
                    mBinding.srlListed.finishRefresh()
                    mListedAdapter.submitList(list)
                }
                else -> {
                    mBinding.srlListed.finishLoadMore()
                    mListedAdapter.addAll(list ?: ArrayList())
                }
            }

            // Only a full page of 20 items means more may follow
            mBinding.srlListed.setEnableLoadMore(list != null && list.size == 20)
        })

        mViewModel.goodsUnlistedData.observe(this, Observer { list ->
            when (mUnlistedPage) {
                1 -> {
                    mBinding.srlUnlisted.finishRefresh()
                    mUnlistedAdapter.submitList(list)
                }
                else -> {
                    mBinding.srlUnlisted.finishLoadMore()
                    mUnlistedAdapter.addAll(list ?: ArrayList())
                }
            }

            // For example, 20 items keep load-more on, while 13 items or a null result turn it off
            // for the unlisted grid.
            mBinding.srlUnlisted.setEnableLoadMore(list != null && list.size == 20)
        })

        // The counts only change the tab labels. setTabText reads the latest value straight from
        // goodsNumberData.
        mViewModel.goodsNumberData.observe(this, Observer {
            setTabText()
        })
    }

    fun setUiVisibility() {
        // The hidden grid uses GONE so it takes no space. The underline views vSale and vSold use
        // INVISIBLE, so both keep their layout space.
        if (mType == 0) {
            mBinding.srlListed.visibility = View.VISIBLE
            mBinding.vSale.visibility = View.VISIBLE
            mBinding.vSold.visibility = View.INVISIBLE
            mBinding.srlUnlisted.visibility = View.GONE
        } else {
            mBinding.srlListed.visibility = View.GONE
            mBinding.vSale.visibility = View.INVISIBLE
            mBinding.vSold.visibility = View.VISIBLE
            mBinding.srlUnlisted.visibility = View.VISIBLE
        }
    }

    fun setTabText() {
        if (mType == 0) {
            // SpanUtils applies each size and colour call to the text appended just before it. So
            // in the selected tab the label is drawn at 20 dp in black and its count at 16 dp. The
            // unselected tab is drawn entirely at 16 dp in color_999999.
            SpanUtils.with(mBinding.atvSale).apply {
                append("在售")
                setFontSize(20, true)
                setForegroundColor(ColorUtils.getColor(R.color.black))
                // Until the counts arrive, 0 is shown as the count.
                append((mViewModel.goodsNumberData.value?.onSaleCount ?: 0).toString())
                setFontSize(16, true)
                setForegroundColor(ColorUtils.getColor(R.color.black))
                create()
            }
            SpanUtils.with(mBinding.atvSold).apply {
                append("已下架")
                setFontSize(16, true)
                setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                append((mViewModel.goodsNumberData.value?.unshelveCount ?: 0).toString())
                setFontSize(16, true)
                setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                create()
            }
        } else {
            // This is the mirror of the branch above: the sold tab gets the larger black label and
            // the sale tab turns grey.
            SpanUtils.with(mBinding.atvSale).apply {
                append("在售")
                setFontSize(16, true)
                setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                append((mViewModel.goodsNumberData.value?.onSaleCount ?: 0).toString())
                setFontSize(16, true)
                setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                create()
            }
            SpanUtils.with(mBinding.atvSold).apply {
                append("已下架")
                setFontSize(20, true)
                setForegroundColor(ColorUtils.getColor(R.color.black))
                append((mViewModel.goodsNumberData.value?.unshelveCount ?: 0).toString())
                setFontSize(16, true)
                setForegroundColor(ColorUtils.getColor(R.color.black))
                create()
            }
        }

    }
}
