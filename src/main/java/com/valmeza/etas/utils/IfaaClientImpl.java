/*
 * Each execute call starts a new thread named ifaa-http, which POSTs the request JSON as UTF-8 and
 * reads the reply. It then posts the status, the body and the request step to the main looper. Any
 * exception gives status -1, with the exception message as the body.
 */
package com.valmeza.etas.utils;

import android.os.Handler;
import android.os.Looper;

import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaHttpCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Default transport: POSTs the JSON off the main thread and reports back on the main thread. */
public class IfaaClientImpl implements IfaaClient {
    /**
     * Used for both connect and read, so a call can wait up to 15 s to connect and up to 15 s
     * again for each read.
     */
    private static final int TIMEOUT_MS = 15000;

    @Override
    public void execute(final IfaaRequestBaseInfo request, final IfaaHttpCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int status;
            String body;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                conn.setConnectTimeout(TIMEOUT_MS);
                conn.setReadTimeout(TIMEOUT_MS);
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(request.getJson().getBytes(StandardCharsets.UTF_8));
                }
                status = conn.getResponseCode();
                // getInputStream throws on error statuses, so 4xx and 5xx bodies come from
                // getErrorStream, which may be null; in that case body is null.
                InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
                body = in == null ? null : read(in);
                conn.disconnect();
            } catch (Exception e) {
                MyLog.error("http error: " + e);
                status = -1;
                // String.valueOf turns a null message into the text "null".
                body = String.valueOf(e.getMessage());
            }
            final int s = status;
            final String b = body;
            main.post(() -> callback.onCompeleted(s, b, request.getProcess()));
        }, "ifaa-http").start();
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads until read returns -1 at the end of the stream.
            for (int n; (n = is.read(buf)) > 0; ) {
                bos.write(buf, 0, n);
            }
            return new String(bos.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
