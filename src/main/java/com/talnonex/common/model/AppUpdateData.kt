/*
 * Describes an app update check result, defaulting to no update and no forced update.
 */
package com.talnonex.common.model

data class AppUpdateData(
    val hasUpdate: Boolean = false,
    val versionName: String = "",
    val downloadUrl: String = "",
    val forceUpdate: Boolean = false,
    val updateContent: String = "",
)
