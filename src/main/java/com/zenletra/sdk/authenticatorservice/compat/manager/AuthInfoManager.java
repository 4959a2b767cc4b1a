/*
 * Process-wide instance, created eagerly, that holds the password handle of the PIN or gesture
 * just entered; the response builders read it. Every accessor is synchronized on that single
 * instance.
 */
package com.zenletra.sdk.authenticatorservice.compat.manager;

/** The password handle of the PIN/gesture just entered, for the response that follows. */
public class AuthInfoManager {
    private static final AuthInfoManager INSTANCE = new AuthInfoManager();
    private int currentAuthType;
    private byte[] currentAuthInfo = new byte[0];

    public static AuthInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setCurrentAuthType(int authType) {
        currentAuthType = authType;
    }

    public synchronized byte[] getCurrentAuthInfo() {
        return currentAuthInfo;
    }

    public synchronized void setCurrentAuthInfo(byte[] authInfo) {
        // Null becomes an empty array, so getCurrentAuthInfo never returns null and encode writes
        // it as a zero-length field.
        currentAuthInfo = authInfo == null ? new byte[0] : authInfo;
    }
}
