/*
 * The top-level request body: built through setters and turned into JSON by toJson with the shared
 * Gson instance.
 */
package com.valmeza.etas.model.json;

import com.valmeza.etas.utils.GsonUtil;

/** Request body sent to the IFAA server. */
public class IfaaServerRequest {
    private String action;
    private String version;
    private Transaction transaction;
    private IfaaRequest ifaa;
    /**
     * A plain String, so whatever text is set is written as one JSON string value, not as a nested
     * object.
     */
    private String syncRequest;

    public void setAction(String action) {
        this.action = action;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public IfaaRequest getIfaa() {
        return ifaa;
    }

    public void setIfaa(IfaaRequest ifaa) {
        this.ifaa = ifaa;
    }

    public void setSyncRequest(String syncRequest) {
        this.syncRequest = syncRequest;
    }

    /**
     * Unset fields are null and Gson omits them, so this one class serves requests with or without
     * a transaction or syncRequest.
     */
    public String toJson() {
        return GsonUtil.getAllJson().toJson(this);
    }
}
