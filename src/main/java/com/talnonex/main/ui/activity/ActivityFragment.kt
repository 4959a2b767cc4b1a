/*
 * Shows promotional activities in a pull-to-refresh list backed by ActivityViewModel. initView
 * wires the views and starts the first load. initData observes activityListData and feeds each
 * result to the adapter. Item taps and the history button need a logged-in user; without one, a
 * confirm popup offers to log in. Item taps choose a web page by activityType, and the list view
 * and item clicks are reported to MobclickAgent.
 */
package com.talnonex.main.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.lxj.xpopup.XPopup
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.model.ActivityItem
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmFragment
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.log.LogUtil
import com.talnonex.main.databinding.FragmentActivityBinding
import com.talnonex.main.ui.activity.adapter.ActivityListAdapter
import com.talnonex.main.ui.activity.viewmodel.ActivityViewModel
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

/**
 * @Description 活动
 */
class ActivityFragment : BaseMvvmFragment<FragmentActivityBinding, ActivityViewModel>() {

    private var mEmptyDataView: EmptyDataView? = null
    private val mActivityListAdapter: ActivityListAdapter by lazy {
        ActivityListAdapter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.run {
            vHead.run {
                // Width 0 lets the constraints decide the width, and the height matches the status
                // bar so content starts below it.
                layoutParams = ConstraintLayout.LayoutParams(
                    0, BarUtils.getStatusBarHeight()
                )
            }
        }
        // With the state view enabled, the adapter shows mEmptyDataView while the list has no
        // items. Its go-stroll button navigates to the home route with index 0.
        mActivityListAdapter.isStateViewEnable = true
        mEmptyDataView = EmptyDataView(requireActivity())
        mEmptyDataView?.setText("活动正在逐步开放中，去逛逛商城吧")
        mEmptyDataView?.setGoStrollVisible(true)
        mEmptyDataView?.getGoStrollVisible()?.onClick {
            ARouter.getInstance().build("/main/activity/home")
                .withInt("index", 0)
                .navigation()
        }
        mActivityListAdapter.stateView = mEmptyDataView
        mBinding?.rvList?.adapter = mActivityListAdapter
        mActivityListAdapter.setOnDebouncedItemClick { _, _, position ->
            if (LoginServiceProvider.isLogin()) {
                // Items are cast to ActivityItem, so the adapter's list must hold only that type.
                val item = mActivityListAdapter.items[position] as ActivityItem
                setEvent("promotion_click", "promotionID", item.id)
                // Types above 100 open the item's own activityUrl with a query appended after "?".
                // For example, id 5 and invite code abc give
                // "...?inviteCode=abc&activityId=5&deviceType=1". A missing invite code leaves
                // that value empty.
                if (item.activityType > 100) {
                    val loginInfo = LoginServiceProvider.getLoginInfo()
                    //链接活动
                    MainServiceProvider.toWebview(
                        requireContext(),
                        item.activityUrl + "?inviteCode=${loginInfo?.inviteCode ?: ""}&activityId=${item.id}&deviceType=1",
                        "",
                        false
                    )
                } else {
                    // The name is Uri-encoded so that characters such as & or spaces in it do not
                    // break the query string.
                    MainServiceProvider.toWebview(
                        requireContext(),
                        BASE_WEB_URL + "activity-page/?id=${item.id}&title=${Uri.encode(item.name)}"
                    )
                }
            } else {
                pleaseLogin()
            }
        }
        mBinding?.aivHistory?.onClick {
            if (LoginServiceProvider.isLogin()) {
                val configData = MainServiceProvider.getAppConfigData()
                val loginInfo = LoginServiceProvider.getLoginInfo()
                // The configured activityUrl is used when present, otherwise BASE_WEB_URL.
                // "activity" is concatenated directly, with no separator added.
                MainServiceProvider.toWebview(
                    requireContext(),
                    "${configData?.activityUrl ?: BASE_WEB_URL}" +
                            "activity?inviteCode=${loginInfo?.inviteCode ?: ""}"
                )
            } else {
                pleaseLogin()
            }
        }
        mBinding?.srlList?.setOnRefreshListener {
            getData()
        }
        getData()
    }

    fun getData() {
        mViewModel.getActivityList()
    }

    override fun initData() {
        super.initData()
        mViewModel.activityListData.observe(this, Observer {
            // The refresh indicator is stopped before the null check, so it stops even when the
            // result is null.
            mBinding?.srlList?.finishRefresh()
            if (it == null) return@Observer

            // submitList replaces the shown items with the new list.
            mActivityListAdapter.submitList(it.list)
        })
    }

    private fun pleaseLogin() {
        val confirmPopup =
            CustomConfirmPopup(requireContext())
        confirmPopup.setData(
            "参与平台活动，请先登录",
            ""
        )
        // Confirming starts the login flow; cancel has no listener.
        confirmPopup.setListener({
            LoginServiceProvider.login(requireContext())
        }, null)
        // The popup is destroyed on dismiss, so each call builds a fresh one.
        XPopup.Builder(requireContext()).isDestroyOnDismiss(
            true
        )
            .asCustom(confirmPopup).show()
    }

    override fun onResume() {
        super.onResume()
        // A list-view event is sent on every resume, not only on the first display.
        setEvent("promotion_list_view")
    }

    /**
     * The key and value go into the event map only when key is non-empty. For example,
     * setEvent("promotion_list_view") sends an empty map, while a null value with a key is stored
     * as null.
     */
    fun setEvent(type: String, key: String? = "", value: String? = "") {
        val map: MutableMap<String, String?> = HashMap()
        if (!key.isNullOrEmpty()) {
            map[key] = value
        }
        MobclickAgent.onEvent(requireContext(), type, map)
        LogUtil.e("MobclickAgent type:$type  key:$key  value:$value")
    }

}
