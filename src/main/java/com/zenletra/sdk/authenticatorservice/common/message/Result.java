/*
 * Mutable pair of a status code and a byte payload; the no-argument form leaves status 0 and data
 * null until the setters fill them.
 */
package com.zenletra.sdk.authenticatorservice.common.message;

public class Result {
    private int status;
    private byte[] data;

    public Result() {
    }

    public Result(int status, byte[] data) {
        this.status = status;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
