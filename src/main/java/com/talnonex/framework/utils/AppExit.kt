/*
 * Implements press-back-twice-to-exit: the first call shows a tip and opens a 2000 ms window, and
 * a second call inside that window runs exitCallback, flushes the log and finishes the activity.
 */
package com.talnonex.framework.utils

import android.app.Activity
import android.widget.Toast
import com.talnonex.framework.R
import com.talnonex.framework.ext.mainScope
import com.talnonex.framework.log.LogUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AppExit {
    /**
     * Held on the object, so the window is shared by every activity that calls onBackPressed.
     */
    private var preExit = false

    /**
     * Fun that helps to decide whether the activity should be closed or not.
     *
     */
    fun onBackPressed(
        activity: Activity,
        tipCallback: () -> Unit = {
            Toast.makeText(
                activity,
                activity.getString(R.string.base_app_exit_one_more_press),
                Toast.LENGTH_SHORT
            ).show()
        },
        exitCallback: () -> Unit = {}
    ) {
        if (preExit.not()) {
            preExit = true
            tipCallback.invoke()
            mainScope.launch {
                delay(2000)
                preExit = false
            }
        } else {
            exitCallback.invoke()
            LogUtil.flushLog()
            activity.finish()
        }
    }
}
