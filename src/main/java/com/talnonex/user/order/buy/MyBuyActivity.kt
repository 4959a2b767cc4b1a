/*
 * Shows the buyer's orders in seven ViewPager2 pages, each a MyBuyFragment built with its own
 * status argument, under a tab indicator (miBuy) whose navigator adapter reads the shared
 * tabIndicators list. Every pager scroll and selection event is forwarded to the indicator so the
 * two stay in step. Tab titles after the first carry counts that refreshData fills from the view
 * model's order-number LiveData, on each resume and whenever the "OrderNumber" bus event fires.
 * The starting tab comes from the "index" extra, both at creation and in onNewIntent.
 */
package com.talnonex.user.order.buy

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.view.indicator.XCommonNavigator
import com.talnonex.common.view.indicator.XCommonNavigatorAdapter
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.user.databinding.ActivityMyBuyBinding
import com.talnonex.user.order.viewmodel.OrderViewModel

/***
 * @ClassName: MyBuyActivity
 * @Des: 我购买的
 */
class MyBuyActivity : BaseMvvmActivity<ActivityMyBuyBinding, OrderViewModel>() {
    /**
     * Titles in tab order; navAdapter is given this same list, and refreshData overwrites indices
     * 1 to 6 in place, so updateTitles must follow each change.
     */
    private val tabIndicators = ArrayList<String>()
    /**
     * Must match tabIndicators in length and order, because the page count comes from
     * tabIndicators while createFragment indexes this list.
     */
    private val tabFragments = ArrayList<Fragment>()
    private var mIndex = 0
    private lateinit var pageAdapter: FragmentStateAdapter
    private lateinit var navAdapter: XCommonNavigatorAdapter

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to tab 0 ("全部") when there is no extra.
        mIndex = intent?.getIntExtra("index", 0) ?: 0
        tabIndicators.add("全部")
        // Counts read 0 until the first refreshData result arrives.
        tabIndicators.add("待支付0")
        tabIndicators.add("待发货0")
        tabIndicators.add("待提货0")
        tabIndicators.add("已发货0")
        tabIndicators.add("交易成功0")
        tabIndicators.add("售后中0")
        tabFragments.add(MyBuyFragment.newInstance("-1"))
        tabFragments.add(MyBuyFragment.newInstance("0"))
        tabFragments.add(MyBuyFragment.newInstance("1"))
        tabFragments.add(MyBuyFragment.newInstance("17"))
        tabFragments.add(MyBuyFragment.newInstance("2,9,10,11,12,15"))
        tabFragments.add(MyBuyFragment.newInstance("3"))
        tabFragments.add(MyBuyFragment.newInstance("100"))

        pageAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabIndicators.size

            // Returns the prebuilt instance, so each position always maps to the same fragment
            // object.
            override fun createFragment(position: Int): Fragment = tabFragments[position]
        }
        mBinding.vpBuy.adapter = pageAdapter
        // With seven fragments the limit is 6, so every page is created ahead of being shown.
        mBinding.vpBuy.offscreenPageLimit = tabFragments.size - 1 // 设置预加载所有页面
        val commonNavigator = XCommonNavigator(this)
        navAdapter = XCommonNavigatorAdapter(this, mBinding.vpBuy, tabIndicators)
        // Seven values, one per tab title.
        navAdapter.setSmallCounts(listOf(2, 3, 3, 3, 3, 4, 3))
        commonNavigator.rightPadding = SizeUtils.dp2px(5f)
        commonNavigator.leftPadding = SizeUtils.dp2px(5f)
        commonNavigator.adapter = navAdapter
        mBinding.miBuy.navigator = commonNavigator
        // Registered before currentItem is set, so the indicator also follows the jump to mIndex.
        mBinding.vpBuy.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.vpBuy.currentItem = mIndex
        // Any post on the bus triggers a refetch; the Boolean value itself is ignored.
        LiveDataBus.get("OrderNumber", Boolean::class.java).observe(this) {
            refreshData()
        }
        mBinding.titleBar.rightIcon.onClick {
            // The callback toggles the loading dialog from the flag the view model passes; when
            // the returned LiveData is null, nothing is observed.
            val customerService = mViewModel.getCustomerService {
                if (it) showLoading() else dismissLoading()
            }
            customerService?.observe(this) {
                if (it != null) {
                    MainServiceProvider.toWebview(this, it.url, "示例商城客服")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches the counts each time the screen returns to the foreground.
        refreshData()
    }

    /**
     * Keeps the miBuy indicator's selection and scroll offset tracking the pager.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int, positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            mBinding.miBuy.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            mBinding.miBuy.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            mBinding.miBuy.onPageScrollStateChanged(state)
        }
    }

    private fun refreshData() {
        // Observes the LiveData returned by each call; a result rewrites titles 1 to 6, leaving
        // "全部" as it is, then redraws the indicator.
        mViewModel.getOrderNumber().observe(this) {
            tabIndicators[1] = "待支付${it.unpaidCount}"
            tabIndicators[2] = "待发货${it.unshippedCount}"
            tabIndicators[3] = "待提货${it.waitPickupCount}"
            tabIndicators[4] = "已发货${it.shippedCount}"
            tabIndicators[5] = "交易成功${it.receivedCount}"
            tabIndicators[6] = "售后中${it.afterSaleCount}"
            navAdapter.updateTitles()
        }
    }

    /**
     * Lets a relaunch of the running activity switch tabs; a missing extra selects tab 0.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            mIndex = intent.getIntExtra("index", 0)
            mBinding.vpBuy.currentItem = mIndex
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration made in initView.
        mBinding.vpBuy.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
