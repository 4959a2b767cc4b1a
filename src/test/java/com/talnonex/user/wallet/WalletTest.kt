/*
 * Drives the wallet screens against a backend on a system-chosen port: balances, the face check
 * for real-name verification, binding a bank card, withdrawing, and the withdrawal and statement
 * lists. setUp starts the server, points the app at its base URL and logs in. tearDown clears the
 * face-check pass flag, then stops the server and releases the app. Most tests build their
 * starting state through the API, with verifiedWithCard giving a verified user with a bound card,
 * then open the screen through start. Amounts sent to the API are in cents, while the screens show
 * yuan.
 */
package com.talnonex.user.wallet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.talnonex.common.databinding.LayoutCustomConfirmPopupBinding
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.model.BankCardResultBody
import com.talnonex.common.model.RealNameResultBody
import com.talnonex.common.model.RealnameInitBody
import com.talnonex.common.model.WalletData
import com.talnonex.common.model.WithdrawApplyBody
import com.talnonex.logIn
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.prepareApp
import com.talnonex.network.releaseApp
import com.talnonex.stopBackend
import com.talnonex.toasts
import com.talnonex.user.wallet.adapter.AccountDetailAdapter
import com.talnonex.user.wallet.adapter.WithdrawApplyAdapter
import com.talnonex.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The wallet screens against the backend stand-in, logged in as 13800000000 (5000.00 yuan). */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    private lateinit var server: BackendServer
    /**
     * A getter, so each use reads ApiManager.api as it stands after prepareApp has run.
     */
    private val api get() = ApiManager.api

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and baseUrl then gives the address for
        // prepareApp.
        server = BackendServer.start(0)
        prepareApp(server.baseUrl())
        logIn("13800000000")
    }

    @After
    fun tearDown() {
        // The pass flag is set on the facade class rather than per test, so it is cleared here to
        // keep a passing check from carrying into the next test.
        ZIMFacade.setVerifyPassed(false)
        stopBackend(server)
        releaseApp()
    }

    /**
     * setup creates, starts and resumes the activity. A null data argument puts a null extra on
     * the intent.
     */
    private fun <A : Activity> start(cls: Class<A>, data: WalletData? = null): A =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtra("data", data))
            .setup().get()

    /**
     * Searches depth-first under the window's decor view and returns the first CustomConfirmPopup
     * found, or null.
     */
    private fun confirmPopup(activity: Activity): CustomConfirmPopup? {
        fun find(v: View): CustomConfirmPopup? = v as? CustomConfirmPopup
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Pending main-looper tasks run first, so a popup posted by a click is attached before the
        // search.
        shadowOf(Looper.getMainLooper()).idle()
        return find(activity.window.decorView)
    }

    /** Real-name verified (the face check passed) and a card bound, as the wallet screens leave it. */
    private fun verifiedWithCard(): WalletData = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The certify id returned by init is needed by both the verify call and the result query.
        val id = api.realnameInit(RealnameInitBody(ZIMFacade.getMetaInfos(app))).data.certifyId
        // The flag is set before verify runs, and the result query then reports the verification
        // to the server.
        ZIMFacade.setVerifyPassed(true)
        ZIMFacadeBuilder.create(app).verify(id, true, null) { true }
        api.realnameResult(RealNameResultBody(id))
        // Binds the card number that the card-binding test also accepts.
        api.bankcardResult(BankCardResultBody("6222021234567894", mobile = "13800000000"))
        api.getWalletData().data
    }

    /** Applies for a withdrawal on the withdraw screen opened with [data] and confirms it. */
    private fun withdrawFromScreen(data: WalletData): WithdrawActivity {
        val activity = start(WithdrawActivity::class.java, data)
        // The apply click opens the confirm popup, and its confirm button sends the application.
        activity.mBinding.atvApply.performClick()
        val popup = confirmPopup(activity)!!
        // Binding the popup's implementation view gives typed access to its confirm button.
        LayoutCustomConfirmPopupBinding.bind(popup.popupImplView).atvConfirm.performClick()
        return activity
    }

    @Test
    fun walletShowsTheBalancesFromTheServerAndClosesTheLoading() {
        val activity = start(WalletActivity::class.java)
        // Screen values are read only once the view model holds wallet data.
        waitFor("wallet data") { activity.mViewModel.walletData.value != null }
        with(activity.mBinding) {
            // 5000.00 yuan shows as ¥5000, and nothing is pending review.
            assertEquals("¥5000", atvCanWithdraw.text.toString())
            assertEquals("¥0", atvAuditWithdraw.text.toString())
            assertTrue(atvPlatformBalance.text.toString().endsWith("5000"))
            // There is no real-name record and no card yet, so both rows offer their action.
            assertEquals("前往认证", tvAuthUserStatus.text.toString())
            assertEquals("前往绑定", tvAccountStatus.text.toString())
        }
        // A null latest dialog counts as not showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
    }

    @Test
    fun faceCheckNotPassedLeadsToTheFailureScreen() {
        val activity = start(WalletActivity::class.java)
        waitFor("wallet data") { activity.mViewModel.walletData.value != null }
        activity.mBinding.tvAuthUser.performClick()
        // The pass flag is not set in this test, so the face check's result code must differ from
        // the passing one.
        waitFor("real-name result") { activity.mViewModel.realNameResultLiveData.value != null }
        // Neither 0 (passed) nor 13 (toast only): the wallet opens the result screen with status 2
        val code = activity.mViewModel.realNameResultLiveData.value!!.code
        assertTrue("code $code", code != 0 && code != 13)
        // The server must also still have no real-name record.
        assertFalse(runBlocking { api.getWalletData() }.data.hasRealName)

        // The result screen is built directly with status 2 rather than reached through the
        // wallet.
        val result = Robolectric.buildActivity(WalletAuthResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WalletAuthResultActivity::class.java).putExtra("auth_status", 2))
            .setup().get()
        assertEquals("实人认证失败", result.mBinding.tvAuthStatus.text.toString())
        assertEquals(View.VISIBLE, result.mBinding.tvBack.visibility)
        result.mBinding.tvNext.performClick()
        // Retry: the wallet starts verification again on RESULT_OK
        assertEquals(Activity.RESULT_OK, shadowOf(result).resultCode)
        assertTrue(result.isFinishing)
    }

    @Test
    fun bindCardRefusesABadNumberThenShowsTheBoundCard() {
        // The flag is set before the click, so this verification passes.
        ZIMFacade.setVerifyPassed(true)
        val wallet = start(WalletActivity::class.java)
        wallet.mBinding.tvAuthUser.performClick()
        waitFor("real-name result") { wallet.mViewModel.realNameResultLiveData.value != null }
        assertEquals(0, wallet.mViewModel.realNameResultLiveData.value!!.code)

        val activity = start(CollectionAccountActivity::class.java)
        // The name arrives masked from the verified record, and the field is not editable.
        waitFor("name from the wallet") { activity.mBinding.cetName.text.toString() == "**艾" }
        assertFalse(activity.mBinding.cetName.isEnabled)
        activity.mBinding.edPhone.setText("13800000000")
        // This number differs from the one accepted later only in its last digit, and the server
        // refuses it.
        activity.mBinding.edCard.setText("6222021234567890")
        activity.mBinding.atvSubmit.performClick()
        waitFor("refusal popup") { confirmPopup(activity) != null }
        val refusal = LayoutCustomConfirmPopupBinding.bind(confirmPopup(activity)!!.popupImplView)
        assertEquals("银行卡号有误，请核对后重新输入", refusal.atvContent.text.toString())
        assertFalse(activity.isFinishing)
        // Dismissing the popup leaves the screen open for a second try.
        refusal.atvConfirm.performClick()

        activity.mBinding.edCard.setText("6222021234567894")
        Thread.sleep(600) // the submit button takes one tap per 500 ms
        activity.mBinding.atvSubmit.performClick()
        // A successful bind finishes the screen.
        waitFor("bound") { activity.isFinishing }

        val view = start(CollectionAccountViewActivity::class.java)
        waitFor("card shown") { view.mBinding.tvCardValue.text.isNotEmpty() }
        // All digits but the last four are masked.
        assertEquals("************7894", view.mBinding.tvCardValue.text.toString())
        assertEquals("13800000000", view.mBinding.tvPhoneValue.text.toString())
    }

    @Test
    fun withdrawalTakesTheAvailableBalanceAndShowsInTheRecords() {
        verifiedWithCard()
        // An earlier withdrawal of 1000.00 leaves 4000.00 available out of a 5000.00 total
        runBlocking { api.withdrawApply(WithdrawApplyBody(100000)) }
        // Wallet data is fetched after that withdrawal, so the screen opens with 400000 cents
        // available.
        val data = runBlocking { api.getWalletData() }.data
        val activity = withdrawFromScreen(data)
        // 400000 cents shows as 4000, without decimals.
        assertEquals("4000", activity.mBinding.withdrawalValue.text.toString())
        waitFor("applied") { activity.isFinishing }

        val records = start(WithdrawApplyActivity::class.java)
        waitFor("records") { records.mViewModel.withdrawApplyData.value != null }
        val items = (records.mBinding.rvWithdrawApply.adapter as WithdrawApplyAdapter).items
        // Newest first: this withdrawal of the remaining 400000 cents, then the earlier 100000.
        assertEquals(listOf(400000L, 100000L), items.map { it.amount })
        assertEquals("审核中", items[0].statusName)
        // The review total covers both withdrawals: 4000 + 1000 = 5000.
        assertTrue(records.mBinding.atvWithdrawAudit.text.toString().endsWith("5000"))
        // Nothing is left available.
        assertEquals(0L, runBlocking { api.getWalletData() }.data.availableBalance)
    }

    @Test
    fun refusedWithdrawalStaysOnTheScreenWithTheReason() {
        verifiedWithCard()
        // 5.00 yuan left, under the 10.00 minimum
        runBlocking { api.withdrawApply(WithdrawApplyBody(499500)) }
        // Withdrawing 499500 of the 500000 cents leaves 500 available. The screen submits that
        // amount, and the refusal toast follows.
        val activity = withdrawFromScreen(runBlocking { api.getWalletData() }.data)
        waitFor("refusal") { "单笔提现不低于10.00元" in toasts() }
        assertFalse(activity.isFinishing)
        // Only the earlier withdrawal exists on the server.
        assertEquals(1, runBlocking { api.getWithdrawApply(0, 20) }.data.list.size)
    }

    @Test
    fun nothingAvailableOffersNoWithdrawal() {
        verifiedWithCard()
        // Withdrawing all 500000 cents leaves nothing available.
        runBlocking { api.withdrawApply(WithdrawApplyBody(500000)) }
        val activity = start(WithdrawActivity::class.java, runBlocking { api.getWalletData() }.data)
        // With a zero balance the apply button is not selected, and clicking it opens no popup.
        assertFalse(activity.mBinding.atvApply.isSelected)
        activity.mBinding.atvApply.performClick()
        assertNull(confirmPopup(activity))
    }

    @Test
    fun statementListsTheMovements() {
        verifiedWithCard()
        runBlocking { api.withdrawApply(WithdrawApplyBody(100000)) }
        val activity = start(AccountDetailActivity::class.java)
        waitFor("statement") { activity.mViewModel.accountDetailData.value != null }
        val items = (activity.mBinding.rvAccountDetail.adapter as AccountDetailAdapter).items
        // Newest first: the 1000.00 withdrawal, then the 5000.00 credit, each shown with its sign.
        assertEquals(listOf("-1000.00", "+5000.00"), items.map { it.amountName })
        // The balance after the withdrawal is 500000 − 100000 = 400000 cents.
        assertEquals(400000L, items[0].balance)
    }
}
