/*
 * Fills LoginServiceProvider.loginService when ARouter injects into that object, by resolving the
 * provider registered at /login/service/login and casting it to ILoginService.
 */
package com.talnonex.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.talnonex.common.service.ILoginService

class `LoginServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as LoginServiceProvider
        // A null result or a provider of another type makes this non-null cast throw, so the
        // object's initializer fails instead of leaving the field unset.
        substitute.loginService = ARouter.getInstance().build("/login/service/login").navigation()
            .let { it as ILoginService }

    }
}
