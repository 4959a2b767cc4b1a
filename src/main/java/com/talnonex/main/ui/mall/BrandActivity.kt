/*
 * Shows one brand's page: its logo, banner and name on top, and a two-column grid of that brand's
 * goods below, with pull-to-refresh, paged load-more and a share sheet. The brand id arrives as
 * the "goods_brand_id" extra and feeds both getBrandData and getGoodsList on MallViewModel. Goods
 * pages come back through goodsListData, observed in initData, which reads mPage to decide whether
 * to replace the list or append to it, so every request sets mPage before it is sent. Sharing
 * builds a brand-product link from the app config and either copies it or hands it to
 * UmengShareHelper, whose results return through onActivityResult.
 */
package com.talnonex.main.ui.mall

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.talnonex.common.R
import com.talnonex.common.adapter.GoodsAdapter
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.dialog.SharePopup
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.BrandItem
import com.talnonex.common.model.GoodsData
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.divider.builder.XGridBuilder
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.helper.OlsAppHelper
import com.talnonex.framework.interfaces.OnCustomSelectListener
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.main.databinding.ActivityBrandBinding
import com.talnonex.main.ui.mall.viewmodel.MallViewModel
import com.talnonex.main.wxapi.UmengShareHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.bean.SHARE_MEDIA

class BrandActivity : BaseMvvmActivity<ActivityBrandBinding, MallViewModel>() {
    /**
     * Filled by getBrandData; until it arrives, or if it arrives null, sharing falls back to the
     * intent's brand id, an empty title prefix and an empty image.
     */
    private var brandItem: BrandItem? = null
    override fun initImmersionBar() {
        super.initImmersionBar()
        // With fitsSystemWindows(false) the layout is not padded for the status bar, so the header
        // can sit beneath it.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // May be null when the extra is missing; it is still passed to getBrandData, and to the
        // goods query as an empty string.
        val brandId = intent?.getStringExtra("goods_brand_id")
        mBinding.apply {
            aivBrandBack.onClick {
                this@BrandActivity.finish()
            }
            // Each tap builds a new SharePopup; isDestroyOnDismiss lets it be released when
            // closed, and the chosen row index goes straight to shareGoods.
            aivBrandShare.onClick {
                val sharePopup = SharePopup(this@BrandActivity)
                sharePopup.setListener(object : OnCustomSelectListener {
                    override fun onSelect(position: Int) {
                        shareGoods(position)
                    }
                })
                XPopup.Builder(this@BrandActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(sharePopup).show()
            }
            val manager = QuickGridLayoutManager(this@BrandActivity, 2)
            // Connectivity is checked once here, so the empty view keeps the picture and text
            // chosen at start even if the network changes later.
            mAdapter.run {
                isStateViewEnable = true
                mStateView.setImageResource(
                    if (NetworkUtils.isConnected()) R.mipmap.ic_empty_data else R.mipmap.ic_network_anomaly
                )
                mStateView.setText(
                    if (NetworkUtils.isConnected())"暂无数据" else "网络异常，请稍后再试"
                )
                stateView = mStateView
            }
            rvBrand.run {
                layoutManager = manager
                adapter = mAdapter
                addItemDecoration(
                    XGridBuilder(this@BrandActivity)
                        .setVLineSpacing(10f)
                        .setColor(Color.TRANSPARENT)
                        .setIncludeEdge(false)
                        .setVerticalIncludeEdge(true).build()
                )
            }
            // Items are cast to GoodsData, so the adapter must hold only GoodsData; the id goes to
            // the details route as product_id.
            mAdapter.setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/main/activity/goods_details")
                    .withString(
                        "product_id",
                        (mAdapter.items[position] as GoodsData).id
                    ).navigation()
            }
            // Holds the single brand filter; a missing id is sent as an empty string rather than
            // dropped.
            mBrandIds.add(brandId ?: "")
            // First page request; mPage is still 1 here, so its result replaces the list.
            mViewModel.getGoodsList(
                mPage,
                productType = 1,
                brandIds = mBrandIds.toTypedArray()
            )
            srlBrand.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Reset before the request so the observer replaces the list instead of
                    // appending.
                    mPage = 1
                    mViewModel.getGoodsList(
                        mPage,
                        productType = 1,
                        brandIds = mBrandIds.toTypedArray()
                    )
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Pre-increment: after page 1 this asks for page 2 and leaves mPage at 2,
                    // which the observer reads to append.
                    mViewModel.getGoodsList(
                        ++mPage,
                        productType = 1,
                        brandIds = mBrandIds.toTypedArray()
                    )
                }
            })
        }
        // The loader covers the brand header request; it is dismissed when that data arrives or
        // when errorListLiveData fires.
        showLoading()
        mViewModel.getBrandData(brandId).observe(this) {
            dismissLoading()
            brandItem = it
            // A null brand leaves the header views as they were.
            it?.let { brandData ->
                mBinding.apply {
                    // The logo falls back to the brand default image; the banner is given no
                    // fallback.
                    aivBrandLogo.setUrl(
                        brandData.logoUrl,
                        com.talnonex.main.R.mipmap.ic_brand_default
                    )
                    aivBrand.setUrl(brandData.bannerUrl)
                    atvBrandName.text = brandData.name
                }
            }
        }
    }

    /**
     * Page last requested, starting at 1. Property initializers run at construction, before
     * initView, so these fields are ready even though they are declared after it.
     */
    private var mPage = 1
    private val mAdapter: GoodsAdapter by lazy { GoodsAdapter() }
    /**
     * Built from the application context, so it does not hold this activity.
     */
    private var mStateView = EmptyDataView(OlsAppHelper.application)
    private val mBrandIds: MutableList<String> = mutableListOf()

    override fun initData() {
        super.initData()
        // mPage is read when a result is delivered, not when it was requested.
        mViewModel.goodsListData.observe(this) {
            if (mPage == 1) {
                mBinding.srlBrand.finishRefresh()
            } else {
                mBinding.srlBrand.finishLoadMore()
            }
            // The spinner is stopped before this check, so a null result ends refreshing but
            // leaves the list as it was; a failed load-more steps its page back.
            if (it == null) {
                if (mPage > 1) mPage--
                return@observe
            }
            // A full page holds 20 items (the repository's page size); a shorter page is the last one
            if (mPage == 1) {
                mAdapter.submitList(it)
                // A page of exactly 20 items means more may follow; a page of 13 ends paging at
                // once. The list is replaced here, so a refresh drops all earlier pages.
                if (it.size != 20) {
                    mBinding.srlBrand.finishLoadMoreWithNoMoreData()
                }
            } else {
                // On later pages the footer is set before appending: 20 items leave load-more
                // open, 7 end it.
                if (it.size != 20) {
                    mBinding.srlBrand.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.srlBrand.finishLoadMore()
                }
                mAdapter.addAll(it)
            }
        }
        // Only stops the spinner matching the current page; the list and mPage are left unchanged.
        mViewModel.errorListLiveData.observe(this) {
            dismissLoading()
            if (mPage == 1) {
                mBinding.srlBrand.finishRefresh()
            } else {
                mBinding.srlBrand.finishLoadMore()
            }
        }
    }

    /**
     * Position is SharePopup's row: 0 WeChat, 1 WeChat Moments, 2 QQ, 3 copy link; any other value
     * falls back to WeChat.
     */
    fun shareGoods(position: Int) {
        val shareMedia = when (position) {
            0 -> SHARE_MEDIA.WEIXIN
            1 -> SHARE_MEDIA.WEIXIN_CIRCLE
            2 -> SHARE_MEDIA.QQ
            else -> SHARE_MEDIA.WEIXIN
        }
        var shareUrl = MainServiceProvider.getAppConfigData()?.activityUrl ?: BASE_WEB_URL
        // Keeps exactly one slash: a base ending in / gets brand-product, one without gets
        // /brand-product.
        if (shareUrl.endsWith("/")) shareUrl += "brand-product"
        else shareUrl += "/brand-product"
        if (position == 3) {
            // The id prefers the loaded brand, then the intent extra, then an empty string, so a
            // link can be built before brand data arrives.
            ClipboardUtils.copyText("${shareUrl}?id=${brandItem?.id ?: intent?.getStringExtra("goods_brand_id") ?: ""}")
            ToastUtils.showTips("复制链接成功")
            return
        }
        // Brand name plus a zone suffix; with no brand yet the title is the suffix alone.
        val shareTitle = "${brandItem?.name ?: ""}专区"
        shareUrl = "${shareUrl}?id=${brandItem?.id ?: intent?.getStringExtra("goods_brand_id") ?: ""}"
        UmengShareHelper.shareLink(
            this,
            shareMedia,
            shareTitle,
            "严选正品热卖中，心仪好物，一键“打包”回家",
            shareUrl,
            brandItem?.logoUrl ?: ""
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so the share SDK can finish flows that return through another app.
        UmengShareHelper.handleActivityResult(requestCode, resultCode, data)
    }
}
