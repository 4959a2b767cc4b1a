// Stand-in for the carrier one-key login SDK's answer model: the JSON {"code","msg","token","vendorName"}.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    private String code;
    private String msg;
    private String token;
    private String vendorName;

    public static TokenRet fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            TokenRet r = new TokenRet();
            r.code = o.optString("code", null);
            r.msg = o.optString("msg", null);
            r.token = o.optString("token", null);
            r.vendorName = o.optString("vendorName", null);
            return r;
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a token answer: " + json, e);
        }
    }

    public String toJsonString() {
        try {
            return new JSONObject().put("code", code).put("msg", msg).put("token", token).put("vendorName", vendorName).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static TokenRet of(String code, String msg, String token, String vendorName) {
        TokenRet r = new TokenRet();
        r.code = code;
        r.msg = msg;
        r.token = token;
        r.vendorName = vendorName;
        return r;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

}
