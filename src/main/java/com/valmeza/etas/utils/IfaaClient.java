package com.valmeza.etas.utils;

import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaHttpCallback;

/** Transport of the server JSON; an app may give its own to ETASManager. */
public interface IfaaClient {
    /** Sends request.getJson() to request.getUrl() and reports the HTTP status and body with request.getProcess(). */
    void execute(IfaaRequestBaseInfo request, IfaaHttpCallback callback);
}
