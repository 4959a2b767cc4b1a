/*
 * Listener of a status check: an error code with a message, or the server response.
 */
package com.valmeza.etas.callback;

import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.model.json.IfaaServerResponse;

public interface IfaaStatusCallback {
    void onError(IfaaCommon.IFAAErrorCodeEnum code, String message);

    void onOK(IfaaServerResponse response);
}
