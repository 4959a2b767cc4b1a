/*
 * Shows a paged, filterable product grid for one category, with a grid of category or channel
 * shortcut labels above it. initView sets up both lists and the filter bar, and initData watches
 * the view model's goods and label LiveData. Each filter popup writes its choice into this
 * fragment's fields and then calls getOneData, which resets to page 1 and sends the request
 * through getGoodsData. A page-1 result replaces the list while later pages append, and any page
 * whose size is not 20 ends load-more. Brand and condition options are filled in onResume while
 * isFirst() is true, and that same pass sends the first goods request.
 */
package com.talnonex.main.ui.mall

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.talnonex.common.R
import com.talnonex.common.adapter.GoodsAdapter
import com.talnonex.common.link.JumpLinkHelper
import com.talnonex.common.model.FiltrateItem
import com.talnonex.common.model.JumpLinkItem
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmFragment
import com.talnonex.framework.divider.builder.XGridBuilder
import com.talnonex.framework.ext.checkVisible
import com.talnonex.framework.ext.click
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.helper.OlsAppHelper
import com.talnonex.framework.interfaces.OnCustomEditPriceListener
import com.talnonex.framework.interfaces.OnCustomSelectListener
import com.talnonex.framework.log.LogUtil
import com.talnonex.main.databinding.FragmentMallTabBinding
import com.talnonex.main.ui.mall.adapter.GoodsLabelAdapter
import com.talnonex.main.ui.mall.viewmodel.MallViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MallTabFragment : BaseMvvmFragment<FragmentMallTabBinding, MallViewModel>() {

    companion object {
        /**
         * @param id 分类id
         */
        fun newInstance(id: String): MallTabFragment {
            // Stores the id under "category_id", which initView reads back; an empty id makes
            // getGoodsData load hot goods instead of the category list.
            val args = Bundle()
            args.putString("category_id", id)
            val fragment = MallTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Current page. The goods observer treats 1 as "replace the list" and any other value as
     * "append".
     */
    private var mPage = 1

    /**
     * Null or empty selects the hot-goods request in getGoodsData, and getTavBavList gets "0" only
     * when this is null.
     */
    private var mCategoryId: String? = ""
    /**
     * The sort popup sets this to position + 1, so the order of maxList decides which code is
     * sent.
     */
    var mOrderBy: Int? = 1 //orderBy排序字段:1 返回商品按照最新发布排序 2 返回商品按照商品最多销售排序
    /**
     * Label that the sort button shows again when its popup closes.
     */
    var mMaxName = "最新发布"
    val maxList = mutableListOf<FiltrateItem>() //最多
    val typeList = mutableListOf<FiltrateItem>() //商品类型
    val brandList = mutableListOf<FiltrateItem>() //品牌
    /**
     * Rebuilt from the isSelect flags of brandList after each brand selection; empty means no
     * brand filter.
     */
    var brandIds = mutableListOf<String>() //品牌
    /**
     * Null means no type filter; otherwise it holds the parsed id of the chosen typeList entry.
     */
    var productType : Int? = null //商品类型
    val finenessList = mutableListOf<FiltrateItem>() //成色
    var conditionIds = mutableListOf<String>() //成色
    /**
     * Both price bounds are stored at 100 times the number the user types, and 0 on both means no
     * range. For example, typing 50 stores 5000, and reopening the popup shows 5000/100 = 50.
     */
    var sellPriceMin : Long? = 0L
    var sellPriceMax : Long? = 0L

    private val mAdapter: GoodsAdapter by lazy {
        GoodsAdapter()
    }

    private val mGoodsLabelAdapter: GoodsLabelAdapter by lazy {
        GoodsLabelAdapter()
    }

    /**
     * 空数据视图
     */
    private var mStateView: EmptyDataView = EmptyDataView(OlsAppHelper.application)


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // getString with a default gives "" when the key is absent, and the safe call gives null
        // when there are no arguments at all.
        mCategoryId = arguments?.getString("category_id", "")
        mBinding?.apply {
            // The sort button starts dark (isDefault false) because some sort order always
            // applies, while the other four start in the grey default style.
            setText("最新发布", atvFiltrateMax, 0, false)
            setText("商品类型", atvFiltrateType)
            setText("品牌", atvFiltrateBrand)
            setText("成色", atvFiltrateFineness)
            setText("价格区间", atvFiltratePrice)
        }

        // Indices 0 and 1 become orderBy 1 (newest) and 2 (most sold) through position + 1.
        maxList.add(FiltrateItem("","最新发布",true))
        maxList.add(FiltrateItem("","最多销量",false))

        // These ids are parsed with toInt into productType, so "2" sends 2.
        typeList.add(FiltrateItem("2","闲置",false))
        typeList.add(FiltrateItem("1","直营",false))
        //分类或频道
        mGoodsLabelAdapter.setOnItemClickListener { adapter, v, position ->
            JumpLinkHelper.jumpActivity(JumpLinkItem(body = mGoodsLabelAdapter.items[position].body))
        }
        // Five label columns.
        val manager = QuickGridLayoutManager(requireContext(), 5)
        mBinding?.rvLabel?.layoutManager = manager
        mBinding?.rvLabel?.adapter = mGoodsLabelAdapter
        mBinding?.rvLabel?.addItemDecoration(
            XGridBuilder(requireContext())
                .setSpacing(8f)
                .setColor(Color.TRANSPARENT)
                .setIncludeEdge(false)
                .setVerticalIncludeEdge(true)
                .build()
        )

        //商品
        val gridLayoutManager = QuickGridLayoutManager(requireContext(), 2)

        // Opens the detail page and passes the tapped item's id as "product_id".
        mAdapter.setOnItemClickListener { adapter, v, position ->
            ARouter.getInstance()
                .build("/main/activity/goods_details")
                .withString(
                    "product_id", mAdapter.items[position].id
                )
                .navigation()
        }
        mBinding?.rvMall?.layoutManager = gridLayoutManager
        mBinding?.rvMall?.adapter = mAdapter
        mBinding?.rvMall?.addItemDecoration(
            XGridBuilder(requireContext())
                .setVLineSpacing(10f)
                .setColor(Color.TRANSPARENT)
                .setIncludeEdge(false)
                .setVerticalIncludeEdge(true)
                .build()
        )

        initListener()

        // Asks only for the label row here; the first goods request is sent from onResume.
        mViewModel.getTavBavList(mCategoryId ?: "0")

        initEmpty()

    }


    /**
     * Picks the image and text from connectivity at the time of the call, so it runs again from
     * both network callbacks to keep the empty view current.
     */
    private fun initEmpty() {
        mBinding?.apply {
            emptyData.ivNoData.setImageResource(if (NetworkUtils.isConnected()) R.mipmap.ic_empty_data else R.mipmap.ic_network_anomaly)
            emptyData.tvNoData.text =
                if (NetworkUtils.isConnected()) "暂无数据" else "网络异常，请稍后再试"
        }
    }

    override fun initData() {
        // A full page is taken to be exactly 20 items. Example: page 1 returns 12 items, so the
        // list is replaced and load-more is marked finished. Page 3 returns 20 items, so
        // finishLoadMore allows another page.
        mViewModel.goodsListData.observe(this@MallTabFragment) {
            if (mPage == 1) {
                mBinding?.srlMall?.finishRefresh()
                mAdapter.submitList(it)
                // The list and the empty layout are toggled as a pair, so exactly one of them is
                // visible after a first-page result.
                mBinding?.rvMall?.checkVisible(!(it == null || it.isEmpty()))
                mBinding?.emptyLayout?.checkVisible(it == null || it.isEmpty())
                if (it == null || it.size != 20)
                    mBinding?.srlMall?.finishLoadMoreWithNoMoreData()
            } else {
                //确定是否还有下一页
                if (it != null && it.size == 20)
                    mBinding?.srlMall?.finishLoadMore()
                else
                    mBinding?.srlMall?.finishLoadMoreWithNoMoreData()
                // A null result appends nothing but still ends load-more.
                mAdapter.addAll(it ?: arrayListOf())
            }
        }

        // The row is hidden for a null or empty result, and the adapter keeps its old items
        // because nothing is submitted.
        mViewModel.tavBavData.observe(this@MallTabFragment) {
            mBinding?.rvLabel?.checkVisible(!(it == null || it.isEmpty()))
            if (it != null && it.isNotEmpty())
                mGoodsLabelAdapter.submitList(it)
        }
    }

    /**
     * type 0 draws the down arrow and any other value draws the up arrow; isDefault picks the grey
     * color_666666 over the darker color_333333. The click handlers pass 1 while a popup is open,
     * and the dismiss callbacks redraw with the default 0.
     */
    fun setText(string: String, textView: AppCompatTextView,type: Int = 0,isDefault: Boolean = true) {
        SpanUtils.with(textView)
            .append(string)
            .appendImage(
                if (type == 0) com.talnonex.main.R.mipmap.ic_filtrate_down else com.talnonex.main.R.mipmap.ic_filtrate_up
            )
            .create()
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isDefault) R.color.color_666666 else R.color.color_333333
            )
        )
    }

    private fun initListener() {
        mBinding?.run {

            // Refresh returns to page 1 and also reloads the labels. Load-more raises mPage before
            // requesting, so the observer sees the new page number when the result arrives.
            srlMall.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mPage = 1
                    getGoodsData()
                    mViewModel.getTavBavList(mCategoryId ?: "0")
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    this@MallTabFragment.mPage++
                    getGoodsData()
                }

            })
            //排序
            atvFiltrateMax.onClick {
                // Keeps the current sort name but flips the arrow up while the popup is open.
                setText(mMaxName,atvFiltrateMax,1)
                SelectFiltratePopup(requireContext()).apply {
                    setData(list = maxList, type = 0, listener = object :OnCustomSelectListener{
                        override fun onSelect(position: Int) {
                            setText(maxList[position].name, atvFiltrateMax, isDefault = false)
                            mMaxName = maxList[position].name
                            // Position 0 sends 1 and position 1 sends 2.
                            mOrderBy = position + 1
                            getOneData()
                        }

                    })

                    XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)// 对于只使用一次的弹窗，建议设置这个
                        .atView(it)
                        .setPopupCallback(object : SimpleCallback() {

                            override fun onDismiss(popupView: BasePopupView?) {
                                // Puts the arrow back down and keeps the dark style, because a
                                // sort is always active.
                                setText(mMaxName, atvFiltrateMax, isDefault = false)
                            }
                        })
                        .asCustom(this)
                        .show()

                }
            }


            atvFiltrateType.click {
                SelectFiltratePopup(requireContext()).apply {
                    setData(filtrate = "", type = 3, list = typeList, listener = object :OnCustomSelectListener{
                        override fun onSelect(position: Int) {
                            // -1 clears the type filter and restores the grey placeholder label.
                            if(-1 == position) {
                                productType = null
                                setText("商品类型", atvFiltrateType, 0, true)
                            } else {
                                val item = typeList[position]
                                // Neither typeList name equals the placeholder, so choosing a type
                                // always turns the label dark.
                                setText(item.name, atvFiltrateType, isDefault = "商品类型" == item.name)
                                productType = item.id.toInt()
                            }
                            getOneData()
                        }

                    })
                    XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)// 对于只使用一次的弹窗，建议设置这个
                        .atView(it)
                        .setPopupCallback(object : SimpleCallback() {

                            override fun onDismiss(popupView: BasePopupView?) {
                            }
                        })
                        .asCustom(this)
                        .show()

                }
            }

            atvFiltrateBrand.onClick {
                setText("品牌",atvFiltrateBrand,1)
                SelectFiltratePopup(requireContext()).apply {
                    setData(type = 1, filtrate = "品牌", list = brandList, listener = object :OnCustomSelectListener{
                        override fun onSelect(position: Int) {
                            // Clearing first means a -1 result leaves no brand filter at all.
                            // Otherwise the ids are taken from every brandList item whose isSelect
                            // is true.
                            brandIds.clear()
                            if(position == -1)
                                setText("品牌", atvFiltrateBrand, 0, true)
                            else {
                                for(item in brandList)
                                    if (item.isSelect)
                                        brandIds.add(item.id)
                            }
                            getOneData()
                        }

                    })

                    XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)// 对于只使用一次的弹窗，建议设置这个
                        .atView(it)
                        .setPopupCallback(object : SimpleCallback() {

                            override fun onDismiss(popupView: BasePopupView?) {
                                // The label stays dark while at least one brand id is set.
                                setText("品牌", atvFiltrateBrand, isDefault = brandIds.isEmpty())
                            }
                        })
                        .asCustom(this)
                        .show()

                }
            }

            atvFiltrateFineness.onClick {
                setText("成色",atvFiltrateFineness,1)
                SelectFiltratePopup(requireContext()).apply {
                    setData(type = 1, filtrate = "成色", list = finenessList, listener = object :OnCustomSelectListener{
                        override fun onSelect(position: Int) {
                            // Same rebuild as brands: cleared, then refilled from finenessList
                            // items that have isSelect set.
                            conditionIds.clear()
                            if(position == -1)
                                setText("成色", atvFiltrateFineness, 1, true)
                            else {
                                for(item in finenessList)
                                    if (item.isSelect)
                                        conditionIds.add(item.id)
                            }
                            getOneData()
                        }

                    })

                    XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)// 对于只使用一次的弹窗，建议设置这个
                        .atView(it)
                        .setPopupCallback(object : SimpleCallback() {

                            override fun onDismiss(popupView: BasePopupView?) {
                                // The label stays dark while at least one condition id is set.
                                setText("成色", atvFiltrateFineness, isDefault = conditionIds.isEmpty())
                            }
                        })
                        .asCustom(this)
                        .show()

                }
            }

            atvFiltratePrice.onClick {
                setText("价格区间",atvFiltratePrice,1)
                SelectFiltratePopup(requireContext()).apply {
                    // Passes the stored bounds divided by 100, using integer division, so the
                    // popup shows them in the units the user types.
                    setData(type = 2, filtrate = "价格区间", list = null, sellPriceMin = (sellPriceMin?:0L)/100, sellPriceMax = (sellPriceMax?:0L)/100, listener = object :OnCustomSelectListener{
                        override fun onSelect(position: Int) {
                            if(-1 == position)
                                setText("价格区间", atvFiltratePrice, isDefault = true)
                        }

                    }, priceListener = object :OnCustomEditPriceListener{
                        override fun onEdit(min: String, max: String) {
                            // An empty field becomes 0, which means no bound; "50" becomes 5000.
                            sellPriceMin = if(min.isEmpty()) 0L else min.toLong() * 100
                            sellPriceMax = if(max.isEmpty()) 0L else max.toLong() * 100
                            getOneData()
                        }

                    })

                    XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)// 对于只使用一次的弹窗，建议设置这个
                        .atView(it)
                        .setPopupCallback(object : SimpleCallback() {

                            override fun onDismiss(popupView: BasePopupView?) {
                                // The label goes back to grey only when both bounds are 0.
                                setText("价格区间", atvFiltratePrice, isDefault = (sellPriceMin == 0L && sellPriceMax == 0L))
                            }
                        })
                        .asCustom(this)
                        .show()

                }
            }
        }
    }

    /**
     * Starting again at page 1 makes the observer replace the list rather than append to it.
     */
    fun getOneData() {
        mPage = 1
        getGoodsData()
    }

    override fun onResume() {
        super.onResume()
        // setFirst(false) stops the option lists being filled twice on later resumes.
        if(isFirst()) {
            setFirst(false)
            // Only brands with isActive set become options.
            MainServiceProvider.getBrandData()?.list?.filter { it.isActive }?.toMutableList()?.let {
                for(item in it)
                    brandList.add(FiltrateItem(item.id,item.name))
            }

            MainServiceProvider.getConditionData()?.list?.let {
                for(item in it)
                    finenessList.add(FiltrateItem(item.id,item.name))
            }

            // First goods request for this fragment.
            getOneData()
        }
    }

    private fun getGoodsData() {
        // Without a category only the page number is sent, so every filter field is ignored.
        if (mCategoryId.isNullOrEmpty())
            mViewModel.getHotGoodsList(mPage)
        else
            mViewModel.getGoodsList(
                mPage,
                mCategoryId,
                mOrderBy,
                brandIds.toTypedArray(),
                conditionIds.toTypedArray(),
                sellPriceMin,
                sellPriceMax,
                productType = productType
            )
    }

    /**
     * When the network returns, the empty view switches back to the no-data text and page 1 is
     * reloaded.
     */
    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        LogUtil.e("onNetworkAvailable")
        initEmpty()
        getOneData()
    }

    /**
     * Shows the empty layout with the network-error image and text; the goods list's visibility is
     * not changed here.
     */
    override fun onNetworkLost() {
        super.onNetworkLost()
        LogUtil.e("onNetworkLost")
        initEmpty()
        mBinding?.emptyLayout?.checkVisible(true)
    }

}
