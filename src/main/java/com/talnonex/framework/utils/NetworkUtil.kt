/*
 * Checks connectivity through ConnectivityManager by asking whether the current default network
 * declares internet capability.
 */
package com.talnonex.framework.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtil {

    /**
     * True when the active network can reach the internet.
     */
    fun isConnected(context: Context): Boolean {
        // Each missing piece (the service, an active network or its capabilities) yields false
        // rather than an exception.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
