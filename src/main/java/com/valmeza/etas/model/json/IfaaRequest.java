/*
 * Gson serializes these fields into the "ifaa" object. The class has only setters, so code builds
 * and serializes it but cannot read it back.
 */
package com.valmeza.etas.model.json;

/** The "ifaa" part of a server request. */
public class IfaaRequest {
    private String version;
    /**
     * Boxed, so an unset value stays null and Gson leaves it out of the JSON, even though
     * setAuthType takes a plain int.
     */
    private Integer authType;
    private String userid;
    private String deviceid;
    private String appid;
    private String token;
    private String message;
    /**
     * Null until set, so the key is omitted from requests that never call the setter.
     */
    private Boolean supportTemplateUpdater;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSupportTemplateUpdater(Boolean supportTemplateUpdater) {
        this.supportTemplateUpdater = supportTemplateUpdater;
    }
}
