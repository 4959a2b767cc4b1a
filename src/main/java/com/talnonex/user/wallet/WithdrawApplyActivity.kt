/*
 * Shows the user's paged list of withdrawal applications together with their pending and
 * already-withdrawn totals. initView wires the adapter and the pull-to-refresh/load-more listener
 * and requests the first page, and initData observes the view model's result and error LiveData.
 * The shared mPage field links the two: the listener sets it before each request, and the result
 * observer reads it to decide whether the returned page replaces or extends the list. Loading
 * stays enabled only while the server returns full pages, and the totals are re-rendered from
 * every response.
 */
package com.talnonex.user.wallet

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.talnonex.common.R
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.user.databinding.ActivityWithdrawApplyBinding
import com.talnonex.user.viewmodel.WalletViewModel
import com.talnonex.user.wallet.adapter.WithdrawApplyAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class WithdrawApplyActivity : BaseMvvmActivity<ActivityWithdrawApplyBinding, WalletViewModel>() {

    private val mWithdrawApplyAdapter by lazy { WithdrawApplyAdapter() }

    /**
     * Zero-based page index for the next request. 0 means the response replaces the list, and any
     * higher value means it is appended. For example, after a refresh and two load-mores it is 2.
     */
    private var mPage = 0

    override fun initView(savedInstanceState: Bundle?) {
        // The customer-service icon is only shown and wired for logged-in users.
        if(LoginServiceProvider.isLogin()){
            mBinding.titleBar.rightIcon.visibility = View.VISIBLE
            mBinding.titleBar.rightIcon.setImageResource(R.mipmap.ic_customer_service)
            mBinding.titleBar.rightIcon.onClick {
                // The callback shows or hides the loading dialog as the request's loading flag
                // changes. If the call returns null, `?.` attaches no observer and nothing opens.
                mViewModel.getCustomerService {loading->
                    if (loading){
                        showLoading()
                    }else{
                        dismissLoading()
                    }
                }?.observe(this){resp->
                    if (resp == null) return@observe
                    // A null response is skipped above, so only a real response opens its url in
                    // the web view.
                    MainServiceProvider.toWebview(this, resp.url,"蓝鲸客服")
                }
            }
        }

        // With the state view enabled, the adapter shows EmptyDataView in place of rows whenever
        // its list is empty.
        mWithdrawApplyAdapter.isStateViewEnable = true
        mWithdrawApplyAdapter.stateView = (
            EmptyDataView(this)
        )

        mBinding.rvWithdrawApply.adapter = mWithdrawApplyAdapter
        mBinding.srlWithdrawApply.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 0 makes the observer finish the refresh and replace the whole list.
                mPage = 0
                mViewModel.getWithdrawApply(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request, so the observer sees a nonzero page
                // and appends.
                mPage++
                mViewModel.getWithdrawApply(mPage)
            }
        })
        // Both the result observer and the error observer dismiss this first loading dialog.
        showLoading()
        mViewModel.getWithdrawApply(mPage)
    }

    override fun initData() {
        super.initData()
        // Errors only dismiss the loading dialog; neither the list nor mPage is changed here.
        mViewModel.errorListLiveData.observe(this){
            dismissLoading()
        }
        mViewModel.withdrawApplyData.observe(this){
            dismissLoading()
            // With a null list, page 0 submits null, which empties the adapter, while later pages
            // append an empty list.
            if (mPage == 0){
                mBinding.srlWithdrawApply.finishRefresh()
                mWithdrawApplyAdapter.submitList(it?.list)
            }else{
                mBinding.srlWithdrawApply.finishLoadMore()
                mWithdrawApplyAdapter.addAll(it?.list ?: arrayListOf())
            }

            // a full page of 20 means more may follow
            mBinding.srlWithdrawApply.setEnableLoadMore(it?.list?.size == 20)

            //审核中金额
            SpanUtils.with(mBinding.atvWithdrawAudit)
                .append("¥")
                .setFontSize(12,true)
                .appendSpace(12)
                .append(PriceUtils.getInstance().convertPrice(it?.pendingAmount ?: 0L))
                .setFontSize(16,true)
                .setTypeface(Typeface.createFromAsset(assets,"fonts/D_DIN_PRO_Bold.otf"))
                .create()

            //已提现金额
            SpanUtils.with(mBinding.atvWithdrawAlready)
                .append("¥")
                .setFontSize(12,true)
                .appendSpace(12)
                .append(PriceUtils.getInstance().convertPrice(it?.totalWithdrawAmount ?: 0L))
                .setFontSize(16,true)
                .setTypeface(Typeface.createFromAsset(assets,"fonts/D_DIN_PRO_Bold.otf"))
                .create()
        }
    }
}
