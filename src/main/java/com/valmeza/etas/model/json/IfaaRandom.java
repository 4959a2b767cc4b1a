/*
 * Holds a random value made of a Unix timestamp in seconds and random bytes from EtasKeystore.
 * Both are set when the object is constructed and can be replaced through setters. getRandom()
 * joins them into one array with the timestamp first.
 */
package com.valmeza.etas.model.json;

import com.zenletra.sdk.authenticatorservice.compat.manager.EtasKeystore;
import com.zenletra.sdk.util.DataUtils;
import com.zenletra.sdk.util.HexUtils;

public class IfaaRandom {
    public static int DEFAULT_RANDOM_BYTES_LEN = 28;
    /**
     * Full getRandom() length with the defaults: 28 random bytes plus 4 for the timestamp prefix,
     * which gives 32.
     */
    public static int DEFAULT_RANDOM_LEN = DEFAULT_RANDOM_BYTES_LEN + 4;
    /**
     * Seconds since the epoch at construction, narrowed to int.
     */
    private int gmtUnixTime = (int)(System.currentTimeMillis() / 1000);
    private byte[] randomBytes = EtasKeystore.random(IfaaRandom.DEFAULT_RANDOM_BYTES_LEN);

    public int getGmtUnixTime() {
        return gmtUnixTime;
    }

    public void setGmtUnixTime(int gmtUnixTime) {
        this.gmtUnixTime = gmtUnixTime;
    }

    public byte[] getRandomBytes() {
        return randomBytes;
    }

    public void setRandomBytes(byte[] randomBytes) {
        this.randomBytes = randomBytes;
    }
    
    public byte[] getRandom() {
        byte[] gmtUnixTimeBytes;
        byte[] random;

        // The big-endian timestamp bytes come first, then randomBytes. The result is sized from
        // the actual randomBytes, so a setter-supplied array of another length changes the output
        // length.
        gmtUnixTimeBytes = DataUtils.intToBigEndian(gmtUnixTime);
        random = new byte[gmtUnixTimeBytes.length + randomBytes.length];

        System.arraycopy(gmtUnixTimeBytes, 0, random, 0, gmtUnixTimeBytes.length);
        System.arraycopy(randomBytes, 0, random, gmtUnixTimeBytes.length, randomBytes.length);

        return random;
    }

    @Override
    public String toString() {
        return "{" +
                "gmtUnixTime=" + gmtUnixTime +
                ", randomBytes=" + HexUtils.toHexString(randomBytes) +
                '}';
    }
}
