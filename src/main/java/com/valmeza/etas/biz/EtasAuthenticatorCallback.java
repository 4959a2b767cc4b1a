/*
 * Receives authenticator status events and the flow's EtasResult.
 */
package com.valmeza.etas.biz;

import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaCommon;

public interface EtasAuthenticatorCallback {
    void onStatus(IfaaCommon.AuthStatusCode status);

    void onResult(EtasResult result);
}
