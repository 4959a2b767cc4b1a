package com.valmeza.etas.manager;

import android.content.Context;

import com.zenletra.sdk.authenticatorservice.compat.manager.PwdHandleManager;

/** Locks and unlocks a user's PIN/gesture password through its failure record. */
public class PasswordManager {

    /** Records failures up to the next lock step, so the password is locked for the step's timeout. */
    public static void lock(Context context, int authType, String transType, String userId) {
        PwdHandleManager manager = new PwdHandleManager(context, authType, transType, userId);
        if (!manager.isEnroll()) {
            return;
        }
        do {
            manager.addFailureCounter();
        } while (manager.getRetryTimeout() == 0);
        manager.refreshFailureCounter();
    }

    public static void unlock(Context context, int authType, String transType, String userId) {
        new PwdHandleManager(context, authType, transType, userId).resetLock();
    }
}
