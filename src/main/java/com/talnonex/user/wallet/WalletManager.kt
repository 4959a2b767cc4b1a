/*
 * Wraps ZIMFacade: init installs it with a context, getMetaInfos returns its meta string.
 */
package com.talnonex.user.wallet

import android.content.Context
import com.alipay.face.api.ZIMFacade

object WalletManager {

    fun init(context: Context) {
        ZIMFacade.install(context)
    }

    fun getMetaInfos(context: Context): String {
        return ZIMFacade.getMetaInfos(context)
    }
}
