/*
 * Turns a DER-encoded P-256 ECDSA signature into the raw form of fixed width.
 */
package com.zenletra.sdk.util;

import java.math.BigInteger;

public class ECUtils {
    private static final int P256_SIZE = 32;

    /** DER ECDSA signature (SEQUENCE of INTEGER r, s) to the raw 64-byte r || s form. */
    public static byte[] derDecode(byte[] der) {
        // Skips the SEQUENCE tag and length byte; a long-form length such as 0x81 adds its extra
        // byte to the skip.
        int off = 2;
        if ((der[1] & 0x80) != 0) {
            off += der[1] & 0x7f;
        }
        byte[] out = new byte[2 * P256_SIZE];
        for (int i = 0; i < 2; i++) {
            int len = der[off + 1];
            byte[] v = new byte[len];
            System.arraycopy(der, off + 2, v, 0, len);
            // toByteArray can give 33 bytes with a leading sign zero, which skip drops; a shorter
            // value, say 31 bytes, is right-aligned in its 32-byte half, leaving one zero byte in
            // front.
            byte[] raw = new BigInteger(1, v).toByteArray();
            int skip = raw.length > P256_SIZE ? raw.length - P256_SIZE : 0;
            System.arraycopy(raw, skip, out, (i + 1) * P256_SIZE - (raw.length - skip), raw.length - skip);
            off += 2 + len;
        }
        return out;
    }
}
