/*
 * Checks the protocol and crypto rules that the ETASManager jobs depend on, by calling the SDK's
 * lower-level classes directly. IFAARegister.doRegister must refuse a registration request with
 * one altered bit or one produced by another IfaaServer instance. The status call's key sync must
 * store keys only when the server's encrypted key arrives intact. A gesture must be blocked after
 * repeated wrong draws. Requests reach the server through a plain HTTP POST of the SDK's own JSON.
 * The replies are then unpacked layer by layer (JSON, Base64) down to the bytes under test.
 */
package com.valmeza.etas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum;
import com.valmeza.etas.IfaaCommon.IFAAErrorCodeEnum;
import com.valmeza.etas.activity.GestureLockActivity;
import com.valmeza.etas.biz.EtasRegister;
import com.valmeza.etas.biz.EtasStatus;
import com.zenletra.sdk.auth.AuthenticatorCallback;
import com.zenletra.sdk.auth.message.AuthenticatorResponse;
import com.zenletra.sdk.authenticatorservice.compat.business.IFAARegister;
import com.zenletra.sdk.authenticatorservice.compat.manager.AuthManager;
import com.zenletra.sdk.authenticatorservice.compat.manager.DeviceManager;
import com.zenletra.sdk.authenticatorservice.compat.manager.EtasKeystore;
import com.zenletra.sdk.authenticatorservice.compat.manager.PwdHandleManager;
import com.zenletra.sdk.authenticatorservice.pin.manager.GestureViewManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import ifaaserver.IfaaServer;

/** The crypto and protocol rules the jobs rest on: the server's signature, the key-sync session keys, retry limits. */
@RunWith(RobolectricTestRunner.class)
public class EtasProtocolTest {
    /**
     * Status expected from doRegister whenever a request is refused; both refusal cases in the
     * first test compare against it.
     */
    private static final int SERVER_CHECK_FAILED = 0x7A00000A;
    private final Context context = RuntimeEnvironment.getApplication();
    private IfaaServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        server = new IfaaServer();
        url = server.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private IfaaBaseInfo user(IFAAAuthTypeEnum type) {
        return EtasTestSupport.user(type, "bob", "tx-2");
    }

    /**
     * setDoOutput makes HttpURLConnection send a POST with json as the body, and the whole reply
     * is parsed as one JSON object. An error status makes getInputStream throw, which fails the
     * calling test.
     */
    private static JsonObject post(String url, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The binary request the server sends the authenticator for a new registration. */
    private byte[] registerRequest(String serverUrl) throws Exception {
        // Traced layers: the regInit message is POSTed, and the reply's ifaa.message is Base64 of
        // a JSON text. That text's signedData.identifyData is URL-safe Base64 of the binary
        // request that is returned.
        String regInit = new EtasRegister(user(IFAAAuthTypeEnum.AUTHTYPE_PIN)).regInit().getMsg();
        String message = post(serverUrl, regInit).getAsJsonObject("ifaa").get("message").getAsString();
        String ifaf = new String(Base64.decode(message, Base64.DEFAULT), StandardCharsets.UTF_8);
        String identify = JsonParser.parseString(ifaf).getAsJsonObject().getAsJsonObject("signedData")
                .get("identifyData").getAsString();
        return Base64.decode(identify, Base64.URL_SAFE);
    }

    @Test
    public void authenticatorAcceptsOnlyRequestsSignedUnderThePinnedServerRoot() throws Exception {
        // request stays untouched, and tampered flips the low bit of one byte, so the two differ
        // in exactly one bit.
        byte[] request = registerRequest(url);
        byte[] tampered = request.clone();
        tampered[tampered.length - 256 - 4 - 1] ^= 1; // last byte of the signed data
        // The tampered copy is tried first and must be refused, then the original must pass with
        // status 0. This shows the refusal comes from that single bit.
        assertEquals(SERVER_CHECK_FAILED, new IFAARegister(context).doRegister(tampered).getStatus());
        assertEquals(0, new IFAARegister(context).doRegister(request).getStatus());

        // A second server whose unaltered request must still be refused; finally stops it even
        // when the assertion fails.
        IfaaServer other = new IfaaServer();
        try {
            byte[] foreign = registerRequest(other.start(0));
            assertEquals(SERVER_CHECK_FAILED, new IFAARegister(context).doRegister(foreign).getStatus());
        } finally {
            other.stop();
        }
    }

    @Test
    public void keySyncDerivesSessionKeysAndRejectsATamperedKey() throws Exception {
        // Initializes the SDK and installs the server's transport key entry in EtasKeystore under
        // this alias. The hardware-key check below gives the baseline the later asserts compare
        // against.
        ETASManager.IFAAInit(context);
        EtasKeystore.importKeyPair("ifaa.transport.encrypt.key", server.transportKeyEntry());
        IfaaBaseInfo info = user(IFAAAuthTypeEnum.AUTHTYPE_PIN);
        assertFalse(DeviceManager.isHwKeyExist());

        EtasStatus status = new EtasStatus(info);
        // The reply's syncResponse is Base64 of a JSON object whose encHwkey is itself Base64.
        // Flipping the lowest bit of its first byte and re-encoding both layers with NO_WRAP gives
        // a reply that differs from the server's only in that key.
        JsonObject reply = post(url, status.checkStatusInit().getMsg());
        JsonObject sync = JsonParser.parseString(new String(Base64.decode(reply.get("syncResponse").getAsString(),
                Base64.DEFAULT), StandardCharsets.UTF_8)).getAsJsonObject();
        byte[] hw = Base64.decode(sync.get("encHwkey").getAsString(), Base64.DEFAULT);
        hw[0] ^= 1;
        sync.addProperty("encHwkey", Base64.encodeToString(hw, Base64.NO_WRAP));
        reply.addProperty("syncResponse", Base64.encodeToString(sync.toString().getBytes(), Base64.NO_WRAP));
        // Parsing the altered reply must give SERVER_ERROR and must not store a hardware key.
        assertEquals(IFAAErrorCodeEnum.SERVER_ERROR, status.parseResult(reply.toString()).getCode());
        assertFalse(DeviceManager.isHwKeyExist());

        // Second round with a new EtasStatus and an unaltered reply. The user is still
        // unregistered, but both device and hardware keys must now exist.
        status = new EtasStatus(info);
        reply = post(url, status.checkStatusInit().getMsg());
        assertEquals(IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, status.parseResult(reply.toString()).getCode());
        assertTrue(DeviceManager.isDeviceKeyExist());
        assertTrue(DeviceManager.isHwKeyExist());
    }

    @Test
    public void gestureLocksAfterItsRetriesRunOut() {
        IfaaBaseInfo info = user(IFAAAuthTypeEnum.AUTHTYPE_GESTURE);
        // Stores the gesture password for cells 1,2,3,6 straight through EtasRegister, with no
        // server round; setPassword must report success.
        assertTrue(new EtasRegister(info).setPassword(new byte[]{1, 2, 3, 6}, true));
        // One-element array so the anonymous callback can write into it; 0 means no result yet,
        // which until() polls on.
        int[] result = {0};
        // The callback is registered before the gesture screen starts, so the result of the
        // blocked attempts reaches it; onStatus updates are ignored.
        AuthManager.getInstance(context).registerCallback(3, "{}", new AuthenticatorCallback() {
            @Override
            public void onStatus(int status) {
            }

            @Override
            public void onResult(AuthenticatorResponse response) {
                result[0] = response.getResult();
            }
        });
        GestureViewManager.getInstance(context).startGestureLock("bob", "login", false);
        GestureLockActivity screen = EtasTestSupport.screen(GestureLockActivity.class);
        // Five draws of 7,8,9,6: along the bottom row and then up to the middle-right cell, never
        // the stored 1,2,3,6.
        for (int i = 0; i < 5; i++) {
            EtasTestSupport.draw(screen.findViewById(R.id.gesture_lock_view_group_lock_on), 7, 8, 9, 6);
        }
        EtasTestSupport.until(() -> result[0] != 0);
        // The callback gets the int value of STATUS_RESULT_SYSTEM_BLOCK. PwdHandleManager for this
        // gesture user and "login" transaction type then reports a positive retry timeout.
        assertEquals(IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK.getValue(), result[0]);
        PwdHandleManager handle = new PwdHandleManager(context, IFAAAuthTypeEnum.AUTHTYPE_GESTURE.getValue(), "login", "bob");
        assertTrue(handle.getRetryTimeout() > 0);
    }
}
