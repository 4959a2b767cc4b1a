/*
 * Builds and removes the shared setup for the mall tests. start launches a backend server on port
 * 0, which lets it take a free port, points the app's network layer at its base URL and puts new
 * service objects in the four providers. stop shuts that server down. server is public and a test
 * may replace it. The all extensions gather views of one type by walking the view tree
 * depth-first.
 */
package com.talnonex.main

import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.provider.SearchServiceProvider
import com.talnonex.common.provider.UserServiceProvider
import com.talnonex.login.service.LoginService
import com.talnonex.main.service.MainService
import com.talnonex.main.ui.search.service.SearchService
import com.talnonex.network.prepareApp
import com.talnonex.stopBackend
import com.talnonex.user.service.UserService

/**
 * After the app's own start (OlsApplication): an online device, the backend stand-in, the app pointed
 * at it, and the module services the providers hand out.
 */
object MallTestEnv {
    /**
     * Set by start; calling stop before start throws because the field is still uninitialised.
     */
    lateinit var server: BackendServer

    fun start() {
        server = BackendServer.start(0)
        prepareApp(server.baseUrl())
        MainServiceProvider.mainService = MainService()
        SearchServiceProvider.searchService = SearchService()
        LoginServiceProvider.loginService = LoginService()
        UserServiceProvider.userService = UserService()
    }

    fun stop() = stopBackend(server)

    /**
     * The reified form lets callers write all<Chip>() without passing a Class.
     */
    inline fun <reified T : View> View.all(): List<T> = all(T::class.java)

    /**
     * A matching view is returned without searching its children, so matches nested inside a match
     * are not listed; the others come in child-index order.
     */
    fun <T : View> View.all(cls: Class<T>): List<T> = when {
        cls.isInstance(this) -> listOf(cls.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(cls) }
        else -> emptyList()
    }
}
