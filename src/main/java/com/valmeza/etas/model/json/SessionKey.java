/*
 * Holds a session's raw key bytes. The setters store the caller's array itself, so changing that
 * array later also changes what the getter returns.
 */
package com.valmeza.etas.model.json;

public class SessionKey {
    private byte[] masterSecret;
    private byte[] masterIv;
    private byte[] macSecret;

    public byte[] getMasterSecret() {
        return masterSecret;
    }

    public void setMasterSecret(byte[] masterSecret) {
        this.masterSecret = masterSecret;
    }

    public byte[] getMasterIv() {
        return masterIv;
    }

    public void setMasterIv(byte[] masterIv) {
        this.masterIv = masterIv;
    }

    public byte[] getMacSecret() {
        return macSecret;
    }

    public void setMacSecret(byte[] macSecret) {
        this.macSecret = macSecret;
    }
}
