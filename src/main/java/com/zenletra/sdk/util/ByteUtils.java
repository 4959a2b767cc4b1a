/*
 * Hands int conversion to DataUtils and copying to System.arraycopy.
 */
package com.zenletra.sdk.util;

/** Big-endian int framing of the TA messages. */
public class ByteUtils {

    public static byte[] toBytes(int value) {
        return DataUtils.intToBigEndian(value);
    }

    /**
     * Reads only the first four bytes; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public static int toInt(byte[] data) {
        return DataUtils.bigEndianToInt(data, 0);
    }

    public static void copy(byte[] src, int srcOff, int len, byte[] dst, int dstOff) {
        System.arraycopy(src, srcOff, dst, dstOff, len);
    }
}
