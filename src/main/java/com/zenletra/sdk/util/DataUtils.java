/*
 * Converts ints to and from four big-endian bytes.
 */
package com.zenletra.sdk.util;

public class DataUtils {

    public static byte[] intToBigEndian(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /**
     * Masking with 0xff stops sign extension: bytes 0x80 0 0 1 give 0x80000001, a negative int.
     */
    public static int bigEndianToInt(byte[] data, int offset) {
        return (data[offset] & 0xff) << 24 | (data[offset + 1] & 0xff) << 16
                | (data[offset + 2] & 0xff) << 8 | (data[offset + 3] & 0xff);
    }
}
