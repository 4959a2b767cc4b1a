/*
 * Checks that PaymentPopup, given an amount in fen through setData, shows it in yuan on both the
 * amount text and the pay button. For each amount the popup is shown through XPopup, read, and
 * then dismissed, all on one activity.
 */
package com.talnonex.common.dialog

import android.app.Activity
import android.os.Looper
import com.lxj.xpopup.XPopup
import com.talnonex.common.databinding.LayoutPaymentPopupBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentPopupTest {

    @Test
    fun amountInFenShowsInYuanOnTheAmountAndThePayButton() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The pairs show trailing zeros being dropped: 1250 fen gives "12.5", and 1200 gives "12".
        listOf(123456L to "1234.56", 1250L to "12.5", 1200L to "12").forEach { (fen, yuan) ->
            val popup = PaymentPopup(activity).apply { setData(fen) }
            XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(popup).show()
            // Running the queued main-thread work lets the popup inflate and fill its view before
            // the bindings read it.
            shadowOf(Looper.getMainLooper()).idle()
            val binding = LayoutPaymentPopupBinding.bind(popup.popupImplView)
            val amount = binding.atvPaymentAmount.text.toString()
            // Checking only the "¥" prefix and the yuan suffix leaves room for anything between
            // them, and a failure message shows the actual text.
            assertTrue(amount, amount.startsWith("¥") && amount.endsWith(yuan))
            assertEquals("确认支付 ¥$yuan", binding.atvPayment.text.toString())
            popup.dismiss()
        }
    }
}
