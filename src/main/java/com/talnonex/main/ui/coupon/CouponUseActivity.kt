/*
 * Lists the goods a coupon applies to in a two-column grid, with pull-to-refresh and paged
 * load-more, and shows the coupon's details above them. The coupon id comes from the "CouponId"
 * intent extra. initView requests page 1, and refresh and load-more both call getCouponGoodsList
 * with mPage. Results arrive on couponUseData, observed in initData, where mPage decides whether a
 * response replaces the list and redraws the coupon header or is appended. mPage is the state
 * shared between the request paths and the observer, so it is updated before each request is made.
 */
package com.talnonex.main.ui.coupon

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.talnonex.common.R
import com.talnonex.common.adapter.GoodsAdapter
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.divider.builder.XGridBuilder
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.main.databinding.ActivityCouponUseBinding
import com.talnonex.main.ui.cart.viewmodel.CartViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CouponUseActivity : BaseMvvmActivity<ActivityCouponUseBinding, CartViewModel>() {
    private val mAdapter by lazy { GoodsAdapter() }
    /**
     * Page of the latest request, starting at 1. The observer reads it to tell a first page from a
     * load-more.
     */
    private var mPage = 1
    private var mCouponId = ""

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves the id empty, and the empty id is still sent with every request.
        mCouponId = intent?.getStringExtra("CouponId") ?: ""

        val layoutManager = QuickGridLayoutManager(this, 2)
        mAdapter.isStateViewEnable = true
        mAdapter.stateView = EmptyDataView(this).setText("暂无商品")
        mBinding.rvCouponUse.layoutManager = layoutManager
        mBinding.rvCouponUse.adapter = mAdapter
        // Adds 10 of vertical spacing in a transparent colour, with edge spacing only at the top
        // and bottom and none at the sides.
        mBinding.rvCouponUse.addItemDecoration(
            XGridBuilder(this).setVLineSpacing(10f).setColor(Color.TRANSPARENT)
                .setIncludeEdge(false).setVerticalIncludeEdge(true).build()
        )
        // Opens the details screen of the tapped product, passing its id as "product_id".
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            ARouter.getInstance().build("/main/activity/goods_details")
                .withString("product_id", mAdapter.items[position].id).navigation()
        }

        mBinding.srlCouponUse.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the observer replace the list and redraw the header instead
                // of appending.
                mPage = 1
                mViewModel.getCouponGoodsList(mCouponId, mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, and the observer steps it back if the
                // response is null.
                mPage += 1
                mViewModel.getCouponGoodsList(mCouponId, mPage)
            }
        })

        showLoading()
        mViewModel.getCouponGoodsList(mCouponId, mPage)
    }

    override fun initData() {
        super.initData()
        mViewModel.couponUseData.observe(this) {
            dismissLoading()
            // A null response hides the loading view. A failed load-more is finished and its page
            // step undone, so the next load-more asks for the same page again.
            if (it == null) {
                if (mPage > 1) {
                    mBinding.srlCouponUse.finishLoadMore(false)
                    mPage -= 1
                }
                return@observe
            }
            // A page-1 response, from the first load or a refresh, finishes the refresh, replaces
            // the goods and redraws the coupon header from couponInfo.
            if (mPage == 1) {
                mBinding.srlCouponUse.finishRefresh()
                mAdapter.submitList(it.productList)
                SpanUtils.with(mBinding.atvCouponName)
                    .appendImage(com.talnonex.main.R.mipmap.ic_platform_coupon, SpanUtils.ALIGN_CENTER)
                    .append(" ${it.couponInfo.name}")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .setFontSize(16, true).setLineHeight(
                        (mBinding.atvCouponName.lineHeight * 1.5).toInt(), SpanUtils.ALIGN_CENTER
                    ).create()

                SpanUtils.with(mBinding.atvCouponPrice).append("¥").setFontSize(16, true)
                    .appendSpace(8).append(PriceUtils.getInstance().convertPrice(it.couponInfo.amount))
                    .setFontSize(32, true).setTypeface(Typeface.createFromAsset(assets, "fonts/D_DIN_PRO_Bold.otf"))
                    .create()

                // Type 2 shows the fixed "无门槛" label. Every other type shows the minimum spend
                // converted from minLimitAmount.
                if (it.couponInfo.couponType == 2) {
                    mBinding.atvCouponCondition.text = "无门槛"
                } else {
                    mBinding.atvCouponCondition.text = "满${
                        PriceUtils.getInstance().convertPrice(it.couponInfo.minLimitAmount)
                    }可使用"
                }
                mBinding.atvCouponPeriod.text = it.couponInfo.expireTips
            } else {
                // A later page ends the load-more animation and appends its products after the
                // existing ones.
                mBinding.srlCouponUse.finishLoadMore()
                mAdapter.addAll(it.productList)
            }
            // Only a full page of 20 items means more may follow
            mBinding.srlCouponUse.setEnableLoadMore(it.productList.size == 20)
        }
    }
}
