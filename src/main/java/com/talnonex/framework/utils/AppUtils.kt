package com.talnonex.framework.utils

import android.os.Build

object AppUtils {

    /**
     * Get the CPU's instruction set support
     *
     * @return
     */
    val cpuArchitecture: String
        get() {
            try {
                val abis = Build.SUPPORTED_ABIS
                if (abis != null && abis.isNotEmpty()) {
                    // The first entry is the device's preferred ABI.
                    return abis[0]
                }
            } catch (t: Throwable) {
                // Any failure while reading the ABI list reports "Unknown".
                return "Unknown"
            }
            return "Unknown"
        }

    /**
     * check cpu instruction support
     *
     * @return true if the primary ABI is x86
     */
    fun checkCpuByCompliance(): Boolean {
        // Matches both "x86" and "x86_64".
        return cpuArchitecture.contains("x86")
    }
}
