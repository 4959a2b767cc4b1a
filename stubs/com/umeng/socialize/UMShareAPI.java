// Stand-in for Umeng share (com.umeng.socialize), not served by Maven Central: ShareAction reports
// each share itself, so no share waits on an activity result here.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /** Nothing is pending on a result in this stand-in, so the result is not used. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
