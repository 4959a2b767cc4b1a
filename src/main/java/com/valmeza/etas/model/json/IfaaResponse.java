/*
 * Gson fills this class from the server's "ifaa" reply. Code, message and token have setters as
 * well as getters; id, unRegMsg and attestation can only be read.
 */
package com.valmeza.etas.model.json;

/** The "ifaa" part of a server reply. */
public class IfaaResponse {
    /**
     * A primitive, so a reply with no code reads as 0, which is the value of SUCCESS in
     * IFAAErrorCodeEnum.
     */
    private int code;
    private String message;
    private String token;
    private String id;
    private String unRegMsg;
    private Attestation attestation;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public String getUnRegMsg() {
        return unRegMsg;
    }

    public Attestation getAttestation() {
        return attestation;
    }
}
