/*
 * Shows one product's detail page, picked by the "product_id" extra, and sends the user's actions
 * on it to the view model and to other routes. Page setup asks the view model for the product and
 * for page 1 of "guess you like" items. Each goods update fills the banner, info, brand,
 * condition, store and button sections, and the chosen section builders decide what is visible.
 * The seller's list, delist and edit buttons and the buyer's buy button act on their current label
 * text, so the labels set by the builders decide what a click does. Price checks, cart, favourite
 * and share calls return LiveData that is observed with this activity as the lifecycle owner.
 */
package com.talnonex.main.ui.mall

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.talnonex.common.R
import com.talnonex.common.adapter.BannerAdapter
import com.talnonex.common.adapter.GoodsAdapter
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.dialog.SharePopup
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.CartGoodsData
import com.talnonex.common.model.CartGoodsItem
import com.talnonex.common.model.GoodsData
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.divider.builder.XGridBuilder
import com.talnonex.framework.ext.checkVisible
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.interfaces.OnCustomClickListener
import com.talnonex.framework.interfaces.OnCustomSelectListener
import com.talnonex.framework.log.LogUtil
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.framework.weights.LabelsView
import com.talnonex.main.banner.FigureIndicatorView
import com.talnonex.main.databinding.ActivityGoodsDetailsBinding
import com.talnonex.main.ui.mall.adapter.GoodsAttributeAdapter
import com.talnonex.main.ui.mall.adapter.GoodsExhibitionAdapter
import com.talnonex.main.ui.mall.adapter.GoodsSecondHandAdapter
import com.talnonex.main.ui.mall.adapter.GoodsSecondHandTipsAdapter
import com.talnonex.main.ui.mall.popup.GoodsAttributePopup
import com.talnonex.main.ui.mall.popup.GoodsBuyPopup
import com.talnonex.main.ui.mall.popup.GoodsLaunchConfirmPopup
import com.talnonex.main.ui.mall.viewmodel.GoodsViewModel
import com.talnonex.main.wxapi.UmengShareHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Lifecycle order is initView, which sets up widgets, listeners and the first requests, then
 * initData, which binds the observers that fill the page. onResume refreshes the cart badge each
 * time the page comes back while logged in.
 */
class GoodsDetailsActivity : BaseMvvmActivity<ActivityGoodsDetailsBinding, GoodsViewModel>() {
    /**
     * Page number for the "guess you like" list. It goes back to 1 on refresh and goes up by one
     * on load-more, and the goodsListData observer checks it to choose between replacing and
     * appending.
     */
    private var mPage = 1
    /**
     * Read once on first use. If the extra is missing it is an empty string, and that empty id is
     * then passed to every request and route on this page.
     */
    private val mProductId by lazy { intent?.getStringExtra("product_id") ?: "" }
    /**
     * Copy of the latest stock count, so the inventory text can be rebuilt after a list or delist
     * call without reading the goods data again. Until goods data arrives it is 1.
     */
    private var stock = 1

    /**
     * One adapter for the two-column "guess you like" grid. Its items also decide which product id
     * a tap opens.
     */
    private val mGoodsAdapter: GoodsAdapter by lazy { GoodsAdapter() }

    /**
     * Turns off fitsSystemWindows so the banner draws under the status bar. The title bar then
     * fades in from transparent as the page scrolls.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * Widgets come first, then listeners, then the data requests whose results those widgets show.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initWidgets()
        initListener()
        initLiveData()
    }

    /**
     * The loading dialog shown here is dismissed when goods data arrives or when errorListLiveData
     * fires. Both requests start at once, and the guess request uses the current mPage, which is 1
     * at this point.
     */
    private fun initLiveData() {
        showLoading()
        mViewModel.getGoodsData(mProductId)
        mViewModel.getGoodsGuessData(mProductId, mPage)

        // Only a true value on the "EditGoods" bus shows a toast and reloads the product. The list
        // and delist handlers below post false, so their own posts never cause a reload here.
        runCatching {
            LiveDataBus.get("EditGoods", Boolean::class.java).observe(this) {
                if (!it) return@observe
                ToastUtils.showTips("编辑成功")
                mViewModel.getGoodsData(mProductId)
            }
        }
    }

    private fun initWidgets() {
        // Logs a product_view analytics event with the product id, once per page creation.
        setEvent("product_view", "goodsID", mProductId)
        // The banner is set up here before any goods data is in hand. initBanner later gives it
        // the image list through refreshData once goods data arrives.
        mBinding.bvpGoods.registerLifecycleObserver(lifecycle)
            .setAdapter(BannerAdapter())
            .setAutoPlay(true)
            .setCanLoop(true)
            .setIndicatorGravity(4)
            .setIndicatorView(FigureIndicatorView(this))
            .create(mViewModel.goodsData.value?.imageList)

        // Two-column grid with 10-unit vertical gaps and no edge spacing on the sides.
        val layoutManager = QuickGridLayoutManager(this, 2)
        mBinding.rvGuessYouLike.apply {
            setLayoutManager(layoutManager)
            adapter = mGoodsAdapter
            addItemDecoration(
                XGridBuilder(this@GoodsDetailsActivity).setVLineSpacing(10.0F)
                    .setColor(Color.TRANSPARENT)
                    .setIncludeEdge(false)
                    .setVerticalIncludeEdge(true)
                    .build()
            )
        }
    }

    /**
     * Runs on each goodsData emission, including reloads after an edit. The loading dialog is
     * dismissed before the null check, so a null emission still clears it but leaves the page as
     * it was.
     */
    private fun initWidgets(goodsData: GoodsData?) {
        dismissLoading()
        goodsData ?: return
        initBanner(goodsData)
        initGoodsInfo(goodsData)
        initBrandInfo(goodsData)
        initGoodsBySource(goodsData)
        initGoodsByExhibition(goodsData)
        initGoodsByIsOwn(goodsData)
    }

    /**
     * Picks between the seller view (gSeller) and the buyer view (gBuyer) from isOwn. Within each
     * view it sets button labels and enabled states from status, source and stock. For example,
     * own goods with status 1 and stock 0 show the "上架中" inventory text, then the shelve button is
     * hidden and the edit button reads "重新发布".
     */
    private fun initGoodsByIsOwn(goodsData: GoodsData?) {
        goodsData ?: return
        mBinding.gBuyer.visibility = if (!goodsData.isOwn) View.VISIBLE else View.GONE
        mBinding.gSeller.visibility = if (goodsData.isOwn) View.VISIBLE else View.GONE
        // Cached for the inventory text that the list and delist handlers rebuild later.
        stock = goodsData.stock
        if (goodsData.isOwn) {
            val goodsStatus = if (goodsData.status == 1) "上架中" else "已下架"
            mBinding.atvGoodsResidualInventory.text = "$goodsStatus，库存：$stock"
            // Status 1 means listed, so the shelve button offers to delist. Status 2 means
            // delisted, so it offers to list. Any other status hides both the shelve and edit
            // buttons.
            when (goodsData.status) {
                1 -> {
                    mBinding.atvGoodsShelve.text = "下架"
                }

                2 -> {
                    mBinding.atvGoodsShelve.text = "上架"
                }

                else -> {
                    mBinding.atvGoodsShelve.visibility = View.GONE
                    mBinding.atvGoodEdit.visibility = View.GONE
                }
            }

            // This check runs after the status branch, so it wins over it. An out-of-stock item
            // never shows the shelve button, and its edit button leads to republishing.
            if (goodsData.stock <= 0) {
                mBinding.atvGoodsShelve.visibility = View.GONE
                mBinding.atvGoodEdit.text = "重新发布"
            }
        } else {
            // The favourite button's selected state is the only record of whether this user has
            // saved the item. The want click handler reads it to choose between delete and post.
            mBinding.atvGoodsWant.isSelected = goodsData.isCollect
            // 卖家商品
            if (goodsData.source == 2) {
                // For source 2 items the cart buttons are hidden and buying goes straight to order
                // confirmation. With stock 0 the button reads "已售罄" and is disabled.
                mBinding.atvGoodsBuy.isSelected = true
                mBinding.atvShoppingCart.visibility = View.GONE
                mBinding.atvAddShoppingCart.visibility = View.GONE
                mBinding.atvGoodsBuy.text = if (goodsData.stock > 0) "立即购买" else "已售罄"
                mBinding.atvGoodsBuy.isSelected = goodsData.stock > 0
                mBinding.atvGoodsBuy.isEnabled = goodsData.stock > 0
            } else {
                // 上架状态
                if (goodsData.status == 1) {
                    // Listed items keep the buy button enabled even with stock 0, because its
                    // label then becomes the arrival-notice action, which the buy click handler
                    // sends to subscribeGoods.
                    mBinding.atvGoodsBuy.isSelected = true
                    mBinding.atvGoodsBuy.isEnabled = true

                    mBinding.atvAddShoppingCart.visibility =
                        if (goodsData.stock <= 0) View.GONE else View.VISIBLE

                    mBinding.atvGoodsBuy.text = if (goodsData.stock > 0) "立即购买" else "到货通知"
                } else {
                    mBinding.atvAddShoppingCart.visibility = View.GONE
                    mBinding.atvGoodsBuy.isSelected = false
                    mBinding.atvGoodsBuy.isEnabled = false
                    mBinding.atvGoodsBuy.text = "已下架"
                }
            }
        }
    }

    /**
     * Builds the detail image gallery and the seller or store card. The card is shown only for
     * source 2. The badge, arrow, city, self-pickup and count rows need sellerInfo.isShop.
     */
    private fun initGoodsByExhibition(goodsData: GoodsData?) {
        goodsData ?: return

        // The gallery block is hidden when there are no detail images, and its adapter is only
        // created when there is something to show.
        mBinding.clGoodsExhibition.checkVisible(goodsData.detailImageList.isNotEmpty())
        if (goodsData.detailImageList.isNotEmpty()) {
            val adapter = GoodsExhibitionAdapter()
            mBinding.rvGoodsExhibition.adapter = adapter
            adapter.submitList(goodsData.detailImageList)
        }

        mBinding.clStore.visibility = if (goodsData.source == 2) View.VISIBLE else View.GONE

        mBinding.clAuthentication.visibility =
            if (goodsData.sellerInfo.isShop) View.VISIBLE
            else View.GONE

        mBinding.aivRight.visibility = if (goodsData.sellerInfo.isShop) View.VISIBLE
        else View.GONE

        // The store card gets a click listener only for shops. The route arguments are read from
        // the view model when tapped, so they use the latest goods data: type 0 when viewing your
        // own shop, 1 otherwise.
        goodsData.let {
            if (it.sellerInfo.isShop) {
                mBinding.clStore.onClick {
                    ARouter.getInstance().build("/user/activity/my_shop")
                        .withInt("type", if (mViewModel.goodsData.value?.isOwn == true) 0 else 1)
                        .withString("data", mViewModel.goodsData.value?.sellerInfo?.id)
                        .navigation()
                }
            }
        }
        // Shops show their logo and shop name. Other sellers show their avatar and nickname, with
        // the default store image as fallback.
        mBinding.aivStore.setUrl(
            if (goodsData.sellerInfo.isShop) goodsData.sellerInfo.shopLogo else goodsData.sellerInfo.avatar,
            R.mipmap.ic_store_default
        )
        mBinding.atvStoreName.text = if (goodsData.sellerInfo.isShop) goodsData.sellerInfo.shopName else goodsData.sellerInfo.nickname
        mBinding.atvGoodsNumber.text = "在售 ${goodsData.sellerInfo.saleProductCount}"
        mBinding.atvGoodsCity.checkVisible(goodsData.sellerInfo.isShop)
        mBinding.atvGoodsCityIcon.checkVisible(goodsData.sellerInfo.isShop)
        mBinding.atvGoodsSelf.checkVisible(goodsData.sellerInfo.isShop)
        mBinding.numberLinear.checkVisible(goodsData.sellerInfo.isShop)
        mBinding.cityLinear.checkVisible(goodsData.sellerInfo.isShop)
        // A null city still shows the label with an empty value. The line is only visible for
        // shops.
        mBinding.atvGoodsCity.text = "属地: ${goodsData.sellerInfo.city ?: ""}"

        mBinding.atvGoodsSelf.text = if (goodsData.sellerInfo.isSupportSelfPickup) "支持到店自提" else ""
    }

    /**
     * For source 2 items, fills the condition text, a four-column grid of all images, and a
     * two-column tips grid that holds only the images that have a description.
     */
    private fun initGoodsBySource(goodsData: GoodsData?) {
        goodsData ?: return
        mBinding.clSecondHand.visibility =
            if (goodsData.source == 2) View.VISIBLE else View.GONE

        if (goodsData.source == 2) {
            // Worked case: with 5 images, of which 2 have a description, the image grid gets all 5
            // and the tips grid gets those 2.
            val list = goodsData.imageList.filter {
                it.description.isNotEmpty()
            }.toMutableList()

            // When imageList is empty, nothing below runs. The condition section stays visible,
            // but its texts and grids are left as they were.
            if (goodsData.imageList.isEmpty()) return

            mBinding.atvSecondHand.text = goodsData.conditionInfo.name
            mBinding.atvSecondHandTips.text = goodsData.conditionInfo.description

            val adapter = GoodsSecondHandAdapter()
            mBinding.rvDetailDescription.apply {
                layoutManager = QuickGridLayoutManager(this@GoodsDetailsActivity, 4)
                this.adapter = adapter
                addItemDecoration(
                    XGridBuilder(this@GoodsDetailsActivity).setHLineSpacing(8.0F)
                    .setVLineSpacing(8.0F)
                    .setColor(Color.TRANSPARENT)
                    .setIncludeEdge(false)
                    .setVerticalIncludeEdge(true)
                    .build())
            }

            adapter.submitList(goodsData.imageList)
            // A tap opens the description page at the tapped index, with the full image list
            // passed in. The index therefore matches the order of the image grid, not the filtered
            // tips list.
            adapter.setOnDebouncedItemClick { _, _, position ->
                ARouter.getInstance()
                    .build("/main/activity/goods_details_description")
                    .withInt("position", position)
                    .withParcelableArrayList("detail_description", goodsData.imageList)
                    .navigation()
            }

            val adapterTips = GoodsSecondHandTipsAdapter()
            mBinding.rvDetailDescriptionTips.apply {
                layoutManager = QuickGridLayoutManager(this@GoodsDetailsActivity, 2)
                this.adapter = adapterTips
                addItemDecoration(
                    XGridBuilder(this@GoodsDetailsActivity).setHLineSpacing(8.0F)
                    .setVLineSpacing(8.0F)
                    .setColor(Color.TRANSPARENT)
                    .setIncludeEdge(false)
                    .setVerticalIncludeEdge(true)
                    .build())
            }
            // The tips grid is hidden when no image has a description.
            adapterTips.submitList(list)
            mBinding.rvDetailDescriptionTips.visibility =
                if (list.isEmpty()) View.GONE else View.VISIBLE

        }
    }

    /**
     * Sets the brand row and the description block. The whole block is hidden only when there are
     * no attributes and no description text. Each part also hides on its own when it is empty.
     */
    private fun initBrandInfo(goodsData: GoodsData?) {
        goodsData ?: return
        mBinding.aivBrand.setUrl(goodsData.brandInfo.logoUrl, com.talnonex.main.R.mipmap.ic_brand_default)
        mBinding.atvBrandName.text = goodsData.brandInfo.name

        mBinding.clGoodsDescription.visibility =
            if (goodsData.attributeList.isEmpty() && goodsData.description.isEmpty()) View.GONE else View.VISIBLE
        mBinding.gAttribute.visibility =
            if (goodsData.attributeList.isEmpty()) View.GONE else View.VISIBLE
        mBinding.atvGoodsDescription.visibility =
            if (goodsData.description.isEmpty()) View.GONE else View.VISIBLE
        mBinding.atvGoodsDescription.text = goodsData.description

        if (goodsData.attributeList.isNotEmpty()) {
            val adapter = GoodsAttributeAdapter()
            mBinding.rvAttribute.apply {
                layoutManager = LinearLayoutManager(this@GoodsDetailsActivity)
                this.adapter = adapter
            }
            // At most 4 attributes are shown inline. With 6 attributes, the first 4 appear here,
            // and the full list is only reachable through the view-more popup.
            if (goodsData.attributeList.size > 4) {
                adapter.submitList(goodsData.attributeList.take(4))
            } else {
                adapter.submitList(goodsData.attributeList)
            }
        }
    }

    /**
     * Builds the price as a 12sp "¥", an 8-unit space, and the converted sellPrice at 20sp in the
     * bold asset font. Then it sets the name, the condition or direct-sales icon, and the tag
     * labels.
     */
    private fun initGoodsInfo(goodsData: GoodsData?) {
        goodsData ?: return

        SpanUtils.with(mBinding.atvGoodsPrice)
            .append("¥").setFontSize(12, true)
            .appendSpace(8)
            .append(PriceUtils.getInstance().convertPrice(goodsData.sellPrice))
            .setFontSize(20, true)
            .setTypeface(Typeface.createFromAsset(assets, "fonts/D_DIN_PRO_Bold.otf"))
            .create()
        mBinding.atvGoodsName.text = goodsData.name

        // Source 2 loads the condition image from its url, with the second-hand icon as
        // placeholder. All other sources use the fixed direct-sales icon.
        if (goodsData.source == 2) {
            mBinding.aivGenuine.setUrl(goodsData.conditionInfo.url, R.mipmap.ic_goods_second_hand)
        } else {
            mBinding.aivGenuine.setImageResource(R.mipmap.ic_goods_direct_sales)
        }

        // Each tag string is shown as its own label text, unchanged.
        mBinding.labels.setLabels(goodsData.tags, object : LabelsView.LabelTextProvider<String?> {
            override fun getLabelText(label: TextView?, position: Int, data: String?): CharSequence? {
                return data
            }
        })
    }

    /**
     * The url list is built from the same imageList given to the banner, so a tapped banner page
     * index matches the position opened in the full-screen viewer.
     */
    private fun initBanner(goodsData: GoodsData?) {
        goodsData ?: return
        val list = arrayListOf<String>()
        goodsData.imageList.forEach {
            list.add(it.url)
        }

        // Tapping a banner page opens an image viewer that starts at that page and uses the goods
        // placeholder while images load.
        mBinding.bvpGoods
            .setOnPageClickListener { _, position ->
                XPopup.Builder(this)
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
                        ColorUtils.getColor(R.color.color_666666), { _, _ ->

                        }, SmartGlideImageLoader(true, com.talnonex.framework.R.mipmap.ic_goods_default), null
                    ).show()
            }
            .refreshData(goodsData.imageList)
    }

    /**
     * Binds the observers that drive the page. goodsData rebuilds every section each time it is
     * emitted. The guess list is observed only when the recommendation switch allows it.
     */
    override fun initData() {
        super.initData()
        // Any error from the view model only closes the loading dialog, so the page keeps its
        // current contents.
        mViewModel.errorListLiveData.observe(this) { dismissLoading() }
        mViewModel.goodsData.observe(this) {
            initWidgets(it)
        }

        // Reads the "for_you" switch stored in MMKV, defaulting to -1 when it is unset. Only 0
        // hides the section. Any other value, including unset, shows it.
        val recommendationType = MMKV.defaultMMKV().decodeInt(
            "for_you",
            -1
        )
        mBinding.clGuessYouLike.visibility = if (recommendationType == 0) View.GONE else View.VISIBLE

        if (recommendationType != 0) {
            // When the section is hidden this observer is never added, so guess results requested
            // in initLiveData are not shown.
            mViewModel.goodsListData.observe(this) {
                // mPage tells the two cases apart. Page 1 ends the refresh and replaces the list.
                // Later pages end the load-more and append, and a null result appends an empty
                // list.
                if (mPage == 1) {
                    mBinding.srlGuessYouLike.finishRefresh()
                    mGoodsAdapter.submitList(it)
                } else {
                    mBinding.srlGuessYouLike.finishLoadMore()
                    mGoodsAdapter.addAll(it ?: arrayListOf())
                }
                // Load-more stays on only when the last page had exactly 20 items. For example, 20
                // items keep it on, while 13 items or a null result turn it off.
                mBinding.srlGuessYouLike.setEnableLoadMore(it != null && it.size == 20)
            }
        }
    }


    /**
     * Sets the title bar fade and every button's handler. Most buyer actions first send users who
     * are not logged in to login and stop there.
     */
    private fun initListener() {
        // Runs on every scroll change. Any exception in the fade step is caught by runCatching, so
        // scrolling itself is not affected.
        mBinding.goodsDetailsNestScroll.viewTreeObserver.addOnScrollChangedListener {
            runCatching {
                val scrollY = mBinding.goodsDetailsNestScroll.scrollY
                // At the top of the page nothing is updated, so the look from the last update
                // stays.
                if (scrollY <= 0) return@runCatching
                // Alpha rises by 1 for every 2 pixels scrolled. Past 510 pixels (fraction over
                // 255) updates stop, and the bar keeps its last colour.
                val scrollFraction = scrollY / 2
                Log.e("scrollY", scrollFraction.toString())
                if (255 < scrollFraction) return@runCatching
                // 未滚过状态栏高度时标题栏保持透明
                val alpha = if (scrollY - ImmersionBar.getStatusBarHeight(this) <= 0) 0 else scrollFraction
                mBinding.aivGoodsBack.setImageResource(
                    if (alpha == 0) R.mipmap.ic_goods_back else R.mipmap.ic_left_arrow
                )

                mBinding.aivGoodsShare.setImageResource(
                    if (alpha == 0) R.mipmap.ic_shop_share else R.mipmap.ic_share_1
                )
                // Worked case: with scrollY 300 and a 60 px status bar, alpha is 150, so the bar
                // is white at 150/255. The dark back and share icons replace the light ones once
                // alpha is above 0.
                val color = Color.argb(alpha, 255, 255, 255)
                mBinding.titleLayout.setBackgroundColor(color)
            }
        }

        mBinding.aivGoodsBack.onClick { finish() }
        // Logs the share event, then shares to the platform picked by index. Index 3 copies the
        // link instead of sharing.
        mBinding.aivGoodsShare.onClick {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(
                    SharePopup(this).apply {
                        setListener(object : OnCustomSelectListener {
                            override fun onSelect(position: Int) {
                                setEvent("share_action", "goodsID", mProductId)
                                shareGoods(position)
                            }
                        })
                    }
                ).show()
        }
        // The brand id is read at tap time. It is null if goods data has not arrived yet.
        mBinding.clBrand.onClick {
            ARouter.getInstance()
                .build("/main/activity/goods_brand")
                .withString(
                    "goods_brand_id",
                    mViewModel.goodsData.value?.brandInfo?.id
                )
                .navigation()
        }
        // Shows the complete attribute list, including the ones past the four shown inline.
        mBinding.atvViewMore.onClick {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(
                    GoodsAttributePopup(this).apply {
                        setData(mViewModel.goodsData.value?.attributeList?.toMutableList())
                    }
                ).show()
        }
        // The label is the state. "上架" runs the price check before listing, and "下架" delists right
        // away with status 2. Any other text does nothing.
        mBinding.atvGoodsShelve.onClick {
            if (mBinding.atvGoodsShelve.text == "上架") {
                checkGoodsLauncher {
                    updateGoodsStatusByLauncher()
                }
            } else if (mBinding.atvGoodsShelve.text == "下架") {
                showLoading()
                // Any result, even a null one, is treated as success. The label and inventory text
                // are switched here without fetching the goods again.
                mViewModel.updateGoodsStatus(mProductId, 2).observe(this) {
                    dismissLoading()
                    LiveDataBus.get("EditGoods").post(false)
                    mBinding.atvGoodsShelve.text = "上架"
                    mBinding.atvGoodsResidualInventory.text = "已下架，库存：$stock"
                    ToastUtils.showTips("下架成功")
                }
            }
        }
        // Both the "编辑" and "重新发布" labels open the release page for this product id. Any other
        // text does nothing.
        mBinding.atvGoodEdit.onClick {
            if (mBinding.atvGoodEdit.text.toString() == "编辑") {
                ARouter.getInstance()
                    .build("/main/activity/goods_release")
                    .withString("product_id", mProductId)
                    .navigation()
            } else if (mBinding.atvGoodEdit.text.toString() == "重新发布") {
                ARouter.getInstance()
                    .build("/main/activity/goods_release")
                    .withString("product_id", mProductId)
                    .navigation()
            }
        }
        mBinding.atvGoodsService.onClick {
            if (!LoginServiceProvider.isLogin()) {
                LoginServiceProvider.login(this)
                return@onClick
            }

            // The lambda turns the loading dialog on or off. The call may return null, in which
            // case nothing is observed. A null result is ignored, and a result opens its url in
            // the webview.
            mViewModel.getCustomerService { if (it) showLoading() else dismissLoading() }?.observe(this) {
                it ?: return@observe
                MainServiceProvider.toWebview(this, it.url, "示例商城客服")
            }
        }
        // The favourite button's selected state picks the call: selected sends deleteWant,
        // otherwise postWant. The selected state is flipped only when the call returns a non-null
        // result, and the loading dialog closes either way.
        mBinding.atvGoodsWant.onClick {
            if (!LoginServiceProvider.isLogin()) {
                LoginServiceProvider.login(this)
                return@onClick
            }
            showLoading()
            setEvent("favorites", "goodsID", mProductId)
            if (mBinding.atvGoodsWant.isSelected) {
                mViewModel.deleteWant(mProductId).observe(this) {
                    dismissLoading()
                    it ?: return@observe
                    mBinding.atvGoodsWant.isSelected = false
                }
            } else {
                mViewModel.postWant(mProductId).observe(this) {
                    dismissLoading()
                    it ?: return@observe
                    mBinding.atvGoodsWant.isSelected = true
                }
            }
        }
        mBinding.atvShoppingCart.onClick {
            if (!LoginServiceProvider.isLogin()) {
                LoginServiceProvider.login(this)
                return@onClick
            }
            ARouter.getInstance().build("/main/activity/shopping_cart").navigation()
        }
        // After a non-null add-to-cart result, shows a toast and fetches the cart count again. The
        // badge follows the same rule as in onResume.
        mBinding.atvAddShoppingCart.onClick {
            if (!LoginServiceProvider.isLogin()) {
                LoginServiceProvider.login(this)
                return@onClick
            }

            showLoading()
            setEvent("add_to_cart", "goodsID", mProductId)
            mViewModel.addGoodsCart(mProductId).observe(this) {
                dismissLoading()
                it ?: return@observe
                ToastUtils.showTips("添加购物车成功")
                mViewModel.getShoppingCartNumber().observe(this@GoodsDetailsActivity) {
                    mBinding.atvShoppingCart.getBadge().setBadgeText(
                        if (it.quantity <= 0) null
                        else if (it.quantity > 99) "99+" else it.quantity.toString()
                    )
                }
            }
        }

        // The buy button's label picks the action. "立即购买" starts the purchase flow, and "到货通知"
        // subscribes to a restock notice. "已售罄" and "已下架" set no action here.
        mBinding.atvGoodsBuy.onClick {
            if (!LoginServiceProvider.isLogin()) {
                LoginServiceProvider.login(this)
                return@onClick
            }

            if (mBinding.atvGoodsBuy.text.toString() == "立即购买") {
                initBuy()
            } else if (mBinding.atvGoodsBuy.text.toString() == "到货通知") {
                mViewModel.subscribeGoods().observe(this) {
                    it ?: return@observe
                    ToastUtils.showTips("订阅成功，商品到货将会为你推送通知")
                }
            }
        }

        // Refresh resets to page 1. Load-more increases mPage before the request, so the
        // goodsListData observer sees the new page and appends.
        mBinding.srlGuessYouLike.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mViewModel.getGoodsGuessData(mProductId, mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getGoodsGuessData(mProductId, ++mPage)
            }
        })
        // Opens another details page for the tapped item, identified by the id at that adapter
        // position.
        mGoodsAdapter.setOnDebouncedItemClick { _, _, position ->
            ARouter.getInstance()
                .build("/main/activity/goods_details")
                .withString("product_id", mGoodsAdapter.items[position].id)
                .navigation()
        }
    }

    /**
     * Source 2 items skip the quantity popup and go to order confirmation with the product's
     * fields passed one by one, using price 0 if none is known. Other items open GoodsBuyPopup
     * first.
     */
    private fun initBuy() {
        if (mViewModel.goodsData.value?.source == 2) {
            ARouter.getInstance().build("/cart/activity/order_confirm")
                .withString("product_id", mProductId)
                .withString("goods_image", mViewModel.goodsData.value?.coverImage)
                .withString("goods_name", mViewModel.goodsData.value?.name)
                .withLong("goods_price", mViewModel.goodsData.value?.sellPrice ?: 0)
                .withString("goods_condition_url", mViewModel.goodsData.value?.conditionInfo?.url)
                .withInt("source", 2)
                .withParcelable("data", mViewModel.goodsData.value?.sellerInfo)
                .navigation()
        } else {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .asCustom(
                    GoodsBuyPopup(this).apply {
                        setData(mViewModel.goodsData.value, object :
                            OnCustomClickListener {
                            override fun onClick() {
                                showLoading()
                                // Adds the quantity from goods data, or 1 when none is set, with
                                // the third flag set to true. The single returned cart item is
                                // wrapped in CartGoodsData for order confirmation, and a null
                                // result stops the flow.
                                mViewModel.addGoodsCart(mProductId, mViewModel.goodsData.value?.quantity ?: 1, true).observe(this@GoodsDetailsActivity) {
                                    dismissLoading()
                                    it ?: return@observe
                                    val items = arrayListOf<CartGoodsItem>()
                                    items.add(it)
                                    setEvent("click_buy", "goodsID", mProductId, "quantity", it.quantity)
                                    ARouter.getInstance().build("/cart/activity/order_confirm")
                                        .withParcelable("shopping_cart_order_confirm", CartGoodsData(items))
                                        .navigation()
                                }
                            }
                        })
                        setFocusable(false)
                    }
                ).show()
        }
    }

    /**
     * Checks the current price and category before listing. onConfirm runs only for code 0, and
     * code 1003 lists after a second confirmation.
     */
    private fun checkGoodsLauncher(onConfirm: () -> Unit) {
        mViewModel.getSellingPrice(
            (mViewModel.goodsData.value?.sellPrice).toString(),
            mViewModel.goodsData.value?.categoryId ?: "",
            mViewModel.goodsData.value?.id
        ) { }?.observe(this) { data ->
            when (data?.validateSubmitErrorCode) {
                // Code 0 means the price check passed, so the caller's listing action runs at
                // once.
                0 -> {
                    onConfirm()
                }

                // Code 1003 shows the returned data in a confirm popup. Confirming there calls
                // updateGoodsStatusByLauncher directly, not the onConfirm passed in.
                1003 -> {
                    XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asCustom(
                            GoodsLaunchConfirmPopup(this).apply {
                                this.data = data
                                setOnConfirmListener {
                                    updateGoodsStatusByLauncher()
                                }
                            }
                        ).show()
                }

                else -> {
                    // Every other code, including a null result, ends here. Code 1005 shows the
                    // invalid-price message, and any other code shows the service-fee message.
                    XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asCustom(
                            CustomConfirmPopup(this).apply {
                                setData(
                                    "请重设价格", if (data?.validateSubmitErrorCode == 1005) {
                                        "商品售价已失效，请重新编辑价格!"
                                    } else {
                                        "服务费已发生变更，请重新编辑价格!"
                                    }
                                )
                                // Confirming opens the release page to edit the price for every
                                // code except 1004, where the popup just closes. The second lambda
                                // leaves cancel empty.
                                setListener({
                                    when (data?.validateSubmitErrorCode) {
                                        1004 -> {}
                                        else -> {
                                            ARouter.getInstance()
                                                .build("/main/activity/goods_release")
                                                .withString("product_id", mProductId)
                                                .navigation()
                                        }
                                    }
                                }, {})
                            }
                        ).show()
                }
            }
        }
    }

    /**
     * Lists the item with status 1. Like the delist handler, it treats any result as success and
     * updates the labels locally with the cached stock.
     */
    private fun updateGoodsStatusByLauncher() {
        showLoading()
        mViewModel.updateGoodsStatus(mProductId, 1).observe(this) {
            dismissLoading()
            // False is posted so that this page's own EditGoods observer does not reload the
            // product.
            LiveDataBus.get("EditGoods").post(false)
            mBinding.atvGoodsShelve.text = "下架"
            mBinding.atvGoodsResidualInventory.text = "上架中，库存：$stock"
            ToastUtils.showTips("上架成功")
        }
    }

    /**
     * The cart count may change while the user is on other pages, so it is fetched again on every
     * resume when logged in. Zero or less clears the badge text, and 150 shows as "99+".
     */
    override fun onResume() {
        super.onResume()
        if (LoginServiceProvider.isLogin()) {
            mViewModel.getShoppingCartNumber().observe(this) {
                mBinding.atvShoppingCart.getBadge().setBadgeText(
                    if (it.quantity <= 0) null
                    else if (it.quantity > 99) "99+" else it.quantity.toString()
                )
            }
        }
    }

    /**
     * Index 0 and 3 map to WeChat, 1 to WeChat Moments, 2 to QQ, and any other index to WeChat.
     * Index 3 copies the link instead of sharing.
     */
    fun shareGoods(position: Int) {
        val platform = when (position) {
            0 -> SHARE_MEDIA.WEIXIN
            1 -> SHARE_MEDIA.WEIXIN_CIRCLE
            2 -> SHARE_MEDIA.QQ
            3 -> SHARE_MEDIA.WEIXIN
            else -> SHARE_MEDIA.WEIXIN
        }

        // Uses the configured activity url, or BASE_WEB_URL when there is no config.
        // "goods-detail" is added with exactly one slash, so a base of "host/app" or "host/app/"
        // gives "host/app/goods-detail".
        val activityUrl = (MainServiceProvider.getAppConfigData()?.activityUrl
            ?: BASE_WEB_URL).let { if (it.endsWith("/")) "${it}goods-detail" else "$it/goods-detail" }

        // The id query uses the loaded goods id, and falls back to the intent's product id before
        // data arrives.
        if (position == 3) {
            ClipboardUtils.copyText("$activityUrl?id=${mViewModel.goodsData.value?.id ?: mProductId}")
            ToastUtils.showTips("复制链接成功")
            return
        }

        UmengShareHelper.shareLink(
            this,
            platform,
            mViewModel.goodsData.value?.name ?: "",
            "家人们，挖到宝藏了!这个必须拥有!",
            "$activityUrl?id=${mViewModel.goodsData.value?.id ?: mProductId}",
            mViewModel.goodsData.value?.coverImage ?: ""
        )
    }

    /**
     * Results are passed on to the share helper so that the share SDK can finish its callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UmengShareHelper.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * 上报友盟统计事件
     * */
    private fun setEvent(type: String, key: String? = "", value: Any? = "", key2: String? = "", value2: Any? = "") {
        // Null or empty keys are left out. setEvent("product_view", "goodsID", id) gives a
        // one-entry map, and adding "quantity" with 3 as the second pair gives two entries.
        val map = hashMapOf<String, Any?>()
        if (!key.isNullOrEmpty()) {
            map[key] = value
        }
        if (!key2.isNullOrEmpty()) {
            map[key2] = value2
        }
        // The event type and map go to MobclickAgent. The same values are written to the error
        // log.
        MobclickAgent.onEventObject(this, type, map)
        LogUtil.e("MobclickAgent type:$type  key:$key  value:$value    key2:$key2  value2:$value2")
    }
}
