/*
 * Masks the middle four of 11 digits: "138-1234-5678" becomes "138****5678"; other lengths come
 * back unchanged.
 */
package com.talnonex.framework.utils

object PhoneUtils {
    fun maskPhone(phone: String?): String {
        phone?: return ""
        val p = phone.replace("[^0-9]".toRegex(), "")
        if (p.length != 11) return phone
        val phoneNumber = p.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")

        return phoneNumber
    }
}
