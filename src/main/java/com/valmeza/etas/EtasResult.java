package com.valmeza.etas;

/** Outcome of a step of the transport-less API: a code and the JSON (or message) for the caller. */
public class EtasResult {
    private IfaaCommon.IFAAErrorCodeEnum code;
    private String msg;

    public EtasResult(IfaaCommon.IFAAErrorCodeEnum code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public IfaaCommon.IFAAErrorCodeEnum getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
