/*
 * Maps permission strings to names taken from string resources. NAMES is a fixed lookup table;
 * permissionsToNames walks the given list in order, resolves each entry to its text, and keeps
 * only the first copy of each text.
 */
package com.talnonex.common.permission

import android.content.Context
import com.talnonex.common.R

/**
 * Turns permission strings into the names shown to the user; permissions of one group share a
 * name, and each name appears once.
 */
object PermissionNameConvert {

    /**
     * Several keys share one resource. For example, BLUETOOTH_SCAN, BLUETOOTH_CONNECT,
     * BLUETOOTH_ADVERTISE and NEARBY_WIFI_DEVICES all map to common_permission_nearby_devices, so
     * they collapse to one name. Keys must match exactly; a permission not listed here falls back
     * to common_permission_unknown.
     */
    private val NAMES = mapOf(
        "android.permission.READ_EXTERNAL_STORAGE" to R.string.common_permission_storage,
        "android.permission.WRITE_EXTERNAL_STORAGE" to R.string.common_permission_storage,
        "android.permission.MANAGE_EXTERNAL_STORAGE" to R.string.common_permission_all_file_access,
        "android.permission.READ_MEDIA_IMAGES" to R.string.common_permission_image_and_video,
        "android.permission.READ_MEDIA_VIDEO" to R.string.common_permission_image_and_video,
        "android.permission.READ_MEDIA_AUDIO" to R.string.common_permission_music_and_audio,
        "android.permission.ACCESS_MEDIA_LOCATION" to R.string.common_permission_access_media_location,
        "android.permission.CAMERA" to R.string.common_permission_camera,
        "android.permission.RECORD_AUDIO" to R.string.common_permission_microphone,
        "android.permission.READ_PHONE_STATE" to R.string.common_permission_phone,
        "android.permission.CALL_PHONE" to R.string.common_permission_phone,
        "android.permission.READ_PHONE_NUMBERS" to R.string.common_permission_phone,
        "android.permission.READ_CALL_LOG" to R.string.common_permission_call_logs,
        "android.permission.WRITE_CALL_LOG" to R.string.common_permission_call_logs,
        "android.permission.READ_CONTACTS" to R.string.common_permission_contacts,
        "android.permission.WRITE_CONTACTS" to R.string.common_permission_contacts,
        "android.permission.READ_CALENDAR" to R.string.common_permission_calendar,
        "android.permission.WRITE_CALENDAR" to R.string.common_permission_calendar,
        "android.permission.SEND_SMS" to R.string.common_permission_sms,
        "android.permission.RECEIVE_SMS" to R.string.common_permission_sms,
        "android.permission.READ_SMS" to R.string.common_permission_sms,
        "android.permission.ACCESS_FINE_LOCATION" to R.string.common_permission_location,
        "android.permission.ACCESS_COARSE_LOCATION" to R.string.common_permission_location,
        "android.permission.ACCESS_BACKGROUND_LOCATION" to R.string.common_permission_location_background,
        "android.permission.BODY_SENSORS" to R.string.common_permission_body_sensors,
        "android.permission.BODY_SENSORS_BACKGROUND" to R.string.common_permission_body_sensors_background,
        "android.permission.ACTIVITY_RECOGNITION" to R.string.common_permission_activity_recognition_api30,
        "android.permission.BLUETOOTH_SCAN" to R.string.common_permission_nearby_devices,
        "android.permission.BLUETOOTH_CONNECT" to R.string.common_permission_nearby_devices,
        "android.permission.BLUETOOTH_ADVERTISE" to R.string.common_permission_nearby_devices,
        "android.permission.NEARBY_WIFI_DEVICES" to R.string.common_permission_nearby_devices,
        "android.permission.POST_NOTIFICATIONS" to R.string.common_permission_post_notifications,
        "android.permission.NOTIFICATION_SERVICE" to R.string.common_permission_allow_notifications,
        "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE" to R.string.common_permission_allow_notifications_access,
        "android.permission.REQUEST_INSTALL_PACKAGES" to R.string.common_permission_install_unknown_apps,
        "android.permission.SYSTEM_ALERT_WINDOW" to R.string.common_permission_display_over_other_apps,
        "android.permission.WRITE_SETTINGS" to R.string.common_permission_modify_system_settings,
        "android.permission.PACKAGE_USAGE_STATS" to R.string.common_permission_apps_with_usage_access,
        "android.permission.SCHEDULE_EXACT_ALARM" to R.string.common_permission_alarms_reminders,
        "android.permission.ACCESS_NOTIFICATION_POLICY" to R.string.common_permission_do_not_disturb_access,
        "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS" to R.string.common_permission_ignore_battery_optimize,
        "android.permission.PICTURE_IN_PICTURE" to R.string.common_permission_picture_in_picture,
        "android.permission.BIND_VPN_SERVICE" to R.string.common_permission_vpn,
        "com.android.permission.GET_INSTALLED_APPS" to R.string.common_permission_get_installed_apps
    )

    /**
     * A null or empty input returns an empty list. Order follows the first appearance of each
     * name: [CAMERA, READ_CONTACTS, WRITE_CONTACTS, CAMERA] yields the camera name, then the
     * contacts name.
     */
    fun permissionsToNames(context: Context, permissions: List<String>?): List<String> {
        val names = ArrayList<String>()
        permissions?.forEach {
            // Every unknown permission resolves to the same fallback text, so any number of them
            // add that one name once.
            val name = context.getString(NAMES[it] ?: R.string.common_permission_unknown)
            // Duplicates are judged by the resolved text, not the resource id, so two different
            // resources with identical text also merge. contains scans the list, which makes this
            // quadratic in the number of distinct names.
            if (!names.contains(name)) names.add(name)
        }
        return names
    }
}
