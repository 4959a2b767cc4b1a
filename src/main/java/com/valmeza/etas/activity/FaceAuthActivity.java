/*
 * Static state connects the authenticator's status events to a single dialog. onStatus runs on the
 * main thread, keeps the flow's info and the register or authentication object to retry, and
 * starts the activity when none is shown. onCreate publishes the instance through a weak reference
 * so that later events reach it. The done flag handles an end event that arrives between
 * startActivity and onCreate.
 */
package com.valmeza.etas.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon.AuthStatusCode;
import com.valmeza.etas.R;
import com.valmeza.etas.biz.EtasAuthentication;
import com.valmeza.etas.biz.EtasAuthenticatorCallback;
import com.valmeza.etas.biz.EtasRegister;

import java.lang.ref.WeakReference;

/** Default face dialog: shown while the authenticator waits; after a failed match it offers a retry of the same challenge, and it closes once the flow ends (completed, timed out, locked or fallen back). */
public class FaceAuthActivity extends Activity {
    private static IfaaBaseInfo current;
    private static EtasRegister register;
    private static EtasAuthentication authentication;
    /**
     * Weak, so a destroyed activity is not kept alive. It holds null until onCreate runs and again
     * after onDestroy.
     */
    private static WeakReference<FaceAuthActivity> shown = new WeakReference<>(null);
    /**
     * Set when the flow ends before the dialog exists, and reset by every new waiting event.
     */
    private static boolean done;
    private TextView prompt;
    private Button retry;

    public static void onStatus(final boolean isReg, final EtasRegister reg, final EtasAuthentication auth,
                                final IfaaBaseInfo info, final AuthStatusCode status, final EtasAuthenticatorCallback callback) {
        // Posted to the main looper, so the static fields and the views are touched on one thread
        // whatever thread reports the status.
        new Handler(Looper.getMainLooper()).post(() -> {
            FaceAuthActivity activity = shown.get();
            if (activity == null) {
                if (status == AuthStatusCode.STATUS_WAITING_FOR_INPUT) {
                    done = false;
                    current = info;
                    // Only one of register and authentication is kept, chosen by isReg, so the
                    // retry button calls authAgain on the running flow.
                    register = isReg ? reg : null;
                    authentication = isReg ? null : auth;
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                    // activity.
                    info.getContext().startActivity(new Intent(info.getContext(), FaceAuthActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (status == AuthStatusCode.RESULT_COMPLETED || status == AuthStatusCode.RESULT_SUCCESS
                        || status == AuthStatusCode.RESULT_TIMEOUT || status == AuthStatusCode.RESULT_SYSTEMBLOCK
                        || status == AuthStatusCode.RESULT_FALLBACK) {
                    done = true;
                }
            } else if (status == AuthStatusCode.RESULT_COMPLETED || status == AuthStatusCode.RESULT_SUCCESS
                    || status == AuthStatusCode.RESULT_TIMEOUT || status == AuthStatusCode.RESULT_SYSTEMBLOCK
                    || status == AuthStatusCode.RESULT_FALLBACK) {
                activity.finish();
            } else if (status == AuthStatusCode.RESULT_FAIL || status == AuthStatusCode.STATUS_NO_MATCH) {
                // A failed match keeps the dialog open and enables retry. Statuses such as
                // STATUS_INPUTTING change nothing.
                activity.prompt.setText(R.string.etas_fp_no_match);
                activity.retry.setEnabled(true);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shown = new WeakReference<>(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(current == null ? null : current.getReasionTitle());
        prompt = new TextView(this);
        prompt.setText(R.string.etas_face_waiting);
        retry = new Button(this);
        retry.setText(R.string.etas_face_retry);
        retry.setEnabled(false);
        // The button disables itself until the next failure, so each failure allows one retry.
        retry.setOnClickListener(v -> {
            retry.setEnabled(false);
            prompt.setText(R.string.etas_face_waiting);
            if (register != null) {
                register.authAgain();
            } else if (authentication != null) {
                authentication.authAgain();
            }
        });
        root.addView(title);
        root.addView(prompt);
        root.addView(retry);
        setContentView(root);
        // Example: RESULT_COMPLETED posted after startActivity but before onCreate finds shown
        // empty and sets done, so the dialog closes as soon as it is created.
        if (done) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back cancels the running authenticator before closing, so the flow does not keep waiting
        // for input.
        if (current != null) {
            current.getAuthenticator().cancel();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // The reference is cleared only while it still points here, so a newer dialog created
        // before this onDestroy stays reachable.
        if (shown.get() == this) {
            shown = new WeakReference<>(null);
        }
        super.onDestroy();
    }
}
