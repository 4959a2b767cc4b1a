/*
 * Listener of authentication: status events, an error code with a message, template mismatch data,
 * or the server response.
 */
package com.valmeza.etas.callback;

import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.model.json.IfaaServerResponse;

public interface IfaaAuthenticationCallback {
    void onError(IfaaCommon.IFAAErrorCodeEnum code, String message);

    void onStatus(IfaaCommon.AuthStatusCode status);

    void onTemplateMismatch(String templateData);

    void onOK(IfaaServerResponse response);
}
