/*
 * Gson model holding an ifaa response, a transaction and an expiry value. It uses the same
 * null-on-failure fromJson() and toJson() pattern as IfaaServerResponse.
 */
package com.valmeza.etas.model.json;

import com.valmeza.etas.utils.GsonUtil;
import com.valmeza.etas.utils.MyLog;

public class Tbs {
    private IfaaResponse ifaa;
    private Transaction transaction;
    // 有效期
    private long expired;

    public IfaaResponse getIfaa() {
        return ifaa;
    }

    public void setIfaa(IfaaResponse ifaa) {
        this.ifaa = ifaa;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public long getExpired() {
        return expired;
    }

    public void setExpired(long expired) {
        this.expired = expired;
    }

    /**
     * Any Gson exception is logged whole, not just its message, and becomes a null return.
     */
    public static Tbs fromJson(String jsonStr){
        MyLog.debug("jsonStr = " + jsonStr);
        try{
            return GsonUtil.getAllJson().fromJson(jsonStr, Tbs.class);
        }catch (Exception e){
            MyLog.error("Tbs fromJson error:"+e);
            return null;
        }
    }

    public String toJson(){
        return GsonUtil.getAllJson().toJson(this);
    }
}
