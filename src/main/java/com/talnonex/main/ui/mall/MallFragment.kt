/*
 * Builds the mall screen: a collapsing header with search, a shopping-cart badge and an
 * introduction link, above a ViewPager2 of category pages whose tabs are drawn by a MagicIndicator
 * navigator. initView first seeds the fixed hot tab, then loads categories, first from the cache
 * and then from MallViewModel. Each load refills the parallel lists tabIndicators and tabFragments
 * and rebuilds both adapters through setTab. Pager and navigator stay in step through
 * pageChangeCallback in one direction and title clicks in the other. Login events reload the tabs
 * and reference data, logout clears the cart badge, and onResume refreshes the cart count.
 */
package com.talnonex.main.ui.mall

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.talnonex.common.R as CommonR
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.manager.HomeManager
import com.talnonex.common.model.CategoryData
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.provider.SearchServiceProvider
import com.talnonex.framework.base.BaseMvvmFragment
import com.talnonex.framework.ext.checkVisible
import com.talnonex.framework.ext.click
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.log.LogUtil
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.main.R
import com.talnonex.main.databinding.FragmentMallBinding
import com.talnonex.main.ui.mall.viewmodel.MallViewModel
import com.talnonex.main.utils.ScaleTransitionPagerTitleView
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import kotlin.math.abs

class MallFragment : BaseMvvmFragment<FragmentMallBinding, MallViewModel>() {


    /**
     * Tab titles, kept index-aligned with tabFragments; index 0 is always the hot tab once initTab
     * has run.
     */
    private val tabIndicators = mutableListOf<String>()
    private val tabFragments = mutableListOf<Fragment>()

    /**
     * initTab must run before getTabData, because initCategoryAll keeps entry 0 and clears only
     * the rest; with empty lists, subList(1, 0) would throw inside runCatching and no tabs would
     * load.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initTab()
        getTabData()
        initWidgetEvent()
        initTask()
        initLiveData()
    }

    private fun initLiveData() {
        runCatching {
            // The posted Boolean is ignored; the observer rechecks LoginServiceProvider.isLogin()
            // and reloads tabs and reference data only when a session exists.
            LiveDataBus.get("Login", Boolean::class.java).observe(this) {
                if (LoginServiceProvider.isLogin()) {
                    ToastUtils.showTips("登录成功")
                    getTabData()
                    initTask()
                }
            }
            LiveDataBus.get("Logout", Boolean::class.java).observe(this) {
                // On logout the badge text is cleared and hidden at once; setShoppingCartNumber
                // only shows it again for a logged-in user.
                mBinding?.shoppingCartTips?.text = ""
                mBinding?.shoppingCartTips?.checkVisible(false)
            }
            // On an error the pager and navigator are rebuilt from whatever the lists hold, so at
            // least the hot tab stays usable.
            mViewModel.errorListLiveData.observe(this) { data ->
                    setTab()
            }
        }
    }

    private fun initWidgetEvent() {
        // Returns early without a binding, so none of the header listeners are attached.
        val mBind = mBinding ?: return
        mBind.run {
            // The spacer view takes the status bar's height so header content sits below it.
            vHead.layoutParams = ConstraintLayout.LayoutParams(0, BarUtils.getStatusBarHeight())
            atvSearch.onClick {
                SearchServiceProvider.toSearch(requireContext())
            }
            // Both the cart icon and its badge share one handler: a guest is sent to login, and a
            // logged-in user goes to the shopping cart route.
            arrayOf<View>(shoppingCart, shoppingCartTips).click {
                if (!LoginServiceProvider.isLogin()) {
                    LoginServiceProvider.login(requireContext())
                } else {
                    ARouter.getInstance().build("/main/activity/shopping_cart")
                        .navigation()
                }
            }
            arrayOf<View>(mallIcon, mallTitle).click {
                // Uses the configured activityUrl when present, else BASE_WEB_URL. Either way
                // exactly one slash joins the path: a base of "base/" or "base" both become
                // "base/introduction-page".
                var url: String =
                    MainServiceProvider.getAppConfigData()?.activityUrl ?: BASE_WEB_URL
                url = if (url.endsWith("/"))
                    "${url}introduction-page"
                else
                    "$url/introduction-page"

                MainServiceProvider.toWebview(
                    requireContext(),
                    url,
                    getString(R.string.app_name),
                    true
                )
            }
            // verticalOffset is zero when fully expanded and negative while collapsing, so its
            // absolute value equals totalScrollRange only when fully collapsed. Intermediate
            // offsets leave mallBack unchanged.
            appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                    //头部已完全折叠
                    mallBack.checkVisible(false)
                } else if (verticalOffset == 0) {
                    mallBack.checkVisible(true)
                }
            }
        }
    }

    /**
     * Public reload hook. Once category tabs exist, the list size is above one, so only the
     * network result is applied.
     */
    fun refreshData() {
        getTabData()
    }

    private fun getTabData() {
        runCatching {
            // Only the fixed hot tab is present until categories load, so more than one entry
            // means the category tabs were already added; the cache is then not applied again.
            // Cached categories let the tabs appear before the request returns; the response is
            // also written back to the cache.
            if (tabIndicators.size <= 1) HomeManager.mCategoryDataAll?.let {
                initCategoryAll(it)
            }
            mViewModel.getCategoryAll().observe(this) {
                HomeManager.mCategoryDataAll = it
                initCategoryAll(it)
            }
        }
    }

    /**
     * Applies one CategoryData both on a cache hit and on a fresh response; the result is then
     * saved through MainServiceProvider.
     */
    private fun initCategoryAll(it: CategoryData) {
        runCatching {
            // Titles and fragments are appended in pairs so navigator index i and pager page i
            // always refer to the same category. Only categories flagged isShowHome get a tab,
            // placed after the hot tab at index 0, in place of any shown from the cache.
            tabIndicators.subList(1, tabIndicators.size).clear()
            // Clearing the subList view removes those entries from the backing list. Both lists
            // are trimmed together so indices stay paired.
            tabFragments.subList(1, tabFragments.size).clear()
            it.list.filter {
                it.isShowHome
            }.forEach {
                tabIndicators.add(it.name)
                tabFragments.add(MallTabFragment.newInstance(it.id))
            }
            setTab()
            // Keeps every page alive; with one hot tab and three shown categories the limit is 4.
            mBinding?.viewPager?.offscreenPageLimit = tabFragments.size
            MainServiceProvider.saveCategoryData(it)
        }
    }

    private fun setShoppingCartNumber() {
        runCatching {
            if (LoginServiceProvider.isLogin()) {
                // Runs only when logged in; a guest's badge is left as it is.
                mViewModel.getShoppingCartNumber {

                }.observe(this, Observer { data ->
                    data ?: return@Observer
                    val n = data.quantity
                    // A count of zero hides the badge; 5 shows "5", and 120 is capped to "99+".
                    mBinding?.shoppingCartTips?.checkVisible(n != 0)
                    mBinding?.shoppingCartTips?.text = if (n > 99) "99+" else n.toString()
                })
            }
        }
    }

    /**
     * Resets both lists to the single hot tab, giving initCategoryAll its fixed index 0.
     */
    private fun initTab() {
        tabFragments.clear()
        tabIndicators.clear()
        tabIndicators.add("热门")
        tabFragments.add(MallHotFragment())
    }

    /**
     * Called after every category load and on errors; it replaces both the pager adapter and the
     * navigator, so it reflects the lists' current contents.
     */
    private fun setTab() {
        runCatching {
            // Pages are created through this fragment's child fragment manager, and the stored
            // instances are handed back instead of new ones.
            val adapter = object : FragmentStateAdapter(this@MallFragment) {
                override fun createFragment(position: Int): Fragment {
                    return tabFragments[position]
                }

                override fun getItemCount(): Int {
                    return tabFragments.size
                }

            }
            mBinding?.run {
                viewPager.adapter = adapter
                viewPager.isUserInputEnabled = true
                viewPager.offscreenPageLimit = tabFragments.size
                viewPager.adapter = adapter
                viewPager.offscreenPageLimit = tabFragments.size
                val commonNavigator = CommonNavigator(requireContext())
                commonNavigator.rightPadding = SizeUtils.dp2px(5f)
                commonNavigator.leftPadding = SizeUtils.dp2px(5f)
                // The navigator reads tabIndicators, while the pager reads tabFragments; their
                // sizes match because entries are always added in pairs.
                commonNavigator.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return tabIndicators.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val simplePagerTitleView =
                            ScaleTransitionPagerTitleView(context)
                        simplePagerTitleView.text = tabIndicators[index]
                        simplePagerTitleView.textSize = 20f
                        simplePagerTitleView.normalColor =
                            ColorUtils.getColor(CommonR.color.color_333333)
                        simplePagerTitleView.selectedColor =
                            ColorUtils.getColor(CommonR.color.black)
                        // A title tap moves the pager. The pager's callback then moves the
                        // indicator, so the two never drive each other in a loop.
                        simplePagerTitleView.setOnClickListener {
                            viewPager.currentItem = index
                        }
                        return simplePagerTitleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val indicator = LinePagerIndicator(context)
                        // MODE_EXACTLY draws the underline at the fixed lineWidth below, 28dp,
                        // whatever the title width.
                        indicator.mode = LinePagerIndicator.MODE_EXACTLY
                        indicator.lineWidth = SizeUtils.dp2px(28f).toFloat()
                        indicator.setColors(ColorUtils.getColor(CommonR.color.black))
                        return indicator
                    }
                }
                miBuy.navigator = commonNavigator
                // setTab runs repeatedly. Unregistering first keeps a single registration, so
                // indicator events are not forwarded twice.
                viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
                viewPager.registerOnPageChangeCallback(pageChangeCallback)
            }

        }
    }

    /**
     * Fetches brand, condition, area and app-config data and saves each through
     * MainServiceProvider. It runs at start and again after login.
     */
    private fun initTask() {
        mViewModel.getBrandAll().observe(this, Observer {
            MainServiceProvider.saveBrandData(it)
        })
        mViewModel.getConditionAll().observe(this, Observer {
            MainServiceProvider.saveConditionData(it)
        })
        mViewModel.getAreaAll().observe(this, Observer {
            MainServiceProvider.saveAreaData(it)
        })
        mViewModel.getAppConfig().observe(this, Observer {
            MainServiceProvider.saveAppConfigData(it)
            // BASE_WEB_URL changes only when the config has a non-empty activityUrl; it is stored
            // with a trailing slash, so "base" becomes "base/" and "base/" stays as is.
            if (!MainServiceProvider.getAppConfigData()?.activityUrl.isNullOrEmpty()) {
                BASE_WEB_URL =
                    if (MainServiceProvider.getAppConfigData()?.activityUrl?.endsWith("/") == true)
                        MainServiceProvider.getAppConfigData()?.activityUrl ?: ""
                    else {
                        MainServiceProvider.getAppConfigData()?.activityUrl + "/"
                    }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Logs a "shop_view" analytics event on every resume, then refreshes the cart badge, which
        // picks up changes made on other screens.
        MobclickAgent.onEvent(requireContext(), "shop_view")
        LogUtil.e("MobclickAgent type:shop_view")
        setShoppingCartNumber()
    }

    /**
     * Forwards every ViewPager2 scroll, selection and state change to the MagicIndicator, so the
     * underline follows swipes.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            mBinding?.miBuy?.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            mBinding?.miBuy?.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            mBinding?.miBuy?.onPageScrollStateChanged(state)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the forwarding callback if the binding is still present at destruction.
        mBinding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
