package com.zenletra.sdk.authenticatorservice.common.manager;

import android.content.Context;

import org.ifaa.android.manager.IFAAManager;
import org.ifaa.android.manager.IFAAManagerFactory;

public class IFAAFwFactory {

    /** The device's IFAA framework, or null when the device has none. */
    public static IFAAManager getIFAAManager(Context context) {
        try {
            return IFAAManagerFactory.getIFAAManager(context);
        } catch (Throwable t) {
            return null;
        }
    }
}
