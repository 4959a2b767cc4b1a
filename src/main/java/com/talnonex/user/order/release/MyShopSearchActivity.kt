/*
 * A seller's shop search screen shows goods matching a typed keyword in a two-column grid, split
 * into an on-sale tab and an unlisted tab, with pull-to-refresh and load-more. Each search asks
 * ShopViewModel for page 1 of both tabs plus the tab counts. LiveData observers store each tab's
 * results in its own cache and push them to the one shared adapter only while that tab is active.
 * mType picks the active tab and decides which page counter and request refresh and load-more use.
 * Switching tabs rebuilds the adapter from the cache without a new request.
 */
package com.talnonex.user.order.release

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.talnonex.common.R
import com.talnonex.common.adapter.GoodsAdapter
import com.talnonex.common.model.GoodsData
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.divider.builder.XGridBuilder
import com.talnonex.framework.ext.checkVisible
import com.talnonex.framework.ext.click
import com.talnonex.framework.ext.mainScope
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.helper.OlsAppHelper
import com.talnonex.user.databinding.ActivityShopSearchLayoutBinding
import com.talnonex.user.order.viewmodel.ShopViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyShopSearchActivity : BaseMvvmActivity<ActivityShopSearchLayoutBinding, ShopViewModel>() {
    /**
     * Active tab: 0 is the on-sale tab and any other value the unlisted tab; refresh, load-more,
     * both observers and setTabText branch on it.
     */
    private var mType = 0
    private val adapter by lazy { GoodsAdapter() }
    /**
     * Empty string when the "data" extra is missing; passed unchanged to every request.
     */
    private val sellerId: String by lazy {
        intent.getStringExtra("data") ?: ""
    }
    /**
     * Defaults to -1 when the "type" extra is missing; it is only read at the atvSold visibility
     * check.
     */
    private val mSellerType: Int by lazy {
        intent.getIntExtra("type", -1)
    }

    // 在售
    private var mListedPage = 1

    // 已下架
    private var mUnlistedPage = 1

    /**
     * Each cache holds a tab's accumulated results, so setUiVisibility can restore a tab without
     * refetching; page 1 replaces a cache and later pages append to it.
     */
    private var mListedList: List<GoodsData> = ArrayList()
    private var unListedList: List<GoodsData> = ArrayList()

    /**
     * Built with the application context, and its image and text are picked once in initWidgets
     * from connectivity at that moment.
     */
    private val mListedStateView = EmptyDataView(OlsAppHelper.getApplication())

    /**
     * Widgets must exist before initLiveData, because initLiveData fires the first fetch and its
     * observers write to the adapter and refresh layout.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initWidgets()
        initLiveData()
    }

    private fun initWidgets() {
        val mBinding = mBinding
        KeyboardUtils.showSoftInput(mBinding.edSearch)
        adapter.isStateViewEnable = true
        mListedStateView.setImageResource(
            if (NetworkUtils.isConnected()) R.mipmap.ic_empty_data else R.mipmap.ic_network_anomaly
        )
        mListedStateView.setText(
            if (NetworkUtils.isConnected()) "暂无数据" else "网络异常，请稍后再试"
        )
        adapter.stateView = mListedStateView
        mBinding.recycler.layoutManager = QuickGridLayoutManager(this, 2)
        mBinding.recycler.adapter = adapter
        mBinding.recycler.addItemDecoration(
            XGridBuilder(this)
                .setVLineSpacing(10f)
                .setColor(Color.TRANSPARENT)
                .setIncludeEdge(false)
                .setVerticalIncludeEdge(true)
                .build()
        )
        // checkVisible gets true only when mSellerType is 0, so the unlisted tab button depends on
        // the seller type.
        mBinding.atvSold.checkVisible(mSellerType == 0)
        mBinding.aivShopBack.click {
            finish()
        }
        mBinding.atvSearch.click {
            KeyboardUtils.hideSoftInput(mBinding.edSearch)
            fetchSearchData()
        }
        mBinding.edSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mBinding.edSearch)
                fetchSearchData()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search.
            return@OnEditorActionListener false
        })
        mBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // With no keyword, no request is sent; the 500 ms delay followed by finishing both
                // indicators keeps the spinner from hanging.
                if (mBinding.edSearch.text.isNullOrEmpty()) {
                    // 关键字为空时，延迟后直接结束刷新状态
                    mainScope.launch {
                        delay(500)
                        mBinding.refresh.finishRefresh()
                        mBinding.refresh.finishLoadMore()
                    }
                } else {
                    val keyword = mBinding.edSearch.text.toString()
                    // Refresh reloads only the active tab from page 1; the other tab's cache is
                    // left as it was.
                    if (mType == 0) {
                        mListedPage = 1
                        mViewModel.getGoodsListedData(mListedPage, sellerId, keyword)
                    } else {
                        mUnlistedPage = 1
                        mViewModel.getGoodsUnlistedData(mUnlistedPage, sellerId, keyword)
                    }
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Indicators are finished at once, before any result arrives; the observers finish
                // them again when data comes back.
                mBinding.refresh.finishRefresh()
                mBinding.refresh.finishLoadMore()
                // Unlike refresh, load-more does not check for an empty keyword and requests with
                // whatever text is present.
                val keyword = mBinding.edSearch.text.toString()
                if (mType == 0) {
                    // The counter rises before the request, e.g. after a search the on-sale page
                    // goes from 1 to 2, so the observer takes the append branch.
                    mListedPage += 1
                    mViewModel.getGoodsListedData(mListedPage, sellerId, keyword)
                } else {
                    mUnlistedPage += 1
                    mViewModel.getGoodsUnlistedData(mUnlistedPage, sellerId, keyword)
                }
            }
        })
        mBinding.atvSale.onClick {
            // Tapping the tab that is already active returns early, so the list is not
            // resubmitted.
            if (mType == 0) {
                return@onClick
            }
            mType = 0
            setTabText()
            setUiVisibility()
        }
        mBinding.atvSold.onClick {
            if (mType == 1) {
                return@onClick
            }
            mType = 1
            setTabText()
            setUiVisibility()
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.items[position]
            ARouter.getInstance().build("/main/activity/goods_details")
                .withString("product_id", item.id)
                .navigation()
        }
    }

    private fun initLiveData() {
        // On page 1 the result replaces the cache and reaches the adapter only if this tab is
        // active. On later pages, non-empty results are appended to both the cache and the adapter
        // without checking mType. Load-more only requests the active tab.
        mViewModel.goodsListedData.observe(this) { list: List<GoodsData>? ->
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()
            if (1 == mListedPage) {
                // orEmpty turns a null result into an empty cache, and toList gives the cache its
                // own list instead of the LiveData's.
                mListedList = list.orEmpty().toList()
                if (mType == 1) {
                    return@observe
                }
                adapter.submitList(list)
            } else {
                if (!list.isNullOrEmpty()) {
                    mListedList = mListedList + list
                    adapter.addAll(list)
                }
            }
        }
        mViewModel.goodsUnlistedData.observe(this) { list: List<GoodsData>? ->
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()
            if (1 == mUnlistedPage) {
                unListedList = list.orEmpty().toList()
                if (mType == 0) {
                    return@observe
                }
                adapter.submitList(list)
            } else {
                if (!list.isNullOrEmpty()) {
                    unListedList = unListedList + list
                    adapter.addAll(list)
                }
            }
        }
        // Counts are read directly from goodsNumberData.value inside setTabText, so this only
        // triggers a redraw.
        mViewModel.goodsNumberData.observe(this) {
            setTabText()
        }
        // The first fetch uses whatever text edSearch holds at startup, and setTabText draws zero
        // counts until goodsNumberData has a value.
        fetchSearchData()
        setTabText()
    }

    /**
     * Requests both tabs and the counts, each tab from page 1. Both pages are reset to 1, so both
     * results go to the caches.
     */
    private fun fetchSearchData() {
        val keyword = mBinding.edSearch.text
        mListedPage = 1
        mUnlistedPage = 1
        mViewModel.getGoodsListedData(mListedPage, sellerId, keyword.toString())
        mViewModel.getGoodsUnlistedData(mUnlistedPage, sellerId, keyword.toString())
        mViewModel.getGoodsNumberData(sellerId, keyword.toString())
        // Redraws labels at once with the current count values; the goodsNumberData observer
        // redraws them again once the new counts arrive.
        setTabText()
    }

    private fun setUiVisibility() {
        val mBinding = mBinding
        // A fresh ArrayList is submitted, so later appends to the adapter do not touch the cache
        // list.
        val list = ArrayList<GoodsData>()
        if (mType == 0) {
            list.addAll(mListedList)
        } else {
            list.addAll(unListedList)
        }
        adapter.submitList(list)
        // The underline views follow mType, so exactly one of vSale and vSold is passed true.
        mBinding.vSale.checkVisible(mType == 0)
        mBinding.vSold.checkVisible(mType != 0)
    }

    /**
     * The active tab's title is set at size 20 in black and the inactive one at 16 in
     * color_999999; both count numbers are always size 16, and a missing goodsNumberData value
     * shows as 0.
     */
    private fun setTabText() {
        if (mType == 0) {
            SpanUtils.with(mBinding.atvSale)
                .append("在售")
                .setFontSize(20, true)
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .append((mViewModel.goodsNumberData.value?.onSaleCount ?: 0).toString())
                .setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .create()
            SpanUtils.with(mBinding.atvSold)
                .append("已下架")
                .setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                .append((mViewModel.goodsNumberData.value?.unshelveCount ?: 0).toString())
                .setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                .create()
        } else {
            SpanUtils.with(mBinding.atvSale)
                .append("在售")
                .setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                .append((mViewModel.goodsNumberData.value?.onSaleCount ?: 0).toString())
                .setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                .create()
            SpanUtils.with(mBinding.atvSold)
                .append("已下架")
                .setFontSize(20, true)
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .append((mViewModel.goodsNumberData.value?.unshelveCount ?: 0).toString())
                .setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .create()
        }
    }
}
