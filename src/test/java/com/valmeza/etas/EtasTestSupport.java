/*
 * Provides helpers for the Robolectric tests. They build an IfaaBaseInfo, collect any ETASManager
 * callback in one Outcome object, and poll until a condition holds while the main looper is run.
 * await() and screen() both rest on until(), so any flow that never calls back fails with "timed
 * out" after 30 seconds instead of hanging. draw turns cell numbers into touch events on a gesture
 * pad.
 */
package com.valmeza.etas;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum;
import com.valmeza.etas.callback.IfaaAuthenticationCallback;
import com.valmeza.etas.callback.IfaaDeregisterCallback;
import com.valmeza.etas.callback.IfaaRegisterCallback;
import com.valmeza.etas.callback.IfaaStatusCallback;
import com.valmeza.etas.model.json.IfaaServerResponse;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Waits on the SDK's asynchronous flows and drives its screens under Robolectric. */
final class EtasTestSupport {

    /** A login transaction of [userId] with the given authenticator. */
    static IfaaBaseInfo user(IFAAAuthTypeEnum type, String userId, String transactionId) {
        IfaaBaseInfo info = new IfaaBaseInfo(RuntimeEnvironment.getApplication());
        info.setAuthType(type);
        info.setUserID(userId);
        info.setTransactionID(transactionId);
        // Every user built here has transaction type "login", the same value EtasProtocolTest
        // passes to GestureViewManager and PwdHandleManager.
        info.setTransactionType("login");
        return info;
    }

    /** Records the outcome of any ETASManager call. */
    static class Outcome implements IfaaRegisterCallback, IfaaAuthenticationCallback, IfaaDeregisterCallback,
            IfaaStatusCallback {
        /**
         * The fields are volatile, and error and ok are written before done. Once the polling
         * thread sees done, the result fields are already visible to it.
         */
        volatile boolean done;
        volatile IfaaCommon.IFAAErrorCodeEnum error;
        volatile IfaaServerResponse ok;

        @Override
        public void onError(IfaaCommon.IFAAErrorCodeEnum code, String message) {
            error = code;
            done = true;
        }

        /**
         * Status updates do not end the wait.
         */
        @Override
        public void onStatus(IfaaCommon.AuthStatusCode status) {
        }

        @Override
        public void onTemplateMismatch(String templateData) {
            // A template mismatch ends the wait without setting error or ok.
            done = true;
        }

        @Override
        public void onOK(IfaaServerResponse response) {
            ok = response;
            done = true;
        }

        Outcome await() {
            until(() -> done);
            return this;
        }
    }

    /**
     * Each pass checks the condition, fails once 30 s of wall-clock time have passed, then runs
     * the main looper's pending tasks and sleeps 5 ms. Under Robolectric's paused looper, work
     * posted to the main thread runs only when idled, so without idle() such callbacks would never
     * fire.
     */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(5);
        }
    }

    /** The next screen the SDK starts, created and shown. */
    static <A extends Activity> A screen(Class<A> type) {
        // The array lets the lambda keep the intent it found. getNextStartedActivity removes each
        // intent it returns, so calls take started activities in order, and the class check fails
        // if the SDK started something else first.
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(next[0].getComponent().getClassName().equals(type.getName()));
        // setup() drives the activity through create, start and resume and makes it visible, using
        // the intent the SDK started it with.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Draws a gesture through cells numbered 1..9 row by row on a 3x3 pad. */
    static void draw(View pad, int... cells) {
        assertNotNull(pad);
        // Each cell is a third of the pad; cell n becomes index c = n-1, column c%3, row c/3,
        // touched at its centre. For example, cell 6 gives c = 5, column 2, row 1, point (2.5w,
        // 1.5h). An unlaid-out pad has size 0, putting every point at the origin.
        float w = pad.getWidth() / 3f, h = pad.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int c = cells[i] - 1;
            // The first cell is sent as DOWN and the rest as MOVE, all with the same timestamp.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    (c % 3 + 0.5f) * w, (c / 3 + 0.5f) * h, 0));
        }
        // UP at (0,0) ends the stroke; its position is not a cell.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private EtasTestSupport() {
    }
}
