/*
 * Base activity whose initStatusBar, when called, turns the status bar white.
 */
package com.valmeza.etas.activity;

import android.app.Activity;
import android.graphics.Color;

public class BaseActivity extends Activity {

    protected void initStatusBar() {
        getWindow().setStatusBarColor(Color.WHITE);
    }
}
