package com.zenletra.sdk.authenticatorservice.compat.entity.params;

/** Status of a software-TA operation (0 ok) and its output. */
public class SecurityResult {
    private final int status;
    private final byte[] data;

    public SecurityResult(int status, byte[] data) {
        this.status = status;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public byte[] getData() {
        return data;
    }
}
