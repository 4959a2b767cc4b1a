/*
 * Holds the shared ApiInterface. setChangeUrl rebuilds it from HttpManager's current Retrofit, so
 * call HttpManager.setChangeUrl first.
 */
package com.talnonex.network.manager

import com.talnonex.network.api.ApiInterface

object ApiManager {
    var api: ApiInterface = HttpManager.create(ApiInterface::class.java)


    fun setChangeUrl() {
        api = HttpManager.create(ApiInterface::class.java)
    }

}
