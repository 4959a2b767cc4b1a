package com.talnonex.user

import backend.BackendServer
import com.talnonex.common.model.UserData
import com.talnonex.common.provider.UserServiceProvider
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.prepareApp
import com.talnonex.user.service.UserService
import kotlinx.coroutines.runBlocking

/** A fresh backend stand-in with the app pointed at it, as its start does; stop it after the test. */
fun startBackend(): BackendServer = BackendServer.start(0).also {
    prepareApp(it.baseUrl())
    UserServiceProvider.userService = UserService()
}

/** The logged-in user as the stand-in holds it. */
fun serverUser(): UserData = runBlocking { ApiManager.api.getUserinfo() }.data

