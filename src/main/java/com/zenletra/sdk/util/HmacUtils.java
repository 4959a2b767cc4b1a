/*
 * Computes an HMAC in one call from a raw key, data and JCA algorithm name; the enum pairs
 * HmacSHA256 with its 32-byte output length.
 */
package com.zenletra.sdk.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacUtils {

    public enum HmacAlgorithm {
        HmacSHA256("HmacSHA256", 32);

        private final String algorithm;
        private final int size;

        HmacAlgorithm(String algorithm, int size) {
            this.algorithm = algorithm;
            this.size = size;
        }

        public String getAlgorithm() {
            return algorithm;
        }

        public int getSize() {
            return size;
        }
    }

    public static byte[] hash(byte[] key, byte[] data, String alg) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance(alg);
        // A new Mac on each call, so concurrent callers share no state; the key spec is tagged
        // with the MAC name.
        mac.init(new SecretKeySpec(key, alg));
        return mac.doFinal(data);
    }
}
