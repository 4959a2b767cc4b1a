/*
 * Drives one fingerprint dialog from static state that onStatus updates on the main thread. A
 * waiting event stores the info and starts the activity once, guarded by starting until onCreate
 * runs. A completion in that gap sets dismissPending when autoDismiss is true, so onCreate closes
 * the dialog at once. The fallback button sets isfailback and cancels the authenticator; callers
 * read the flag through getIsfailback.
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

import java.lang.ref.WeakReference;

/** Default fingerprint dialog: shown while the authenticator waits, with a fallback button; closed when the flow ends. */
public class FingerPrintAuthActivity extends Activity {
    /**
     * Only the fallback button and setIsfailback change this flag, so it stays true until a caller
     * resets it.
     */
    private static boolean isfailback = false;
    private static IfaaBaseInfo current;
    private static WeakReference<FingerPrintAuthActivity> shown = new WeakReference<>(null);
    /**
     * True from startActivity until onCreate, so repeated waiting events before the dialog appears
     * do not start a second one.
     */
    private static boolean starting = false;
    private static boolean dismissPending = false;
    private TextView prompt;

    public static boolean getIsfailback() {
        return isfailback;
    }

    public static void setIsfailback(boolean failback) {
        isfailback = failback;
    }

    public static void onStatus(final IfaaBaseInfo info, final AuthStatusCode status, final Boolean autoDismiss) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FingerPrintAuthActivity activity = shown.get();
            if (activity == null) {
                if (status == AuthStatusCode.STATUS_WAITING_FOR_INPUT) {
                    current = info;
                    dismissPending = false;
                    if (!starting) {
                        starting = true;
                        info.getContext().startActivity(new Intent(info.getContext(), FingerPrintAuthActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                } else if (starting && status == AuthStatusCode.RESULT_COMPLETED) {
                    starting = false;
                    // Boolean.TRUE.equals treats a null autoDismiss as false.
                    dismissPending = Boolean.TRUE.equals(autoDismiss);
                }
            } else if (status == AuthStatusCode.RESULT_COMPLETED && Boolean.TRUE.equals(autoDismiss)) {
                activity.finish();
            } else if (status == AuthStatusCode.STATUS_NO_MATCH || status == AuthStatusCode.RESULT_FAIL) {
                activity.prompt.setText(R.string.etas_fp_no_match);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shown = new WeakReference<>(this);
        // Cleared once the activity exists, so the next waiting event after this dialog closes can
        // start a new one.
        starting = false;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(current == null ? null : current.getReasionTitle());
        prompt = new TextView(this);
        prompt.setText(R.string.etas_fp_waiting);
        Button fallback = new Button(this);
        fallback.setText(current == null ? null : current.getFallbackTitle());
        fallback.setOnClickListener(v -> {
            isfailback = true;
            cancel();
        });
        root.addView(title);
        root.addView(prompt);
        root.addView(fallback);
        setContentView(root);
        if (dismissPending) {
            dismissPending = false;
            finish();
        }
    }

    /**
     * Shared by the fallback button and Back. It cancels the authenticator when a flow is
     * recorded, then closes the dialog.
     */
    private void cancel() {
        if (current != null) {
            current.getAuthenticator().cancel();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    @Override
    protected void onDestroy() {
        // The reference is cleared only while it still points here, so a newer dialog stays
        // reachable.
        if (shown.get() == this) {
            shown = new WeakReference<>(null);
        }
        super.onDestroy();
    }
}
