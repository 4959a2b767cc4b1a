package com.talnonex.framework.utils

/**
 * NETWORK_UNKNOWN covers anything not classified as Wi-Fi or a cellular generation.
 */
enum class NetworkType {
    /**
     * NetworkType unknown
     */
    NETWORK_UNKNOWN,
    /**
     * NetworkType wifi
     */
    NETWORK_WIFI,
    /**
     * NetworkType 2G network
     */
    NETWORK_2G,
    /**
     * NetworkType 3G network
     */
    NETWORK_3G,
    /**
     * NetworkType 4G network
     */
    NETWORK_4G,
    /**
     * NetworkType 5G network
     */
    NETWORK_5G;
}
