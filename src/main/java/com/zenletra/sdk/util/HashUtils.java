/*
 * Computes a message digest in one call by JCA algorithm name; the enum holds the SHA-256 name
 * that callers pass.
 */
package com.zenletra.sdk.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    public enum HashAlgorithm {
        SHA256("SHA-256");

        private final String algorithm;

        HashAlgorithm(String algorithm) {
            this.algorithm = algorithm;
        }

        public String getAlgorithm() {
            return algorithm;
        }
    }

    /**
     * A new MessageDigest on each call, so calls share no state; an unknown name throws.
     */
    public static byte[] digest(String alg, byte[] data) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(alg).digest(data);
    }
}
