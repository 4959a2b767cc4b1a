/*
 * Expands a secret and a seed into any number of pseudorandom bytes by chaining HMACs.
 */
package com.zenletra.sdk.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

public class PRFUtils {

    /** TLS 1.2 style P_hash: A(i) = HMAC(secret, A(i-1)), output = HMAC(secret, A(i) || seed) ..., cut to size. */
    public static byte[] doPRF(HmacUtils.HmacAlgorithm alg, byte[] secret, byte[] seed, int size)
            throws NoSuchAlgorithmException, InvalidKeyException {
        byte[] out = new byte[size];
        // A(0) is the seed itself; each round replaces it with its HMAC.
        byte[] a = seed;
        for (int done = 0; done < size; ) {
            a = HmacUtils.hash(secret, a, alg.getAlgorithm());
            byte[] in = new byte[a.length + seed.length];
            System.arraycopy(a, 0, in, 0, a.length);
            System.arraycopy(seed, 0, in, a.length, seed.length);
            byte[] block = HmacUtils.hash(secret, in, alg.getAlgorithm());
            // Each round gives one HMAC block; with HmacSHA256 and size 40, round one copies all
            // 32 bytes and round two only the first 8. A size of 0 returns an empty array.
            int n = Math.min(block.length, size - done);
            System.arraycopy(block, 0, out, done, n);
            done += n;
        }
        return out;
    }
}
