package com.valmeza.etas;

/** One HTTP request of a flow: the JSON body, the step it belongs to and the server URL. */
public class IfaaRequestBaseInfo {
    private final String json;
    private final IfaaCommon.IFAAProcess process;
    private String url;

    public IfaaRequestBaseInfo(String json, IfaaCommon.IFAAProcess process) {
        this.json = json;
        this.process = process;
    }

    public String getJson() {
        return json;
    }

    public IfaaCommon.IFAAProcess getProcess() {
        return process;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
