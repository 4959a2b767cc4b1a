/*
 * Starts either the PIN setting activity or the PIN check activity, both with the same user and
 * transaction type extras.
 */
package com.zenletra.sdk.authenticatorservice.pin.manager;

import android.content.Context;
import android.content.Intent;

import com.valmeza.etas.activity.PinAuthActivity;
import com.valmeza.etas.activity.PinSettingActivity;
import com.zenletra.sdk.authenticatorservice.pin.constants.PinConstants;

/** Opens the PIN screens for a user. */
public class PinViewManager {
    private final Context context;

    private PinViewManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Each call builds a new instance; instances share nothing.
     */
    public static PinViewManager getInstance(Context context) {
        return new PinViewManager(context);
    }

    public void startRegister(String user, String transType) {
        start(PinSettingActivity.class, user, transType);
    }

    public void startAuthenticate(String user, String transType) {
        start(PinAuthActivity.class, user, transType);
    }

    private void start(Class<?> screen, String user, String transType) {
        // The new-task flag is needed because the start comes from the application context rather
        // than an activity; the extras use the PinConstants keys.
        context.startActivity(new Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(PinConstants.PIN_KEY_USER_ID, user)
                .putExtra(PinConstants.PIN_KEY_TRANSACTION_TYPE, transType));
    }
}
