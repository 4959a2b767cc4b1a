/*
 * Names the RSA signature and encryption transformations used elsewhere, builds a public key from
 * a raw modulus and exponent, and checks signatures.
 */
package com.zenletra.sdk.util;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;

public class RSAUtils {

    public enum RSASignAlgorithm {
        SHA256_PKCS1_1_5("SHA256withRSA");

        private final String algorithm;

        RSASignAlgorithm(String algorithm) {
            this.algorithm = algorithm;
        }

        public String getAlgorithm() {
            return algorithm;
        }
    }

    public enum RSAEncryptAlgorithm {
        PKCS1_1_5("RSA/ECB/PKCS1Padding");

        private final String algorithm;

        RSAEncryptAlgorithm(String algorithm) {
            this.algorithm = algorithm;
        }

        public String getAlgorithm() {
            return algorithm;
        }
    }

    /** Public key from the unsigned big-endian modulus and exponent. */
    public static PublicKey getPublicKey(byte[] n, byte[] e) throws Exception {
        // Signum 1 reads both arrays as positive numbers, so a modulus whose top byte is 0x80 or
        // more does not turn negative.
        return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(new BigInteger(1, n), new BigInteger(1, e)));
    }

    /**
     * A signature that does not match gives false; a key or algorithm the provider rejects throws
     * instead.
     */
    public static boolean verify(PublicKey key, byte[] data, byte[] sig, String alg) throws Exception {
        Signature s = Signature.getInstance(alg);
        s.initVerify(key);
        s.update(data);
        return s.verify(sig);
    }
}
