/*
 * Device id, model and per-token user status of the software authenticator.
 */
package com.zenletra.sdk.authenticatorservice.common.manager;

public interface IFAAManagerFacade {
    String getDeviceID();

    String getDeviceModel();

    int getUserStatus(String token);
}
