/*
 * Fills MainServiceProvider.mainService when ARouter injects into that object, resolving the
 * provider registered at /main/service/home.
 */
package com.talnonex.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.talnonex.common.service.IMainService

class `MainServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as MainServiceProvider
        // The non-null cast throws on a null or mismatched result, which aborts
        // MainServiceProvider's initializer before any forwarding method can run.
        substitute.mainService = ARouter.getInstance().build("/main/service/home").navigation()
            .let { it as IMainService }

    }

}
