/*
 * Reads the channel name from the application's manifest meta-data; any exception, such as absent
 * meta-data, makes getChannel return an empty string.
 */
package com.talnonex.framework.utils

import android.content.Context
import android.content.pm.PackageManager
import com.talnonex.framework.helper.OlsAppHelper

object ChannelUtils {
	const val COMMON_CHANNEL_BY_HUAWEI = "Huawei"

	fun getChannel(): String {
		try {
			val context: Context =  OlsAppHelper.getApplication()
			val appInfo = context.packageManager.getApplicationInfo(
				context.packageName, PackageManager.GET_META_DATA
			)
			return java.lang.String.valueOf(appInfo.metaData.getString("UMENG_CHANNEL"))
		} catch (ignored: Throwable) { }
		return ""
	}
}
