/*
 * Listener of registration: status events while the authenticator runs, an error code with a
 * message, or the server response.
 */
package com.valmeza.etas.callback;

import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.model.json.IfaaServerResponse;

public interface IfaaRegisterCallback {
    void onError(IfaaCommon.IFAAErrorCodeEnum code, String message);

    void onStatus(IfaaCommon.AuthStatusCode status);

    void onOK(IfaaServerResponse response);
}
