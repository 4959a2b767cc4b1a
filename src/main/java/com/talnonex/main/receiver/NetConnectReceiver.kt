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

        // Only networks typed MOBILE or WIFI are reported; other types are ignored.
        context?.getSystemService(ConnectivityManager::class.java)?.allNetworkInfo?.filter {
            it.typeName == "MOBILE" || it.typeName == "WIFI"
        }?.forEach {
            Log.e("netConnect", "${it?.typeName}, isConnect= ${it?.isConnected}")
            // One post per matching network, so subscribers may get several values per broadcast,
            // and the last one posted wins.
            LiveDataBus.get("net_connect").post(it?.isConnected)
        }
    }
}
