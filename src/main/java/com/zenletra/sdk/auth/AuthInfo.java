/*
 * Immutable description of one authenticator: auth type, two version numbers, a retry limit and
 * two model strings, all fixed at construction. Of the six fields, only deviceModel can be read
 * back here.
 */
package com.zenletra.sdk.auth;

public class AuthInfo {
    private final int authType;
    private final int version;
    private final int protocolVersion;
    private final int maxRetry;
    private final String localModel;
    private final String deviceModel;

    public AuthInfo(int authType, int version, int protocolVersion, int maxRetry, String localModel, String deviceModel) {
        this.authType = authType;
        this.version = version;
        this.protocolVersion = protocolVersion;
        this.maxRetry = maxRetry;
        this.localModel = localModel;
        this.deviceModel = deviceModel;
    }

    public String getDeviceModel() {
        return deviceModel;
    }
}
