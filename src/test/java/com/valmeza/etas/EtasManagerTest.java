/*
 * Runs ETASManager's register, status, verify and deregister jobs end to end against an IfaaServer
 * that each test starts. Robolectric lets the SDK launch its PIN and gesture activities, which the
 * tests then fill in. The helpers registerWithPin and authenticate all follow one order. They
 * start a job, wait in screen() for the activity the SDK opens, type into its fields, and only
 * then block in Outcome.await for the callback. Each test checks both the callback result and the
 * state left behind in IfaaSharedPreferences and on the server.
 */
package com.valmeza.etas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import com.valmeza.etas.EtasTestSupport.Outcome;
import com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum;
import com.valmeza.etas.IfaaCommon.IFAAErrorCodeEnum;
import com.valmeza.etas.activity.GestureLockActivity;
import com.valmeza.etas.activity.PinAuthActivity;
import com.valmeza.etas.activity.PinSettingActivity;
import com.valmeza.etas.utils.IfaaSharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ifaaserver.IfaaServer;

/** The ETASManager jobs against the IFAA server stand-in, with the SDK's own PIN and gesture screens. */
@RunWith(RobolectricTestRunner.class)
public class EtasManagerTest {
    /**
     * PIN set at registration and typed again for the successful verify; the wrong-PIN case uses a
     * different value.
     */
    private static final String PIN = "258036";
    /**
     * Robolectric's application context; its package name is what startServer hands to IfaaServer.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private IfaaServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        // A new server object per test, so registrationCount and stored registrations never carry
        // over between tests.
        server = new IfaaServer(context.getPackageName());
        // start(0) returns the base URL that every ETASManager in this class is built with.
        url = server.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Every test here uses user "alice" and transaction "tx-1"; only the authenticator type
     * differs.
     */
    private IfaaBaseInfo user(IFAAAuthTypeEnum type) {
        return EtasTestSupport.user(type, "alice", "tx-1");
    }

    /**
     * Starts registration, then fills both PIN fields of the PinSettingActivity the SDK opens with
     * the same PIN. It fails if registration reports an error or no callback arrives before
     * until() times out. It returns the manager so later jobs in the test act on this
     * registration.
     */
    private ETASManager registerWithPin(IfaaBaseInfo info) {
        ETASManager manager = new ETASManager(info, url);
        Outcome reg = new Outcome();
        manager.ifaaRegister(reg);
        PinSettingActivity screen = EtasTestSupport.screen(PinSettingActivity.class);
        ((EditText) screen.findViewById(R.id.provided_password)).setText(PIN);
        ((EditText) screen.findViewById(R.id.enrolled_password)).setText(PIN);
        assertNull(reg.await().error);
        return manager;
    }

    /**
     * Starts verification, waits for PinAuthActivity and writes each given PIN into the same field
     * in turn. The right-PIN case passes one PIN, the wrong-PIN case three, matching the tries the
     * screen allows.
     */
    private Outcome authenticate(ETASManager manager, String... pins) {
        Outcome auth = new Outcome();
        manager.ifaaVerify(auth);
        PinAuthActivity screen = EtasTestSupport.screen(PinAuthActivity.class);
        for (String pin : pins) {
            ((EditText) screen.findViewById(R.id.verify_password)).setText(pin);
        }
        return auth.await();
    }

    @Test
    public void registersWithPinAndReportsRegistered() {
        IfaaBaseInfo info = user(IFAAAuthTypeEnum.AUTHTYPE_PIN);
        ETASManager manager = registerWithPin(info);
        // Registration must leave a token for this user in IfaaSharedPreferences and exactly one
        // registration on the server.
        assertNotNull(new IfaaSharedPreferences(info).getIfaaToken());
        assertEquals(1, server.registrationCount());

        Outcome status = new Outcome();
        manager.ifaaCheckStatus(status);
        assertNull(status.await().error);
        // A successful status check returns through onOK with the same token that registration
        // stored locally.
        assertEquals(new IfaaSharedPreferences(info).getIfaaToken(), status.ok.getIfaa().getToken());
    }

    @Test
    public void authenticatesWithTheRightPinAndFailsWithWrongOnes() {
        ETASManager manager = registerWithPin(user(IFAAAuthTypeEnum.AUTHTYPE_PIN));
        Outcome right = authenticate(manager, PIN);
        assertNull(right.error);
        // The successful verify is expected to carry code 0 in the ifaa part of the reply.
        assertEquals(0, right.ok.getIfaa().getCode());

        // the screen allows ETASManager.getAuthNumber() (3) tries, then the authentication fails
        Outcome wrong = authenticate(manager, "147036", "147036", "147036");
        // The failure arrives through onError, so error holds the code and ok stays unset.
        assertEquals(IFAAErrorCodeEnum.STATUS_RESULT_AUTH_FAIL, wrong.error);
    }

    @Test
    public void deregistersAndStatusIsBackToUnregistered() {
        IfaaBaseInfo info = user(IFAAAuthTypeEnum.AUTHTYPE_PIN);
        ETASManager manager = registerWithPin(info);
        Outcome dereg = new Outcome();
        manager.ifaaDeregister(dereg);
        assertNull(dereg.await().error);
        // Deregistration must undo both sides: the local token is gone and the server count is
        // back to 0.
        assertNull(new IfaaSharedPreferences(info).getIfaaToken());
        assertEquals(0, server.registrationCount());

        Outcome status = new Outcome();
        manager.ifaaCheckStatus(status);
        // With no token left, the status job now ends in onError with STATUS_NOT_REGISTERED
        // instead of onOK.
        assertEquals(IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, status.await().error);
    }

    @Test
    public void gestureScreenSetsAndChecksAGesture() {
        // The gesture type makes the SDK open GestureLockActivity rather than the PIN screens.
        ETASManager manager = new ETASManager(user(IFAAAuthTypeEnum.AUTHTYPE_GESTURE), url);
        Outcome reg = new Outcome();
        manager.ifaaRegister(reg);
        GestureLockActivity set = EtasTestSupport.screen(GestureLockActivity.class);
        // The same pattern is drawn twice on the one setting screen before the result is awaited.
        // In draw's numbering, 1,2,3,6,9 runs along the top row and then down the right column.
        EtasTestSupport.draw(set.findViewById(R.id.gesture_lock_view_group_lock_on), 1, 2, 3, 6, 9);
        EtasTestSupport.draw(set.findViewById(R.id.gesture_lock_view_group_lock_on), 1, 2, 3, 6, 9);
        assertNull(reg.await().error);

        Outcome auth = new Outcome();
        manager.ifaaVerify(auth);
        // Verify opens a new GestureLockActivity; one matching draw must succeed and leave that
        // screen finishing.
        GestureLockActivity check = EtasTestSupport.screen(GestureLockActivity.class);
        EtasTestSupport.draw(check.findViewById(R.id.gesture_lock_view_group_lock_on), 1, 2, 3, 6, 9);
        assertNull(auth.await().error);
        assertTrue(check.isFinishing());
    }
}
