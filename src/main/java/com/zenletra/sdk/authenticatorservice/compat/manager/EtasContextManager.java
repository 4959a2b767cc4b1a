/*
 * Holds one process-wide context, which callers set and which the authenticator's file-path
 * builders read.
 */
package com.zenletra.sdk.authenticatorservice.compat.manager;

import android.content.Context;

/** The application context the software authenticator keeps its files under. */
public class EtasContextManager {
    private static final EtasContextManager INSTANCE = new EtasContextManager();
    private Context context;

    public static EtasContextManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        // A null argument leaves the stored context as it was; the application context is kept
        // when there is one, so no single activity is held.
        if (context != null) {
            this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        }
    }
}
