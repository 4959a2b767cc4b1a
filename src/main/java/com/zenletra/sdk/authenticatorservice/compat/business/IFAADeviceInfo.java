/*
 * Wraps DeviceManager.getDeviceId in a SecurityResult. A non-empty id is returned as data with
 * status 0, while a null or empty id gives status 2046820369 and no data.
 */
package com.zenletra.sdk.authenticatorservice.compat.business;

import android.content.Context;

import com.zenletra.sdk.authenticatorservice.compat.entity.params.SecurityResult;
import com.zenletra.sdk.authenticatorservice.compat.manager.DeviceManager;

public class IFAADeviceInfo {
    private Context context;

    public IFAADeviceInfo(Context context) {
        this.context = context;
    }

    public SecurityResult getDeviceId() {
        byte[] guid = DeviceManager.getDeviceId(context);
        if (guid != null && guid.length > 0) {
            return new SecurityResult(0, guid);
        } else {
            return new SecurityResult(2046820369, null);
        }
    }
}
