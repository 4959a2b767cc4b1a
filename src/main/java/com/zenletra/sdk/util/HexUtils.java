/*
 * Formats bytes as lowercase hex, two digits per byte; null gives an empty string.
 */
package com.zenletra.sdk.util;

public class HexUtils {

    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking after the shift keeps only the high nibble of a negative byte.
            sb.append(Character.forDigit(b >> 4 & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
