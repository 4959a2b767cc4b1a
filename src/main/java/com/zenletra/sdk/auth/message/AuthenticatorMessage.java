/*
 * Request holder whose type and version are fixed by the constructor. The server data, user id,
 * transaction type and auth type are set afterwards and stay null until then.
 * AbstractAuthenticator dispatches on getType alone.
 */
package com.zenletra.sdk.auth.message;

import com.valmeza.etas.IfaaBaseInfo;

/** A request to an authenticator: type 2 register, 3 authenticate, 4 deregister; data is the server's message. */
public class AuthenticatorMessage {
    private final int type;
    private final int version;
    private String data;
    private String userId;
    private String transType;
    /**
     * Null until setAuthType is called; the constructor does not fill it.
     */
    private IfaaBaseInfo.IFAAAuthTypeEnum authType;

    public AuthenticatorMessage(int type, int version) {
        this.type = type;
        this.version = version;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public IfaaBaseInfo.IFAAAuthTypeEnum getAuthType() {
        return authType;
    }

    public void setAuthType(IfaaBaseInfo.IFAAAuthTypeEnum authType) {
        this.authType = authType;
    }
}
