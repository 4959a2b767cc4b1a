/*
 * Tests the one-key login and number verification services under Robolectric against a local
 * backend. Before each test, PhoneNumberAuthHelper is given the number of a simulated SIM, empty
 * by default, and a new backend is started whose URL reaches the library through a system
 * property. Recorder collects the callbacks. await keeps running the main looper, because the
 * answers can be posted to it after work done on other threads.
 */
package com.meltera.doraemonlibrary.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.meltera.doraemonlibrary.config.BaseUIConfig;
import com.mobile.auth.gatewayauth.AuthPageActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberServicesTest {
    /**
     * Keeps every callback, so a test can check how many successes and failures came, not just the
     * last one.
     */
    static class Recorder implements DoraemonCallback {
        final List<String> successes = new ArrayList<>();
        final List<Exception> failures = new ArrayList<>();

        @Override
        public void onSuccess(String result) {
            successes.add(result);
        }

        @Override
        public void onFailure(Exception e) {
            failures.add(e);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private BackendServer server;

    @Before
    public void noSim() {
        // An empty SIM number is the no-SIM case that the last two tests use.
        PhoneNumberAuthHelper.setSimNumber("");
        server = BackendServer.start(0);
        // Set before each test builds its services, so they talk to this test's backend.
        System.setProperty("doraemon.base.url", server.baseUrl());
    }

    @After
    public void stop() {
        // Each test starts its own backend, so each one is stopped.
        server.stop();
    }

    private static void await(Recorder cb) throws InterruptedException {
        // Gives up after 100 rounds of 50 ms, about 5 s, without failing; the assertions that
        // follow then report the missing answer.
        for (int i = 0; i < 100 && cb.successes.isEmpty() && cb.failures.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Depth-first search of the view tree for the first CheckBox; null when there is none.
     */
    private static CheckBox consentBox(View view) {
        if (view instanceof CheckBox) return (CheckBox) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox box = consentBox(((ViewGroup) view).getChildAt(i));
                if (box != null) return box;
            }
        }
        return null;
    }

    @Test
    public void oneKeyLoginWithSimGivesTheBackendsUserForThatNumber() throws Exception {
        PhoneNumberAuthHelper.setSimNumber("13800000000");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder cb = new Recorder();
        new PhoneNumberAuthServiceImpl(app).openOneKeyLogin(activity, "app-1", cb, new BaseUIConfig() {
            @Override
            public void configAuthPage(PhoneNumberAuthHelper helper) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the auth page intent but does not create the activity, so the test
        // builds the activity from that intent.
        AuthPageActivity page = Robolectric.buildActivity(AuthPageActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The consent box is ticked before login is pressed, as a user would do.
        consentBox(page.getWindow().getDecorView()).setChecked(true);
        page.getLoginButton().performClick();
        await(cb);
        assertEquals(1, cb.successes.size());
        // The success text is expected to hold the SIM number as the phoneNumber field of the
        // backend's JSON.
        assertTrue(cb.successes.get(0).contains("\"phoneNumber\":\"13800000000\""));
    }

    @Test
    public void numberAuthConfirmsTheSimNumberAndRefusesAnother() throws Exception {
        PhoneNumberAuthHelper.setSimNumber("13800000000");
        PhoneNumberVerifyServiceImpl verify = new PhoneNumberVerifyServiceImpl(app);
        verify.setAuthSDKInfo("sdk-info");
        // Runs whatever setAuthSDKInfo posted to the main looper before numberAuth is called.
        shadowOf(Looper.getMainLooper()).idle();
        Recorder same = new Recorder();
        verify.numberAuth(3000, "app-1", "13800000000", same);
        await(same);
        assertEquals(1, same.successes.size());
        Recorder other = new Recorder();
        // A number other than the SIM's must end in exactly one failure and no success.
        verify.numberAuth(3000, "app-1", "13900000000", other);
        await(other);
        assertTrue(other.successes.isEmpty());
        assertEquals(1, other.failures.size());
    }

    @Test
    public void oneKeyLoginWithoutSimReportsUnavailable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder cb = new Recorder();
        new PhoneNumberAuthServiceImpl(app).openOneKeyLogin(activity, "app-1", cb, new BaseUIConfig() {
            @Override
            public void configAuthPage(PhoneNumberAuthHelper helper) {
            }
        });
        // There is no await here: without a SIM the failure is expected after one idle, and no
        // auth page may be started.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cb.successes.isEmpty());
        assertTrue(!cb.failures.isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void numberAuthWithoutSupportFailsOnce() {
        PhoneNumberVerifyServiceImpl verify = new PhoneNumberVerifyServiceImpl(app);
        verify.setAuthSDKInfo("sdk-info");
        shadowOf(Looper.getMainLooper()).idle();
        Recorder cb = new Recorder();
        verify.numberAuth(3000, "app-1", "13800138000", cb);
        // Only one idle follows numberAuth, so the failure must arrive without any network round
        // trip, and exactly once.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cb.successes.isEmpty());
        assertEquals(1, cb.failures.size());
        // The exact message text is asserted, so any change to the library's error string breaks
        // this test.
        assertEquals("不支持终端认证", cb.failures.get(0).getMessage());
    }
}
