/*
 * Counter of consecutive password failures plus a timestamp, with a fixed 12-byte round trip.
 * getEncoded writes a 4-byte int and then an 8-byte long, and setPasswordFailureRecord reads them
 * back in the same order.
 */
package com.zenletra.sdk.authenticatorservice.compat.entity.base;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Consecutive password failures and the time of the last one; encoded little-endian (int, long). */
public class PasswordFailureRecord {
    private int failureCounter;
    private long lastCheckedTimestamp;

    public int getFailureCounter() {
        return failureCounter;
    }

    /**
     * Nothing here resets the counter; a new record starts at 0.
     */
    public void addFailureCounter() {
        failureCounter++;
    }

    public long getLastCheckedTimestamp() {
        return lastCheckedTimestamp;
    }

    public void setLastCheckedTimestamp(long timestamp) {
        lastCheckedTimestamp = timestamp;
    }

    public byte[] getEncoded() {
        // Example: counter 3 encodes as 03 00 00 00, followed by the timestamp's eight bytes, low
        // byte first.
        return ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(failureCounter).putLong(lastCheckedTimestamp).array();
    }

    public boolean setPasswordFailureRecord(byte[] data) {
        // Null or shorter input returns false and leaves both fields unchanged; longer input is
        // read only for its first 12 bytes.
        if (data == null || data.length < 12) {
            return false;
        }
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        failureCounter = b.getInt();
        lastCheckedTimestamp = b.getLong();
        return true;
    }
}
