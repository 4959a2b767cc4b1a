/*
 * Starts the gesture lock activity, passing the user, the transaction type and whether it opens in
 * register mode.
 */
package com.zenletra.sdk.authenticatorservice.pin.manager;

import android.content.Context;
import android.content.Intent;

import com.valmeza.etas.activity.GestureLockActivity;
import com.valmeza.etas.constants.IfaaConstants;

/** Opens the gesture screen, to set a gesture or to check it. */
public class GestureViewManager {
    private final Context context;

    private GestureViewManager(Context context) {
        // Only the application context is kept, so this object never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public static GestureViewManager getInstance(Context context) {
        return new GestureViewManager(context);
    }

    public void startGestureLock(String user, String transType, boolean isRegister) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
        // not from an activity.
        context.startActivity(new Intent(context, GestureLockActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(IfaaConstants.IFAA_KEY_USER_ID, user)
                .putExtra(IfaaConstants.IFAA_KEY_TRANSACTION_TYPE, transType)
                .putExtra(IfaaConstants.IFAA_KEY_IS_REGISTER_VIEW, isRegister));
    }
}
