/*
 * Wraps the wallet, bank-card, withdrawal and real-name endpoints of ApiManager.api as suspend
 * functions. Each function hands its call as a lambda to the inherited requestResponse and returns
 * what that yields. The class declares no fields of its own.
 */
package com.talnonex.user.repository

import com.talnonex.common.model.AccountDetailData
import com.talnonex.common.model.BankCardResultBody
import com.talnonex.common.model.BankCardResultResponse
import com.talnonex.common.model.BindingBankCardBody
import com.talnonex.common.model.MessageBody
import com.talnonex.common.model.RealnameInitBody
import com.talnonex.common.model.RealnameInitResponse
import com.talnonex.common.model.WalletData
import com.talnonex.common.model.WithdrawApplyBody
import com.talnonex.common.model.WithdrawApplyData
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.repository.BaseRepository

class WalletRepository : BaseRepository() {
    suspend fun getWalletData(): WalletData? = requestResponse { ApiManager.api.getWalletData() }

    /**
     * A null from requestResponse becomes Unit, so callers always receive a non-null value.
     * withdrawApply and withdrawCancel use the same pattern.
     */
    suspend fun bindingBankCard(bindingBankCardBody: BindingBankCardBody): Any =
        requestResponse { ApiManager.api.bindingBankCard(bindingBankCardBody) } ?: Unit

    suspend fun bankcardResult(body: BankCardResultBody): BankCardResultResponse? =
        requestResponse { ApiManager.api.bankcardResult(body) }

    // Pages are requested with a fixed size of 20
    suspend fun getAccountDetail(page: Int): AccountDetailData? =
        requestResponse { ApiManager.api.getAccountDetail(page, 20) }

    suspend fun withdrawApply(body: WithdrawApplyBody): Any =
        requestResponse { ApiManager.api.withdrawApply(body) } ?: Unit

    /**
     * The page number is passed through unchanged, with the same page size of 20 as
     * getAccountDetail.
     */
    suspend fun getWithdrawApply(page: Int): WithdrawApplyData? =
        requestResponse { ApiManager.api.getWithdrawApply(page, 20) }

    suspend fun withdrawCancel(body: MessageBody): Any =
        requestResponse { ApiManager.api.withdrawCancel(body) } ?: Unit

    /**
     * Like the other nullable-returning calls, a null from requestResponse reaches the caller
     * unchanged.
     */
    suspend fun realnameInit(body: RealnameInitBody): RealnameInitResponse? =
        requestResponse { ApiManager.api.realnameInit(body) }
}
