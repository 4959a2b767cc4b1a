package com.meltera.doraemonlibrary.service.impl;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Client of the CIAM identity backend: exchanges a carrier token for the user of its number. The backend's address is
 * the system property "doraemon.base.url" (default http://127.0.0.1:8765/api/). Requests are JSON POSTs; replies are
 * {"code":0,"message":..,"data":..}, where a code other than 0 is a refusal.
 */
public class DoraemonManagerServiceImpl {
    private static DoraemonManagerServiceImpl instance;

    private DoraemonManagerServiceImpl() {
    }

    public static synchronized DoraemonManagerServiceImpl getInstance(Context context) {
        if (instance == null) instance = new DoraemonManagerServiceImpl();
        return instance;
    }

    /** One-key login: the user for the number the token stands for. */
    public String login(String appId, String token) throws Exception {
        return post("ciam/onekey/login", new JSONObject().put("appId", appId).put("token", token));
    }

    /** Number verification: confirms that the token stands for phoneNumber. */
    public String loginPhoneNum(String appId, String phoneNumber, String token) throws Exception {
        return post("ciam/onekey/verify", new JSONObject().put("appId", appId).put("phoneNumber", phoneNumber).put("token", token));
    }

    private String post(String path, JSONObject body) throws IOException {
        String base = System.getProperty("doraemon.base.url", "http://127.0.0.1:8765/api/");
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = c.getResponseCode();
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream s = in) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = s.read(buf)) > 0; ) text.write(buf, 0, n);
                }
            }
            String raw = text.toString("UTF-8");
            JSONObject reply;
            try {
                reply = new JSONObject(raw);
            } catch (JSONException e) {
                throw new IOException("ciam " + path + ": HTTP " + status + " " + raw);
            }
            if (status != 200 || reply.optInt("code", -1) != 0) throw new IOException(reply.optString("message", "ciam " + path + ": HTTP " + status));
            Object data = reply.opt("data");
            return data == null || data == JSONObject.NULL ? null : data.toString();
        } finally {
            c.disconnect();
        }
    }
}
