/*
 * Decrypts AES data with a given key, IV and JCA transformation name; CBC with PKCS5 padding is
 * the only name listed.
 */
package com.zenletra.sdk.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    public static final int BLOCK_SIZE = 16;

    public enum AESAlgorithm {
        CBC("AES/CBC/PKCS5Padding");

        private final String algorithm;

        AESAlgorithm(String algorithm) {
            this.algorithm = algorithm;
        }

        public String getAlgorithm() {
            return algorithm;
        }
    }

    /**
     * For CBC the iv must be 16 bytes and the key 16, 24 or 32 bytes; a wrong key or bad padding
     * makes init or doFinal throw.
     */
    public static byte[] decrypt(byte[] key, byte[] iv, byte[] data, String alg) throws Exception {
        Cipher cipher = Cipher.getInstance(alg);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }
}
