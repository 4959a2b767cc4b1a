/*
 * Shows the user's message list in a fragment and refreshes it each time the fragment resumes
 * while the user is logged in. onResume asks the view model for messages. Results arrive through
 * the messageData LiveData observed in initData, which fills the adapter. Failures arrive through
 * errorListLiveData and only clear the loading overlay. Taps on list items and on the chat entry
 * open other screens through ARouter routes.
 */
package com.talnonex.main.ui.notification

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.talnonex.common.model.MessageItem
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.framework.base.BaseMvvmFragment
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.log.LogUtil
import com.talnonex.main.databinding.FragmentNotificationBinding
import com.talnonex.main.ui.notification.adapter.MessageAdapter
import com.talnonex.main.ui.notification.viewmodel.NotificationViewModel
import com.umeng.analytics.MobclickAgent

class NotificationFragment: BaseMvvmFragment<FragmentNotificationBinding, NotificationViewModel>() {

    private val messageAdapter by lazy { MessageAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Width 0 lets the ConstraintLayout constraints set the width, and the height equals the
        // status bar height, so the header pads content below the status bar.
        mBinding?.vHead?.layoutParams = ConstraintLayout.LayoutParams(0, BarUtils.getStatusBarHeight())
        mBinding?.rvMessage?.adapter = messageAdapter
        // Clicks are debounced, and only items whose type is -1 navigate anywhere; taps on every
        // other item are ignored.
        messageAdapter.setOnDebouncedItemClick { adapter, view, position ->
            val item = adapter.items[position] as MessageItem
            if (item.type == -1) {
                ARouter.getInstance().build("/message/activity/systematic_notification").navigation()
            }
        }
        mBinding?.clChatMessage?.onClick {
            // The chat entry does nothing when the user is logged out.
            if (LoginServiceProvider.isLogin()) {
                ARouter.getInstance().build("/message/activity/conversation_list").navigation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(requireContext(), "message_view")
        LogUtil.e("MobclickAgent type:message_view")

        if (LoginServiceProvider.isLogin()) {
            // isFirst comes from the base class and is cleared here, so the overlay appears only
            // for the first fetch and later resumes refresh silently.
            if (isFirst) {
                showLoading()
                isFirst = false
            }
            mViewModel.getMessage()
        }
    }

    override fun initData() {
        mViewModel.errorListLiveData.observe(this) {
            dismissLoading()
        }
        mViewModel.messageData.observe(this) {
            dismissLoading()
            // A null payload still clears the overlay but keeps the list already shown.
            if (it == null) return@observe
            messageAdapter.submitList(it.list)
        }
    }
}
