/*
 * Shows a paged list of account detail entries with pull-to-refresh and load-more, and gives
 * logged-in users a customer-service icon in the title bar. initView sets up the adapter and
 * refresh layout and requests page 0. initData observes the view model's results. mPage is shared
 * between the refresh listener and the result observer, and the observer reads its current value
 * to decide whether a result replaces the list or is appended to it.
 */
package com.talnonex.user.wallet

import android.os.Bundle
import android.view.View
import com.talnonex.common.R
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.user.databinding.ActivityAccountDetailBinding
import com.talnonex.user.viewmodel.WalletViewModel
import com.talnonex.user.wallet.adapter.AccountDetailAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AccountDetailActivity : BaseMvvmActivity<ActivityAccountDetailBinding, WalletViewModel>() {
    /**
     * This is a zero-based page index. Refresh resets it, load-more raises it, and the data
     * observer reads it.
     */
    private var mPage = 0
    private val mAccountDetailAdapter: AccountDetailAdapter by lazy { AccountDetailAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        if (LoginServiceProvider.isLogin()) {
            mBinding.titleBar.rightIcon.visibility = View.VISIBLE
            mBinding.titleBar.rightIcon.setImageResource(R.mipmap.ic_customer_service)
            mBinding.titleBar.rightIcon.onClick {
                // The lambda gets true when the request starts and false when it ends, which
                // drives the loading spinner. The returned LiveData is nullable, so ?.observe does
                // nothing when it is null.
                mViewModel.getCustomerService {
                    if (it) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }?.observe(this) {
                    // A null result is ignored; otherwise its url opens in the web view with a
                    // fixed title.
                    it ?: return@observe
                    MainServiceProvider.toWebview(this, it.url, "示例客服")
                }
            }
        }

        // With the state view enabled, the adapter shows EmptyDataView whenever the list is empty.
        mAccountDetailAdapter.isStateViewEnable = true
        mAccountDetailAdapter.apply {
            stateView = EmptyDataView(context = this@AccountDetailActivity)
        }
        mBinding.rvAccountDetail.adapter = mAccountDetailAdapter
        mBinding.srlAccountDetail.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 0
                mViewModel.getAccountDetail(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Because this is a pre-increment, the first load-more requests page 1, the next
                // one page 2, and so on.
                mViewModel.getAccountDetail(++mPage)
            }
        })
        // This spinner is cleared by either the data observer or the error observer.
        showLoading()
        mViewModel.getAccountDetail(mPage)
    }

    override fun initData() {
        super.initData()
        mViewModel.errorListLiveData.observe(this) {
            dismissLoading()
        }
        mViewModel.accountDetailData.observe(this) {
            dismissLoading()
            // Page 0 replaces the whole list, e.g. after a refresh. Any later page, say 2, is
            // appended to the rows already shown.
            if (mPage == 0) {
                mBinding.srlAccountDetail.finishRefresh()
                mAccountDetailAdapter.submitList(it)
            } else {
                mBinding.srlAccountDetail.finishLoadMore()
                mAccountDetailAdapter.addAll(it ?: arrayListOf())
            }
            // A full page of 20 rows keeps load-more enabled. A page of 13 rows, or a null result,
            // disables it, so a short page counts as the last one.
            mBinding.srlAccountDetail.setEnableLoadMore(it != null && it.size == 20)
        }
    }
}
