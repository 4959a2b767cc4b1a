package com.meltera.doraemonlibrary.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.meltera.doraemonlibrary.config.BaseUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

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

    @Before
    public void noSim() {
        PhoneNumberAuthHelper.setSimNumber("");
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
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cb.successes.isEmpty());
        assertEquals(1, cb.failures.size());
        assertEquals("不支持终端认证", cb.failures.get(0).getMessage());
    }
}
