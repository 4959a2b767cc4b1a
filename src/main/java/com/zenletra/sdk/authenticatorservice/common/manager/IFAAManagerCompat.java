package com.zenletra.sdk.authenticatorservice.common.manager;

import android.content.Context;

import com.zenletra.sdk.authenticatorservice.compat.manager.DeviceManager;
import com.zenletra.sdk.authenticatorservice.compat.manager.UserManager;
import com.zenletra.sdk.util.DeviceUtils;
import com.zenletra.sdk.util.HexUtils;

/** Device facts of the software authenticator: the device id, the model, and a user's state by its key. */
public class IFAAManagerCompat {

    public static IFAAManagerFacade getInstance(final Context context) {
        final Context app = context.getApplicationContext();
        return new IFAAManagerFacade() {
            @Override
            public String getDeviceID() {
                return HexUtils.toHexString(DeviceManager.getDeviceId(app));
            }

            @Override
            public String getDeviceModel() {
                return DeviceUtils.getDeviceModel();
            }

            /** 2 when the key registered under this token is present, else 0. */
            @Override
            public int getUserStatus(String token) {
                return token != null && UserManager.isKeyEntry(token.getBytes()) ? 2 : 0;
            }
        };
    }
}
