/*
 * Shows a seller's shop page: a header with logo, name, hours, address and an image banner, and a
 * two-column goods grid with a tab for goods on sale and a tab for goods taken down. initView
 * reads the seller id and type from the intent, builds the one grid adapter that both tabs share,
 * and asks the view model for the shop info and the first page of each tab. initData observes the
 * view model's LiveData and caches each tab's pages in its own list, but only the tab selected by
 * mType is put on the grid. Page counters, has-more flags and cached lists are kept per tab, so a
 * tab switch restores the other tab without a new request. The app bar offset switches the title
 * bar between a transparent and a white style.
 */
package com.talnonex.user.order.release

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.talnonex.common.R
import com.talnonex.common.adapter.GoodsAdapter
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.dialog.SharePopup
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.GoodsData
import com.talnonex.common.model.ShopData
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.divider.builder.XGridBuilder
import com.talnonex.framework.ext.checkVisible
import com.talnonex.framework.ext.click
import com.talnonex.framework.ext.longClick
import com.talnonex.framework.ext.mainScope
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.interfaces.OnCustomSelectListener
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.user.databinding.ActivityMyShopBinding
import com.talnonex.user.order.release.adapter.ViewBindingSampleAdapter
import com.talnonex.user.order.viewmodel.ShopViewModel
import com.talnonex.user.share.UmengShareHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * 我的店铺
 */
class MyShopActivity : BaseMvvmActivity<ActivityMyShopBinding, ShopViewModel>() {

    // 出售中或者已下架
    private var mType = 0

    /**
     * One-based page counters, one per tab. Refresh, the EditGoods event and onNewIntent reset
     * them to 1, and load-more increments them. The observers check for page 1 to choose between
     * replacing and appending, so a counter must be set before its request is sent.
     */
    private var mListedPage = 1
    private var mUnlistedPage = 1
    /**
     * Falls back to "0" when the extra is missing; it is used in every request and in the share
     * and story links.
     */
    private var mSellerId: String = "0"
    /**
     * When this is 0 the add button, the taken-down tab and the empty view's publish button are
     * shown; any other value hides them.
     */
    private var mSellerType: Int = 0
    /**
     * Assigned in initView; whichever tab is selected submits its list to this one adapter.
     */
    private lateinit var mListedAdapter: GoodsAdapter

    /**
     * Last shop info received; while it is null, sharing uses an empty title and logo and the
     * banner viewer gets an empty list.
     */
    private var mShopData: ShopData? = null
    /**
     * Created on first use, when initWidgets attaches it to the banner.
     */
    private val bannerAdapter by lazy { ViewBindingSampleAdapter(SizeUtils.dp2px(0f)) }

    /**
     * Cached pages per tab. A page-1 result replaces the list and later pages are appended, so a
     * tab switch can show them again without a reload.
     */
    private var mListedList = mutableListOf<GoodsData>()
    private var unListedList = mutableListOf<GoodsData>()

    /**
     * True only when the last page had exactly 20 items; a page of 20 keeps load-more on, while a
     * page of 13 ends it. setUiVisibility reads these flags when the tab changes.
     */
    private var mListedHasMore = true
    private var mUnlistedHasMore = true

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Content is drawn under the status bar, which is why titleLayout is padded by the status
        // bar height in initView.
        ImmersionBar.with(this).fitsSystemWindows(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSellerId = intent?.getStringExtra("data") ?: "0"
        mSellerType = intent?.getIntExtra("type", 0) ?: 0

        mBinding.aivShopAdd.checkVisible(mSellerType == 0)
        mBinding.atvSold.checkVisible(mSellerType == 0)

        mListedAdapter = GoodsAdapter()
        // The empty image and text are chosen once from connectivity at creation and are not
        // updated later.
        mListedAdapter.isStateViewEnable = true
        val emptyView = EmptyDataView(this)
        emptyView.setImageResource(if (NetworkUtils.isConnected()) {
            R.mipmap.ic_empty_data
        } else {
            R.mipmap.ic_network_anomaly
        })
        emptyView.setText(if (NetworkUtils.isConnected()) "暂无数据" else "网络异常，请稍后再试")
        if (mSellerType == 0) {
            emptyView.setGoStrollVisible(true)
            emptyView.setEmptyText("+ 发布商品")
            // The publish button sends a user who is not logged in to login instead of the release
            // page.
            emptyView.getGoStrollVisible().onClick {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/main/activity/goods_release")
                        .navigation()
                } else {
                    LoginServiceProvider.login(this)
                }
            }
        }
        mListedAdapter.stateView = emptyView
        mBinding.rvListed.run {
            // Two columns.
            layoutManager = QuickGridLayoutManager(this@MyShopActivity, 2)
            adapter = mListedAdapter
            addItemDecoration(
                XGridBuilder(this@MyShopActivity)
                    .setVLineSpacing(10f)
                    .setColor(0)
                    .setIncludeEdge(false)
                    .setVerticalIncludeEdge(true)
                    .build()
            )
        }
        // Items are cast to GoodsData, and the id of the tapped item is passed as product_id.
        mListedAdapter.setOnItemClickListener { adapter, _, position ->
            ARouter.getInstance()
                .build("/main/activity/goods_details")
                .withString("product_id", (adapter.items[position] as GoodsData).id)
                .navigation()
        }
        mBinding.titleLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        // Offsets run from 0 (fully expanded) down to minus totalScrollRange; with a range of 600,
        // an offset of -600 counts as collapsed. Collapsed applies the white bar with dark icons,
        // 0 restores the transparent style, and any value in between only clears the menu padding,
        // so the icons keep whichever style was set last.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                // For example, a 60px status bar and a 112px title give 60 + 56 = 116px of top
                // padding.
                val offset = ImmersionBar.getStatusBarHeight(this@MyShopActivity) + mBinding.titleLayout.measuredHeight / 2
                mBinding.run {
                    titleLayout.setBackgroundResource(R.color.white)
                    clMenuLayout.setPadding(0, offset, 0, 0)
                    aivShopBack.setImageResource(R.mipmap.ic_left_arrow)
                    aivShopAdd.setImageResource(R.mipmap.ic_shop_add_1)
                    aivShopShare.setImageResource(R.mipmap.ic_share_1)
                    tvSearch.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this@MyShopActivity, R.mipmap.ic_search),
                        null,
                        null,
                        null
                    )
                    tvSearch.setBackgroundResource(R.drawable.bg_white_f5f5f5_corners_30)
                    tvSearch.setTextColor(ContextCompat.getColor(this@MyShopActivity, R.color.color_999999))
                }
            } else if (verticalOffset == 0) {
                mBinding.run {
                    titleLayout.setBackgroundResource(R.color.transparent)
                    clMenuLayout.setPadding(0, 0, 0, 0)
                    aivShopBack.setImageResource(R.mipmap.ic_goods_back)
                    aivShopAdd.setImageResource(com.talnonex.user.R.mipmap.ic_shop_add)
                    aivShopShare.setImageResource(R.mipmap.ic_shop_share)
                    tvSearch.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this@MyShopActivity, R.mipmap.ic_search_white),
                        null,
                        null,
                        null
                    )
                    tvSearch.setBackgroundResource(R.drawable.bg_black_60_corners_40)
                    tvSearch.setTextColor(ContextCompat.getColor(this@MyShopActivity, R.color.white))
                }
            } else {
                mBinding.clMenuLayout.setPadding(0, 0, 0, 0)
            }
        })
        initListener()
        // Goods counts are not requested here, because onResume runs after creation and fetches
        // them.
        mViewModel.getShopInfo(mSellerId)
        mViewModel.getGoodsListedData(mListedPage, mSellerId)
        mViewModel.getGoodsUnlistedData(mUnlistedPage, mSellerId)
        // runCatching swallows any exception from registering the observer. Each EditGoods event
        // resets both tabs to page 1 and reloads both lists and the counts.
        runCatching {
            LiveDataBus.get("EditGoods", Boolean::class.java).observe(this) {
                mListedPage = 1
                mUnlistedPage = 1
                mViewModel.getGoodsListedData(mListedPage, mSellerId)
                mViewModel.getGoodsUnlistedData(mUnlistedPage, mSellerId)
                mViewModel.getGoodsNumberData(mSellerId)
            }
        }
        initWidgets()
    }

    private fun initWidgets() {
        mBinding.shopBanner.run {
            // Each setter is called with a safe call, so the chain stops if any step returns null.
            setIndicatorSliderGap(SizeUtils.dp2px(10f))
                ?.setScrollDuration(1000)
                ?.setAutoPlay(false)
                ?.registerLifecycleObserver(lifecycle)
                ?.setIndicatorGravity(0)
                ?.setIndicatorSlideMode(3)
                ?.setIndicatorSliderColor(
                    ColorUtils.getColor(R.color.white),
                    ColorUtils.getColor(R.color.color_ff9639)
                )
                ?.setAdapter(bannerAdapter)
                ?.setOnPageClickListener { v, position ->

                }?.create()
        }
        // Opens a full-screen viewer of the shop images at the tapped position; as the user swipes
        // in the viewer, the banner follows without animation.
        mBinding.shopBanner.setOnPageClickListener { v, position ->
            val list = mutableListOf<String>()
            mShopData?.shopImages?.forEach { list.add(it) }
            val smartGlideImageLoader = SmartGlideImageLoader(true, com.talnonex.framework.R.mipmap.ic_goods_default)
            XPopup.Builder(this@MyShopActivity)
                .isTouchThrough(true)
                .asImageViewer(
                    null,
                    position,
                    list,
                    false,
                    true,
                    -1,
                    -1,
                    ConvertUtils.dp2px(10f),
                    false,
                    ColorUtils.getColor(R.color.color_666666),
                    { popupView, pos ->
                        mBinding.shopBanner.setCurrentItem(pos, false)
                    },
                    smartGlideImageLoader, null
                ).show()
        }
    }

    /**
     * Counts are reloaded every time the page comes back to the foreground, so the tab numbers
     * follow edits made on other screens.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getGoodsNumberData(mSellerId)
    }

    /**
     * Both tabs are reloaded from page 1 for the current mSellerId; the new intent's extras are
     * not read.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mListedPage = 1
        mUnlistedPage = 1
        mViewModel.getGoodsListedData(1, mSellerId)
        mViewModel.getGoodsUnlistedData(1, mSellerId)
        mViewModel.getGoodsNumberData(mSellerId)
    }

    private fun initListener() {
        mBinding.run {
            aivShopBack.onClick {
                finish()
            }
            aivShopAdd.onClick {
                ARouter.getInstance().build("/main/activity/goods_release")
                    .navigation()
            }
            // The guard stops a tap on the active tab from restyling and resubmitting the list
            // again.
            atvSale.onClick {
                if (mType == 0) return@onClick
                mType = 0
                setTabText()
                setUiVisibility()
            }

            atvSold.onClick {
                if (mType == 1) return@onClick
                mType = 1
                setTabText()
                setUiVisibility()
            }
            aivShopShare.click {
                // The index picked in the popup is forwarded to shareShop.
                val uncertaintySponsorServiceDialog = SharePopup(this@MyShopActivity)
                uncertaintySponsorServiceDialog.setListener(object : OnCustomSelectListener {
                    override fun onSelect(position: Int) {
                        shareShop(position)
                    }
                })
                XPopup.Builder(this@MyShopActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(uncertaintySponsorServiceDialog).show()
            }
            tvStory.click {
                val baseUrl = MainServiceProvider.appConfigData?.activityUrl ?: BASE_WEB_URL
                // A base ending in "/" gets "shop-story" appended directly, any other base gets
                // "/shop-story", so exactly one slash joins them; the seller id is then added as
                // the id query parameter.
                val shopStoryUrl = if (baseUrl.endsWith("/")) "${baseUrl}shop-story" else "$baseUrl/shop-story"
                ARouter.getInstance().build("/app/activity/webview")
                    .withString("url", "$shopStoryUrl?id=$mSellerId")
                    .withBoolean("title_hide", false)
                    .navigation()
            }
            tvSearch.click {
                // Passes the id and type under the same extra keys that initView reads.
                ARouter.getInstance().build("/user/activity/my_shop_search")
                    .withString("data", mSellerId)
                    .withInt("type", mSellerType)
                    .navigation()
            }
            // Both tabs share one refresh layout, so refresh and load-more act only on the tab
            // selected by mType.
            srlListed.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    if (mType == 0) {
                        mListedPage = 1
                        mViewModel.getGoodsListedData(mListedPage, mSellerId)
                    } else {
                        mUnlistedPage = 1
                        mViewModel.getGoodsUnlistedData(mUnlistedPage, mSellerId)
                    }
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    if (mType == 0) {
                        mListedPage++
                        mViewModel.getGoodsListedData(mListedPage, mSellerId)
                    } else {
                        mUnlistedPage++
                        mViewModel.getGoodsUnlistedData(mUnlistedPage, mSellerId)
                    }
                }
            })
            // Copies the shop name and briefly shows its tip view.
            atvShopName.longClick {
                ClipboardUtils.copyText(atvShopName.text.toString())
                copySuccessShowTips(shopNameTips)
                false
            }
            atvShopAddress.longClick {
                ClipboardUtils.copyText(atvShopAddress.text.toString())
                copySuccessShowTips(addressTips)
                false
            }
        }
    }

    /**
     * Makes the tip visible, vibrates for 50 ms, and hides the tip again after 2000 ms on
     * mainScope.
     */
    private fun copySuccessShowTips(view: View) {
        view.checkVisible(true)
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(50)
        mainScope.launch {
            delay(2000L)
            view.checkVisible(false)
        }
    }

    /**
     * Index 0 is WeChat, 1 is WeChat Moments and 2 is QQ, and any other index falls back to
     * WeChat. Index 3 copies the link and shows a toast instead of sharing. The link is built the
     * same way as the story link, ending in "shop?id=" plus the seller id.
     */
    fun shareShop(position: Int) {
        val platform = when (position) {
            0 -> SHARE_MEDIA.WEIXIN
            1 -> SHARE_MEDIA.WEIXIN_CIRCLE
            2 -> SHARE_MEDIA.QQ
            else -> SHARE_MEDIA.WEIXIN
        }
        val baseUrl = MainServiceProvider.appConfigData?.activityUrl ?: BASE_WEB_URL
        val url = if (baseUrl.endsWith("/")) "${baseUrl}shop" else "$baseUrl/shop"
        if (position == 3) {
            ClipboardUtils.copyText("${url}?id=$mSellerId")
            ToastUtils.showTips("复制链接成功")
        } else {
            UmengShareHelper.shareLink(
                this,
                platform,
                mShopData?.shopName ?: "",
                "快看这个宝藏店铺!",
                "${url}?id=$mSellerId",
                mShopData?.shopLogo ?: ""
            )
        }
    }

    override fun initData() {
        super.initData()
        // Null data clears the text fields. An empty description hides atvTake. The story button
        // is made INVISIBLE rather than GONE, so it keeps its space. The banner's empty view shows
        // when there are no images.
        mViewModel.shopData.observe(this) {
            mShopData = it
            mBinding.run {
                aivShop.setUrl(it?.shopLogo)
                atvShopName.text = it?.shopName
                atvTake.visibility = if (it == null || it.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                atvTake.text = it?.description
                atvBusinessHours.text = it?.businessHours
                atvShopAddress.text = it?.address ?: ""

                shopBanner.refreshData(it?.shopImages)
                bannerEmpty.checkVisible(it?.shopImages.isNullOrEmpty())

                tvStory.visibility = if (it?.hasStory == true) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                // With 8 or more images the indicator gap shrinks to 5dp; 7 images keep 10dp.
                if ((it?.shopImages?.size ?: 0) >= 8) {
                    shopBanner.setIndicatorSliderGap(SizeUtils.dp2px(5f))
                } else {
                    shopBanner.setIndicatorSliderGap(SizeUtils.dp2px(10f))
                }

            }
        }

        // Both the refresh and load-more animations are stopped, because either one may have
        // started this request. A page-1 result replaces the cache; if the taken-down tab is
        // showing, it only caches the result and returns, leaving the visible tab's load-more
        // state as it is. Later pages are appended and the same list is submitted; for example, a
        // page 2 with 7 items disables load-more.
        mViewModel.goodsListedData.observe(this) {
            mBinding.srlListed.finishRefresh()
            mBinding.srlListed.finishLoadMore()
            mListedHasMore = it != null && it.size == 20
            if (mListedPage == 1) {
                mListedList = it?.toMutableList() ?: mutableListOf()
                if (mType == 1) {
                    return@observe
                }
                mListedAdapter.submitList(mListedList)
            } else {
                mListedList.addAll(it ?: mutableListOf())
                mListedAdapter.submitList(mListedList)
            }
            mBinding.srlListed.setEnableLoadMore(it != null && it.size == 20)
        }

        // Mirrors the on-sale observer, with the roles of the two tabs swapped.
        mViewModel.goodsUnlistedData.observe(this) {
            mBinding.srlListed.finishRefresh()
            mBinding.srlListed.finishLoadMore()
            mUnlistedHasMore = it != null && it.size == 20
            if (mUnlistedPage == 1) {
                unListedList = it?.toMutableList() ?: mutableListOf()
                if (mType == 0) {
                    return@observe
                }
                mListedAdapter.submitList(unListedList)
            } else {
                unListedList.addAll(it ?: mutableListOf())
                mListedAdapter.submitList(unListedList)
            }
            mBinding.srlListed.setEnableLoadMore(it != null && it.size == 20)
        }

        // Redraws the tab labels whenever new counts arrive.
        mViewModel.goodsNumberData.observe(this) {
            setTabText()
        }
    }

    // 設置界面
    private fun setUiVisibility() {
        mBinding.run {
            // Copies the selected tab's cache into a new list before submitting it, then restores
            // that tab's load-more state and moves the underline indicator.
            val list = mutableListOf<GoodsData>()
            if (mType == 0) {
                list.addAll(mListedList)
            } else {
                list.addAll(unListedList)
            }
            mListedAdapter.submitList(list)
            srlListed.setEnableLoadMore(if (mType == 0) mListedHasMore else mUnlistedHasMore)

            vSale.checkVisible(mType == 0)
            vSold.checkVisible(mType != 0)
        }
    }

    // 設置標題
    private fun setTabText() {
        // The selected tab's label is drawn 20sp and black and the other tab's label 16sp and
        // grey; the counts are always 16sp and show 0 until goodsNumberData has a value.
        if (mType == 0) {
            SpanUtils.with(mBinding.atvSale)
                .append("在售")
                .setFontSize(20, true)
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .append(
                    (mViewModel.goodsNumberData.value?.onSaleCount ?: 0).toString()
                ).setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .create()

            SpanUtils.with(mBinding.atvSold)
                .append("已下架").setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                .append(
                    (mViewModel.goodsNumberData.value?.unshelveCount ?: 0).toString()
                ).setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                .create()
        } else {
            SpanUtils.with(mBinding.atvSale)
                .append("在售")
                .setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                .append(
                    (mViewModel.goodsNumberData.value?.onSaleCount ?: 0).toString()
                ).setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                .create()

            SpanUtils.with(mBinding.atvSold)
                .append("已下架").setFontSize(20, true)
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .append(
                    (mViewModel.goodsNumberData.value?.unshelveCount ?: 0).toString()
                ).setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .create()
        }
    }
}
