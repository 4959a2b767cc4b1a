/*
 * Key-sync request: a device-sync flag, the client's KeyExchange and the cipher suite ids it
 * offers, set through setters only.
 */
package com.valmeza.etas.model.json;

public class SyncRequest {
    private boolean syncDevice;
    private KeyExchange keyExchange;
    private int[] cipherSuites;

    public void setSyncDevice(boolean syncDevice) {
        this.syncDevice = syncDevice;
    }

    public void setKeyExchange(KeyExchange keyExchange) {
        this.keyExchange = keyExchange;
    }

    public void setCipherSuites(int[] cipherSuites) {
        this.cipherSuites = cipherSuites;
    }
}
