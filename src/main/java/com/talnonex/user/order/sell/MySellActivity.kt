/*
 * Shows the seller's orders in five tabs, each a MySellFragment filtered by a status-code string,
 * paged by a ViewPager2 and mirrored by the miSell indicator. initView builds the titles and
 * fragments in matching order, wires the pager to the indicator, and selects the starting tab. A
 * page-change callback forwards every pager event to the indicator so the highlight follows
 * swipes. onResume rewrites the titles in place with fresh counts, and onDestroy unregisters the
 * callback.
 */
package com.talnonex.user.order.sell

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.view.indicator.XCommonNavigator
import com.talnonex.common.view.indicator.XCommonNavigatorAdapter
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.user.databinding.ActivityMySellBinding
import com.talnonex.user.order.viewmodel.OrderViewModel

class MySellActivity : BaseMvvmActivity<ActivityMySellBinding, OrderViewModel>() {
    private lateinit var pageAdapter: FragmentStateAdapter

    /**
     * Titles and fragments are matched by index. getItemCount reads the titles while
     * createFragment reads the fragments, so both lists must keep the same length and order.
     */
    private var tabIndicators = arrayListOf<String>()
    private var tabFragments = arrayListOf<Fragment>()
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            mBinding.miSell.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            mBinding.miSell.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            mBinding.miSell.onPageScrollStateChanged(state)
        }
    }

    private lateinit var navAdapter: XCommonNavigatorAdapter
    override fun initView(savedInstanceState: Bundle?) {
        // The starting tab comes from the "index" extra and falls back to 0 when the extra or the
        // intent is missing.
        val position = intent?.getIntExtra("index", 0) ?: 0
        tabIndicators.add("待发货0");
        tabIndicators.add("待提货0");
        tabIndicators.add("已发货0");
        tabIndicators.add("交易成功0");
        tabIndicators.add("交易关闭0");

        // Each fragment receives a comma-separated list of order status codes. The third and fifth
        // tabs group several codes.
        tabFragments.add(MySellFragment.newInstance("1"));
        tabFragments.add(MySellFragment.newInstance("17"));
        tabFragments.add(MySellFragment.newInstance("2,9,10,11,12,15"));
        tabFragments.add(MySellFragment.newInstance("3"));
        tabFragments.add(MySellFragment.newInstance("4,5,6,7,16"));
        // createFragment hands back the prebuilt instance at that position instead of creating a
        // new one.
        pageAdapter = object : FragmentStateAdapter(this@MySellActivity) {
            override fun getItemCount(): Int = tabIndicators.size

            override fun createFragment(position: Int): Fragment = tabFragments[position]

        }
        mBinding.vpSell.adapter = pageAdapter
        // With five pages the limit is 4, which keeps every page alive once it has been created.
        mBinding.vpSell.offscreenPageLimit = tabFragments.size - 1

        val navigator = XCommonNavigator(this)
        navAdapter = XCommonNavigatorAdapter(
            this, mBinding.vpSell, tabIndicators
        )
        // Holds one entry per tab, in the same order as the five titles.
        val smallCounts = listOf(3, 3, 3, 4, 4)
        navAdapter.setSmallCounts(smallCounts)
        navigator.adapter = navAdapter
        mBinding.miSell.navigator = navigator
        // The callback is registered only afterwards, so the indicator is synced to the starting
        // tab by hand.
        mBinding.vpSell.currentItem = position
        mBinding.miSell.onPageSelected(position)

        mBinding.vpSell.registerOnPageChangeCallback(pageChangeCallback)

        //客服
        mBinding.titleBar.rightIcon.onClick {
            // The loading lambda shows or hides the progress dialog. A null LiveData skips
            // observing, and a null result is ignored before the web view opens.
            mViewModel.getCustomerService { loading ->
                if (loading) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }?.observe(this@MySellActivity) {
                it ?: return@observe
                MainServiceProvider.toWebview(this@MySellActivity, it.url, "示例客服")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the counts refresh after the user returns to this screen.
        // Titles are replaced by index and must follow initView's order; updateTitles then redraws
        // the indicator.
        mViewModel.getOrderNumber(true).observe(this) {
            tabIndicators[0] = "待发货${it.unshippedCount}"
            tabIndicators[1] = "待提货${it.waitPickupCount}"
            tabIndicators[2] = "已发货${it.shippedCount}"
            tabIndicators[3] = "交易成功${it.receivedCount}"
            tabIndicators[4] = "交易关闭${it.closedCount}"
            navAdapter.updateTitles()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback that was registered in initView.
        mBinding.vpSell.unregisterOnPageChangeCallback(pageChangeCallback)
    }


}
