// Stand-in for Umeng push (com.umeng.message), whose served version is too old and native: the
// service PushAgent starts for each message when setPushIntentServiceClass names a subclass. The
// message's JSON is the intent's "body" extra; onMessage runs on the main thread, then the
// service stops.
package com.umeng.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class UmengMessageService extends Service {

    public abstract void onMessage(Context context, Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) onMessage(this, intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
