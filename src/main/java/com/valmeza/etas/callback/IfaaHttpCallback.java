/*
 * Receives the HTTP status (-1 from IfaaClientImpl on an exception), the body and the request
 * step.
 */
package com.valmeza.etas.callback;

import com.valmeza.etas.IfaaCommon;

public interface IfaaHttpCallback {
    void onCompeleted(int status, String info, IfaaCommon.IFAAProcess process);
}
