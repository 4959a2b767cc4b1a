/*
 * Shows a two-column grid of goods filtered by a label id taken from the launching intent, with a
 * banner and title from that label's details, pull-to-refresh, paged load-more and a share menu.
 * initView wires the views and listeners, then requests page 1 of goods and the label details.
 * initData observes goodsListData and reads mPage to decide whether a result replaces or extends
 * the list. mPage is shared state: the refresh and load-more listeners set it before each request,
 * and the observer reads it when the result arrives.
 */
package com.talnonex.main.ui.mall

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.lxj.xpopup.XPopup
import com.talnonex.common.R
import com.talnonex.common.adapter.GoodsAdapter
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.dialog.SharePopup
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.GoodsData
import com.talnonex.common.model.LabelDetailsData
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.divider.builder.XGridBuilder
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.helper.OlsAppHelper
import com.talnonex.framework.interfaces.OnCustomSelectListener
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.main.databinding.ActivityLabelBinding
import com.talnonex.main.ui.mall.viewmodel.MallViewModel
import com.talnonex.main.wxapi.UmengShareHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 标签商品清单
 */
class LabelActivity : BaseMvvmActivity<ActivityLabelBinding, MallViewModel>() {

    /**
     * Null until the details observer delivers a value, so shareGoods falls back to mLabelId for
     * the id and to an empty string for the name.
     */
    private var mLabelDetailsData: LabelDetailsData? = null
    /**
     * One-based page index. It has to match the request whose result is being delivered, because
     * the observer uses it to choose between replacing and appending.
     */
    private var mPage = 1

    //热销商品
    private val mHotGoodsAdapter by lazy { GoodsAdapter() }
    /**
     * The adapter shows this view when its list is empty. Its image and text are chosen once in
     * initView from connectivity at that moment and are not updated afterwards.
     */
    private var mStateView = EmptyDataView(OlsAppHelper.application)

    /**
     * Holds null when the launching intent has no label_id extra, and is passed as-is to both
     * view-model requests.
     */
    private var mLabelId: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        mLabelId = intent?.getStringExtra("label_id")

        mBinding.titleBar.rightIcon.onClick {
            XPopup.Builder(this@LabelActivity).isDestroyOnDismiss(true).asCustom(
                SharePopup(this@LabelActivity).apply {
                    setListener(object : OnCustomSelectListener {
                        override fun onSelect(position: Int) {
                            shareGoods(position)
                        }

                    })
                }
            ).show()
        }
        val layoutManager = QuickGridLayoutManager(this@LabelActivity, 2)
        mStateView.setImageResource(if (NetworkUtils.isConnected()) R.mipmap.ic_empty_data else R.mipmap.ic_network_anomaly)
        mStateView.setText(if (NetworkUtils.isConnected()) "暂无数据" else "网络异常，请稍后再试")
        with(mHotGoodsAdapter) {
            isStateViewEnable = true
            stateView = mStateView

            // Casts the clicked item to GoodsData and passes its id as product_id to the details
            // route.
            setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance().build("/main/activity/goods_details").withString(
                    "product_id", (mHotGoodsAdapter.items[position] as GoodsData).id
                ).navigation()
            }
        }

        with(mBinding.rvMall) {
            this@with.layoutManager = layoutManager
            adapter = mHotGoodsAdapter
            addItemDecoration(
                XGridBuilder(this@LabelActivity).setVLineSpacing(10.0f)
                    .setColor(Color.TRANSPARENT).setIncludeEdge(false)
                    .setVerticalIncludeEdge(true).build()
            )

        }
        mBinding.rvMall.isNestedScrollingEnabled = false

        with(mBinding.srlMall) {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting to page 1 makes the observer replace the list instead of appending
                    // to it.
                    mPage = 1
                    mViewModel.getGoodsList(
                        page = mPage,
                        orderBy = 3,
                        labelId = mLabelId
                    )
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before the request so that the observer sees a page above 1 and
                    // appends the result.
                    mPage += 1;
                    mViewModel.getGoodsList(
                        page = mPage,
                        orderBy = 3,
                        labelId = mLabelId
                    )
                }
            })
        }
        // Initial load with mPage still 1. It uses orderBy 3, the same as both listeners, so
        // refreshed and appended pages keep one ordering.
        mViewModel.getGoodsList(
            page = mPage,
            orderBy = 3,
            labelId = mLabelId
        )
        mBinding.bvpLabel.setRoundCorner(SizeUtils.dp2px(8.0f))
        // A null result leaves the banner and title as they were. The banner is hidden when the
        // label has no banner URL.
        mViewModel.getLabelDetails(mLabelId).observe(this) {
            mLabelDetailsData = it
            if (it != null) {
                mBinding.bvpLabel.visibility =
                    if (it.banner.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (it.banner.isNullOrEmpty().not()) {
                    mBinding.bvpLabel.setUrl(it.banner)

                }
                mBinding.titleBar.middleText = it.name
            }

        }
    }

    override fun initData() {
        mViewModel.goodsListData.observe(this) {
            // On page 1 the result replaces the adapter's items and ends the refresh animation.
            if (mPage == 1) {
                mBinding.srlMall.finishRefresh()
                mHotGoodsAdapter.submitList(it)
                // Assumes a full page holds exactly 20 items. For example, 7 items means there is
                // nothing more to load, while exactly 20 leaves load-more enabled.
                if (it.isNullOrEmpty() || it.size != 20) {
                    mBinding.srlMall.finishLoadMoreWithNoMoreData()
                }
            } else {
                if (it.isNullOrEmpty() || it.size != 20) {
                    mBinding.srlMall.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.srlMall.finishLoadMore()
                }
                // A null result is appended as an empty list, so the existing items stay.
                mHotGoodsAdapter.addAll(it ?: arrayListOf())
            }
        }

    }

    fun shareGoods(position: Int) {
        // Positions 0 to 2 pick a share platform. Position 3 copies the link, so its WEIXIN value
        // goes unused.
        val umShareId = when (position) {
            0 -> SHARE_MEDIA.WEIXIN
            1 -> SHARE_MEDIA.WEIXIN_CIRCLE
            2 -> SHARE_MEDIA.QQ
            3 -> SHARE_MEDIA.WEIXIN
            else -> {
                SHARE_MEDIA.WEIXIN
            }

        }
        var url = MainServiceProvider.getAppConfigData()?.activityUrl ?: BASE_WEB_URL
        // Appends the label-product path whether or not the base URL ends in a slash. A base
        // ending in "/" gets "label-product", and any other base gets "/label-product".
        url = if (url.endsWith("/")) "${url}label-product" else "${url}/label-product"
        //复制链接
        if (position == 3) {
            // The id query prefers the loaded details' id, then the intent's label id, and finally
            // an empty string.
            ClipboardUtils.copyText(url + "?id=${mLabelDetailsData?.id ?: mLabelId ?: ""}")
            ToastUtils.showTips("复制链接成功")
        } else {
            UmengShareHelper.shareLink(
                this,
                umShareId,
                "以防万一你错过了！快来看！",
                "给你分享了${mLabelDetailsData?.name ?: ""}清单",
                url + "?id=${mLabelDetailsData?.id ?: mLabelId ?: ""}",
                R.mipmap.ic_launcher
            )
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the activity result to the share helper so that share flows returning through
        // the result callback can complete.
        UmengShareHelper.handleActivityResult(requestCode, resultCode, data)
    }
}
