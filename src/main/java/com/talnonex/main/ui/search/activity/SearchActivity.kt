/*
 * Runs a product search screen: a search box with stored history, a two-column result grid that
 * loads page by page, and a bar of five filter popups. Typed searches, history taps and filter
 * changes all write into this activity's shared query fields (page, sort order, type, brand and
 * condition ids, price bounds). Each then calls the view model's getGoodsList with the full set of
 * fields. initData observes goodsListData: page 1 replaces the grid and later pages append to it.
 * Load-more raises mPage and sends the same query again.
 */
package com.talnonex.main.ui.search.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.talnonex.common.adapter.GoodsAdapter
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.model.FiltrateItem
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.divider.builder.XGridBuilder
import com.talnonex.framework.ext.click
import com.talnonex.framework.ext.gone
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.ext.visible
import com.talnonex.framework.interfaces.OnCustomEditPriceListener
import com.talnonex.framework.interfaces.OnCustomSelectListener
import com.talnonex.framework.utils.getStringFromResource
import com.talnonex.main.R
import com.talnonex.main.databinding.ActivitySearchBinding
import com.talnonex.main.ui.mall.SelectFiltratePopup
import com.talnonex.main.ui.mall.viewmodel.MallViewModel
import com.talnonex.main.ui.search.manager.SearchManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.talnonex.common.R as CommonR

class SearchActivity : BaseMvvmActivity<ActivitySearchBinding, MallViewModel>(),
    OnLoadMoreListener {
    /**
     * Null means no type filter; otherwise it holds the numeric id of the chosen typeList item.
     */
    var productType: Int? = null
    /**
     * One-based page number sent with every request. The observer in initData also reads it to
     * choose between replacing and appending, so it must not change while a request is in flight.
     */
    private var mPage = 1
    private val mAdapter: GoodsAdapter by lazy {
        GoodsAdapter()
    }
    /**
     * Runs when a history entry is tapped: it puts the entry into the search box and starts a
     * fresh first-page search. Because the text is non-empty, the TextWatcher does not hide the
     * result area.
     */
    private val clickCallBack: (String) -> Unit = {
        mBinding.cetSearch.setText(it)
        mPage = 1
        showLoading()
        getSearchResult()
    }
    /**
     * Nothing in this class assigns it, so every request sends it as it starts.
     */
    private var mCategoryId = "" //分类
    /**
     * Price bounds are stored as the entered value times 100, with 0 meaning unset. Entering 25
     * stores 2500, and reopening the popup shows 2500 / 100 = 25.
     */
    var sellPriceMin: Long? = 0
    var sellPriceMax: Long? = 0
    /**
     * One-based index into maxList. The default 1 matches the first item, which is added
     * preselected.
     */
    var mOrderBy: Int? = 1
    var mMaxName = "最新发布"

    /**
     * All four option lists are only appended to, in initFilter, so initFilter must run once per
     * activity or the options would repeat.
     */
    val maxList = mutableListOf<FiltrateItem>()
    val typeList = mutableListOf<FiltrateItem>()
    val brandList = mutableListOf<FiltrateItem>()
    /**
     * Rebuilt on each brand selection from the isSelect flags of brandList items. It is sent as an
     * array, and an empty array means no brand filter.
     */
    var brandIds = mutableListOf<String>()
    val finenessList = mutableListOf<FiltrateItem>()
    var conditionIds = mutableListOf<String>()

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Sets a white status bar with dark icons, and fits the layout to the system windows so
        // content does not slide under the bar.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
    }

    /**
     * The order matters: the adapter and listeners are set up before initFilter fills the option
     * lists. The keyboard is raised at once so typing can start straight away.
     */
    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.showSoftInput(mBinding.cetSearch)
        initRecyclerView()
        initListener()
        initFilter()
    }

    private fun initFilter() {
        mBinding.apply {
            // Each tab begins with its fixed label and a down arrow. Only the sort tab is drawn in
            // the non-default colour, because a sort order is always active.
            setText("最新发布", atvFiltrateMax, 0, false)
            setText("商品类型", atvFiltrateType, 0)
            setText("品牌", atvFiltrateBrand, 0)
            setText("成色", atvFiltrateFineness, 0)
            setText("价格区间", atvFiltratePrice, 0)

            atvFiltrateMax.onClick {
                // Switches the arrow up while the popup is open. onDismiss below redraws it with
                // the default down arrow.
                setText(mMaxName, atvFiltrateMax, 1)
                val popupView = SelectFiltratePopup(this@SearchActivity)
                popupView.setData(
                    list = maxList,
                    type = 0,
                    listener = object : OnCustomSelectListener {
                        override fun onSelect(position: Int) {
                            val item = maxList[position]
                            setText(item.name, atvFiltrateMax, isDefault = false)
                            mMaxName = maxList[position].name
                            // Maps list position to the server's order value: position 0 gives 1
                            // and position 1 gives 2.
                            mOrderBy = position + 1
                            getOneData()
                        }
                    }
                )
                XPopup.Builder(this@SearchActivity)
                    .isDestroyOnDismiss(true)
                    .atView(it)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            setText(mMaxName, atvFiltrateMax, isDefault = false)
                        }
                    })
                    .asCustom(popupView)
                    .show()
            }

            atvFiltrateType.click {
                val popupView = SelectFiltratePopup(this@SearchActivity)
                popupView.setData(
                    filtrate = "",
                    list = typeList,
                    type = 3,
                    listener = object : OnCustomSelectListener {
                        override fun onSelect(position: Int) {
                            // Position -1 is the popup's reset signal. It clears the type filter
                            // and restores the plain label.
                            if (-1 == position) {
                                productType = null
                                setText("商品类型", atvFiltrateType, 0, true)
                            } else {
                                val item = typeList[position]
                                setText(
                                    name = item.name,
                                    tvFiltrate = atvFiltrateType,
                                    isDefault = "商品类型" == item.name
                                )
                                // The ids are numeric strings ("2" or "1" in typeList), so toInt
                                // turns the chosen item into productType 2 or 1.
                                productType = item.id.toInt()
                            }
                            getOneData()
                        }
                    }
                )
                XPopup.Builder(this@SearchActivity)
                    .isDestroyOnDismiss(true)
                    .atView(it)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                        }
                    })
                    .asCustom(popupView)
                    .show()
            }

            atvFiltrateBrand.onClick {
                setText("品牌", atvFiltrateBrand, 1)
                val popupView = SelectFiltratePopup(this@SearchActivity)
                popupView.setData(
                    filtrate = "品牌",
                    list = brandList,
                    type = 1,
                    listener = object : OnCustomSelectListener {
                        override fun onSelect(position: Int) {
                            // Cleared first so the ids always mirror the current selection. On -1
                            // the list stays empty, which removes the brand filter.
                            brandIds.clear()
                            if (position == -1) {
                                setText("品牌", atvFiltrateBrand, 0, true)
                            } else {
                                for (item in brandList) {
                                    if (item.isSelect) {
                                        brandIds.add(item.id)
                                    }
                                }
                            }
                            getOneData()
                        }
                    }
                )
                XPopup.Builder(this@SearchActivity)
                    .isDestroyOnDismiss(true)
                    .atView(it)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            // The label colour follows whether any brand id is left, not whether
                            // the popup was confirmed.
                            setText("品牌", atvFiltrateBrand, isDefault = brandIds.isEmpty())
                        }
                    })
                    .asCustom(popupView)
                    .show()
            }

            atvFiltrateFineness.onClick {
                setText("成色", atvFiltrateFineness, 1)
                val popupView = SelectFiltratePopup(this@SearchActivity)
                popupView.setData(
                    filtrate = "成色",
                    list = finenessList,
                    type = 1,
                    listener = object : OnCustomSelectListener {
                        override fun onSelect(position: Int) {
                            // Same rebuild rule as the brand filter: clear first, then collect
                            // every finenessList item whose isSelect is true.
                            conditionIds.clear()
                            if (position == -1) {
                                setText("成色", atvFiltrateFineness, 1, true)
                            } else {
                                for (item in finenessList) {
                                    if (item.isSelect) {
                                        conditionIds.add(item.id)
                                    }
                                }
                            }
                            getOneData()
                        }
                    }
                )
                XPopup.Builder(this@SearchActivity)
                    .isDestroyOnDismiss(true)
                    .atView(it)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            setText("成色", atvFiltrateFineness, isDefault = conditionIds.isEmpty())
                        }
                    })
                    .asCustom(popupView)
                    .show()
            }

            atvFiltratePrice.onClick {
                setText("价格区间", atvFiltratePrice, 1)
                val popupView = SelectFiltratePopup(this@SearchActivity)
                popupView.setData(
                    filtrate = "价格区间",
                    list = null,
                    type = 2,
                    sellPriceMin = (sellPriceMin ?: 0L) / 100,
                    sellPriceMax = (sellPriceMax ?: 0L) / 100,
                    listener = object : OnCustomSelectListener {
                        override fun onSelect(position: Int) {
                            if (-1 == position) {
                                setText("价格区间", atvFiltratePrice, isDefault = true)
                            }
                        }
                    },
                    priceListener = object : OnCustomEditPriceListener {
                        override fun onEdit(min: String, max: String) {
                            // An empty field stores 0, which counts as unset. A min of "" with a
                            // max of "50" sends 0 and 5000.
                            sellPriceMin = if (min.isEmpty()) 0 else min.toLong() * 100
                            sellPriceMax = if (max.isEmpty()) 0 else max.toLong() * 100
                            getOneData()
                        }
                    }
                )
                XPopup.Builder(this@SearchActivity)
                    .isDestroyOnDismiss(true)
                    .atView(it)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            // The label goes back to the default colour only when both bounds are
                            // unset.
                            val isDefault = sellPriceMin == 0L && sellPriceMax == 0L
                            setText("价格区间", atvFiltratePrice, isDefault = isDefault)
                        }
                    })
                    .asCustom(popupView)
                    .show()
            }

            maxList.add(FiltrateItem("", "最新发布", true))
            maxList.add(FiltrateItem("", "最多销量", false))

            typeList.add(FiltrateItem("2", "闲置", false))
            typeList.add(FiltrateItem("1", "直营", false))

            // Only active brands become options. Each one starts unselected through FiltrateItem's
            // two-argument constructor.
            MainServiceProvider.getBrandData()?.list?.filter { it.isActive }?.toMutableList()?.also {
                for (item in it) {
                    brandList.add(FiltrateItem(item.id, item.name))
                }
            }

            // Condition options are taken unfiltered, in the order the provider returns them.
            MainServiceProvider.getConditionData()?.list?.also {
                for (item in it) {
                    finenessList.add(FiltrateItem(item.id, item.name))
                }
            }
        }
    }

    /**
     * Redraws a filter tab as its name followed by an arrow image. A type of 0 gives the down
     * arrow and any other value the up arrow. isDefault picks color_666666 for an untouched filter
     * and color_333333 for an active one.
     */
    fun setText(
        name: String,
        tvFiltrate: AppCompatTextView,
        type: Int = 0,
        isDefault: Boolean = true
    ) {
        SpanUtils.with(tvFiltrate)
            .append(name)
            .appendImage(if (type == 0) R.mipmap.ic_filtrate_down else R.mipmap.ic_filtrate_up)
            .create()
        tvFiltrate.setTextColor(
            ContextCompat.getColor(
                this@SearchActivity,
                if (isDefault) CommonR.color.color_666666 else CommonR.color.color_333333
            )
        )
    }

    /**
     * Used by every filter change. Unlike getSearchResult, it neither hides the keyboard nor
     * records history, and it shows no loading state.
     */
    fun getOneData() {
        // a changed filter starts again from the first page
        mPage = 1
        getGoodsData()
    }

    private fun getGoodsData() {
        // The current box text is sent as keywords, so a filter change also searches for whatever
        // is typed, and an empty string is sent when the box is empty.
        val searchKey = mBinding.cetSearch.text.toString()
        mViewModel.getGoodsList(
            mPage, mCategoryId, mOrderBy, brandIds.toTypedArray(), conditionIds.toTypedArray(),
            sellPriceMin, sellPriceMax, productType = productType, keywords = searchKey
        )
    }

    private fun initListener() {
        mBinding.apply {
            searchBack.onClick {
                finish()
            }
            // A button search always restarts at page 1 and shows loading. dismissLoading in the
            // initData observer ends it.
            atvSearch.onClick {
                mPage = 1
                showLoading()
                getSearchResult()
            }
            cetSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Emptying the box hides the result grid and the filter bar. They reappear
                    // only after a first-page search with a non-empty key.
                    if (s.toString().isEmpty()) {
                        clSearchResult.gone()
                        clFiltrate.gone()
                    }
                }
            })
            // Returning false lets the editor's default action handling run as well. Unlike the
            // button, this path shows no loading indicator.
            cetSearch.setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPage = 1
                    getSearchResult()
                }
                false
            }
            //清空历史记录
            viewSearchHistory.setOnHistoryClearListener { clearSuccess ->
                clearHistoryCache(clearSuccess)
            }
            viewSearchHistory.setOnCheckChangeListener(clickCallBack)
        }
    }

    /**
     * Asks for confirmation before clearing. On confirm, the history view's callback runs first
     * and then SearchManager drops the stored entries. Cancelling does neither.
     */
    private fun clearHistoryCache(callBack: () -> Unit) {
        val dialog = CustomConfirmPopup(this)
        dialog.setData(
            title = getStringFromResource(CommonR.string.dialog_tips_title),
            content = getStringFromResource(R.string.search_clear_history)
        )
        dialog.setListener(confirmListener = {
            callBack()
            SearchManager.clearSearchHistory()
        }, cancelListener = null)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    private fun initRecyclerView() {
        mBinding.srlSearch.apply {
            // Pull-to-refresh is turned off, so new first pages come only from searches or filter
            // changes. Paging happens through onLoadMore.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener(this@SearchActivity)
        }

        val gridLayoutManager = QuickGridLayoutManager(this@SearchActivity, 2)
        mAdapter.isStateViewEnable = true
        // The adapter shows this empty view whenever the submitted list is empty.
        mAdapter.stateView = EmptyDataView(this@SearchActivity).setText("暂无搜索商品")
        mBinding.rvSearch.apply {
            layoutManager = gridLayoutManager
            adapter = mAdapter
            // Adds a transparent 10f vertical gap between grid rows. Vertical edges are included
            // and horizontal edges are not.
            addItemDecoration(
                XGridBuilder(this@SearchActivity)
                    .setVLineSpacing(10f)
                    .setColor(0)
                    .setIncludeEdge(false)
                    .setVerticalIncludeEdge(true)
                    .build()
            )
        }

        // Opens the goods details route with the tapped item's id. Debouncing keeps quick repeat
        // taps from opening the page twice.
        mAdapter.setOnDebouncedItemClick { adapter, view, position ->
            ARouter.getInstance()
                .build("/main/activity/goods_details")
                .withString("product_id", mAdapter.items[position].id)
                .navigation()
        }
    }

    override fun initData() {
        setSearchHistory()
        // Loading is dismissed before the null check, so a null result still ends the spinner
        // without changing the list.
        mViewModel.goodsListData.observe(this) { listData ->
            dismissLoading()
            if (listData == null) return@observe
            if (mPage == 1) {
                mAdapter.submitList(listData)
            } else {
                // The load-more footer is only finished on pages after the first.
                mBinding.srlSearch.finishLoadMore()
                mAdapter.addAll(listData)
            }
            // Load-more stays on only when a page returns exactly 20 items. A shorter page, such
            // as 7 items, is taken as the end of the results.
            mBinding.srlSearch.setEnableLoadMore(listData.size == 20)
        }
    }

    private fun setSearchHistory() {
        // A null history is passed through to the view as null, not turned into an empty list.
        val list = SearchManager.getSearchHistory()?.toMutableList()
        mBinding.viewSearchHistory.setHistoryData(list)
    }

    private fun getSearchResult() {
        // Any exception thrown while hiding the keyboard, requesting or saving history is caught
        // and dropped, so a failed search leaves the screen as it was.
        runCatching {
            KeyboardUtils.hideSoftInput(mBinding.cetSearch)
            val searchKey = mBinding.cetSearch.text.toString()
            mViewModel.getGoodsList(
                mPage, mCategoryId, mOrderBy, brandIds.toTypedArray(), conditionIds.toTypedArray(),
                sellPriceMin, sellPriceMax, productType = productType, keywords = searchKey
            )
            // History is written and the result area shown only for the first page of a non-empty
            // key, so load-more calls never add duplicate entries.
            if (mPage == 1 && searchKey.isNotEmpty()) {
                SearchManager.addSearchHistory(searchKey)
                setSearchHistory()
                mBinding.clSearchResult.visible()
                mBinding.clFiltrate.visible()
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number goes up before the request, so the observer sees mPage > 1 and appends
        // the results.
        mPage++
        getSearchResult()
    }
}
