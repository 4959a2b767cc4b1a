package com.talnonex.ols

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.talnonex.common.model.LoginInfo
import com.talnonex.common.service.ILoginService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test host for the ols screens: records each ARouter navigation (path and extras) as a
 * PretreatmentService does, and stands in for the login module's service until its route table is
 * registered (state kept in memory).
 */
object OlsTestSupport {
    val routed = mutableListOf<Postcard>()

    class Recorder : PretreatmentService {
        override fun init(context: Context?) {}
        override fun onPretreatment(context: Context?, postcard: Postcard): Boolean {
            routed.add(postcard)
            return true
        }
    }

    private val recorder = RouteMeta.build(
        RouteType.PROVIDER, Recorder::class.java, "/olstest/service/recorder", "olstest", null, -1, Int.MIN_VALUE)

    class Providers : IProviderGroup {
        override fun loadInto(providers: MutableMap<String, RouteMeta>) {
            providers[PretreatmentService::class.java.name] = recorder
        }
    }

    class TestLoginService : ILoginService {
        private var info: LoginInfo? = null
        override fun init(context: Context?) {}
        override fun isLogin() = info != null
        override fun login(context: Context) { ARouter.getInstance().build("/login/activity/one_key_login").navigation() }
        override fun logout() { info = null }
        override fun saveLoginInfo(loginInfo: LoginInfo?) { info = loginInfo }
        override fun getLoginInfo() = info
        override fun accelerateLoginPage() {}
    }

    /** Call first in each test: registers the recorder (and the login service where none is routed) and clears the record. */
    fun setUp() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        register.invoke(null, Providers::class.java.name)
        ARouter.getInstance().addRouteGroup { it[recorder.path] = recorder }
        // OlsApplication registers the module tables after ARouter.init, and not arouter-api's own
        // (autowired and interceptor services), so navigation and inject fail there: done here until
        // the application does it (see the report to the lead).
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        if (router.getDeclaredField("interceptorService").apply { isAccessible = true }.get(null) == null) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi")
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi")
            router.getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
        }
        // ARouter keeps the first application it was given; each test has its own
        router.getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        if (runCatching { LogisticsCenter.completion(Postcard("/login/service/login", "login")) }.isFailure) {
            ARouter.getInstance().addRouteGroup { atlas ->
                atlas["/login/service/login"] = RouteMeta.build(
                    RouteType.PROVIDER, TestLoginService::class.java, "/login/service/login", "login", null, -1, Int.MIN_VALUE)
            }
        }
        routed.clear()
    }

    fun paths() = routed.map { it.path }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Activities started since the last call, oldest first. */
    fun started(): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { app.nextStartedActivity }.toList()
    }
}
