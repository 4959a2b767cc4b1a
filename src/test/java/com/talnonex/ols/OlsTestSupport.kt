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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test host for the ols screens: records each ARouter navigation (path and extras) as a
 * PretreatmentService does.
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

    /** Call first in each test: registers the recorder and clears the record. */
    fun setUp() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        register.invoke(null, Providers::class.java.name)
        ARouter.getInstance().addRouteGroup { it[recorder.path] = recorder }
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        // ARouter keeps the first application it was given; each test has its own
        router.getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        routed.clear()
    }

    fun paths() = routed.map { it.path }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Activities started since the last call, newest first. */
    fun started(): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { app.nextStartedActivity }.toList()
    }
}
