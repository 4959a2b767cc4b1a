/*
 * Runs on each connectivity broadcast: it logs every MOBILE or WIFI network and posts one Boolean
 * to the net_connect LiveDataBus channel.
 */
package com.talnonex.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import com.talnonex.framework.utils.LiveDataBus

class NetConnectReceiver: BroadcastReceiver() {


    override fun onReceive(context: Context?, intent: Intent?) {
        Log.e("netConnect", "网络状态改变")

        // A null context or ConnectivityManager posts nothing, while an empty filtered list posts
        // false.
        context?.getSystemService(ConnectivityManager::class.java)?.allNetworkInfo?.filter {
            it.typeName == "MOBILE" || it.typeName == "WIFI"
        }?.let { networks ->
            networks.forEach {
                Log.e("netConnect", "${it?.typeName}, isConnect= ${it?.isConnected}")
            }
            // One post per broadcast: connected if any matching network is connected.
            LiveDataBus.get("net_connect").post(networks.any { it?.isConnected == true })
        }
    }
}
