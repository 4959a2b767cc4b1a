/*
 * Gson model of a server reply with action, ifaa, transaction, version and syncResponse fields. It
 * is read and written with the Gson from GsonUtil.getAllJson().
 */
package com.valmeza.etas.model.json;

import com.valmeza.etas.utils.GsonUtil;
import com.valmeza.etas.utils.MyLog;

public class IfaaServerResponse {

    private String action;
    private IfaaResponse ifaa;
    private Transaction transaction;
    private String version;

    private String syncResponse;

    public String getSyncResponse() {
        return syncResponse;
    }

    public void setSyncResponse(String syncResponse) {
        this.syncResponse = syncResponse;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public IfaaResponse getIfaa() {
        return ifaa;
    }

    public void setIfaa(IfaaResponse ifaa) {
        this.ifaa = ifaa;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Logs the raw input, then returns null instead of throwing when Gson fails. Callers must
     * null-check the result, as IfaaTemplateUpdater does.
     */
    public static IfaaServerResponse fromJson(String jsonStr){
        MyLog.debug("jsonStr = " + jsonStr);
        try{
            return GsonUtil.getAllJson().fromJson(jsonStr, IfaaServerResponse.class);
        }catch (Exception e){
            MyLog.error("IfaaServerResponse fromJson error:"+e.getMessage());
            return null;
        }
    }

    /**
     * Serializes the fields with the Gson from GsonUtil.getAllJson(), the same way fromJson()
     * reads them.
     */
    public String toJson(){
        return GsonUtil.getAllJson().toJson(this);
    }
}
