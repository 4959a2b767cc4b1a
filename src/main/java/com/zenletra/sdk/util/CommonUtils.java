/*
 * Forwards to StringUtils, where null and whitespace-only strings are blank.
 */
package com.zenletra.sdk.util;

public class CommonUtils {

    public static boolean isBlank(String s) {
        return StringUtils.isBlank(s);
    }
}
