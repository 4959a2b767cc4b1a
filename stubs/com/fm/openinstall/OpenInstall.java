// Stand-in for OpenInstall (com.fm.openinstall), not served by Maven Central: its wake-up data lives
// on OpenInstall's servers, which this host does not reach, so every getWakeUp answers that there
// is no wake-up data.
package com.fm.openinstall;

import android.content.Intent;

import com.fm.openinstall.listener.AppWakeUpAdapter;

public class OpenInstall {

    /** Always answers "no wake-up data" through the adapter; returns false (nothing handled). */
    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        if (adapter != null) adapter.onWakeUpFinish(null, new IllegalStateException("no wake-up data"));
        return false;
    }
}
