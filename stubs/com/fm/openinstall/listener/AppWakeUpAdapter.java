// Stand-in for OpenInstall (com.fm.openinstall), not served by Maven Central: receives the result of
// OpenInstall.getWakeUp; onWakeUp runs only when there is wake-up data.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {

    public abstract void onWakeUp(AppData appData);

    /** The answer of getWakeUp: data, or an error saying why there is none. */
    public void onWakeUpFinish(AppData appData, Exception error) {
        if (error == null && appData != null) onWakeUp(appData);
    }
}
