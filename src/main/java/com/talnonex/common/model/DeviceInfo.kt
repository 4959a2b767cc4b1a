/*
 * Collects device and app details, each defaulting to a value read from Build or AppUtils.
 */
package com.talnonex.common.model

import android.os.Build
import com.blankj.utilcode.util.AppUtils

/**
 * Defaults are evaluated on each construction; soft_version joins name and code, e.g. 1.2.0 and 5
 * give "v1.2.0_5".
 */
data class DeviceInfo(
    // 手机厂商名称
    var brand: String = Build.BRAND,
    // 产品制造商
    var manufacturer: String = Build.MANUFACTURER,
    // 终端型号
    var model: String = Build.MODEL,
    // 设备代码
    var device: String = Build.DEVICE,
    // 软件版本号
    var soft_version: String = "v${AppUtils.getAppVersionName()}_${AppUtils.getAppVersionCode()}",
    // 系统sdk版本
    var sdk_int: String = Build.VERSION.SDK_INT.toString(),
    // 系统版本
    var os_version: String = Build.VERSION.RELEASE,
    // 操作系统
    val os: String = "Android",
)
