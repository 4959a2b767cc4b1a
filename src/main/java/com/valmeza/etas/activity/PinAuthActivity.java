/*
 * Shows a PIN pad dialog, anchored to the bottom of the screen, that checks an entered PIN against
 * the stored one. initWindow sets the window and its layout before initView looks up the field and
 * attaches the custom keyboard; initListener then reacts when the field reports a finished entry.
 * A correct PIN finishes the activity and reports authentication to AuthManager. Each wrong one
 * decrements retryNum and clears the field, and running out of attempts, pressing back or touching
 * outside reports an error instead. Every report runs on a new thread after finish.
 */
package com.valmeza.etas.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.valmeza.etas.ETASManager;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.R;
import com.valmeza.etas.biz.EtasAuthentication;
import com.valmeza.etas.views.CustomKeyboard;
import com.valmeza.etas.views.PasswordEditText;
import com.zenletra.sdk.authenticatorservice.compat.manager.AuthManager;
import com.zenletra.sdk.authenticatorservice.pin.constants.PinConstants;
import com.zenletra.sdk.util.StringUtils;

public class PinAuthActivity extends Activity {

    private IfaaBaseInfo mIFAABaseInfo;
    /**
     * The starting attempt count comes from ETASManager when the activity object is created, not
     * from the intent.
     */
    private int retryNum = ETASManager.getAuthNumber();

    private PasswordEditText mAuthPwdEditText;
    private TextView mWrongPwdPrompt;
    private CustomKeyboard mCustomKeyboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initWindow must come first, because it sets the content view that initView searches with
        // findViewById.
        initWindow();
        initOperateParams();
        initView();
        initListener();
    }

    private void initOperateParams(){
        Intent intent = getIntent();

        mIFAABaseInfo = new IfaaBaseInfo(this);
        mIFAABaseInfo.setAuthType(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN);
        mIFAABaseInfo.setUserID(intent.getStringExtra(PinConstants.PIN_KEY_USER_ID));
        mIFAABaseInfo.setTransactionType(intent.getStringExtra(PinConstants.PIN_KEY_TRANSACTION_TYPE));
    }

    private void initWindow() {
        Window window = getWindow();
        // NOT_TOUCH_MODAL together with WATCH_OUTSIDE_TOUCH makes touches outside the window
        // arrive as ACTION_OUTSIDE, which onTouchEvent turns into a cancel.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        window.setContentView(R.layout.activity_pin_auth);
        // The window is full width, as tall as its content and pinned to the bottom of the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_open_animation);
        window.setGravity(Gravity.BOTTOM);
    }

    private void initView() {
        mWrongPwdPrompt = findViewById(R.id.wrong_password_prompt);
        mAuthPwdEditText = findViewById(R.id.verify_password);

        mCustomKeyboard = new CustomKeyboard(this);
        // The keyboard is attached only if the field exists in the layout.
        if (mAuthPwdEditText != null) {
            mCustomKeyboard.registerEditText(mAuthPwdEditText, true);
        }
    }

    private void initListener() {
        mAuthPwdEditText.OnTextInputListener(new PasswordEditText.OnTextInputListener() {

            // Set after a wrong PIN so the error text is cleared once new input begins; the flag
            // belongs to this listener instance only.
            boolean isNeedClearPrompt = false;

            @Override
            public void onInputFinish(String text) {
                if(verifyPassword(text)){
                    doAuthenticate();
                } else {
                    // Example: starting from 3, two misses show 2 and then 1 remaining, and the
                    // third reaches 0 and reports error 103 with the verify-failed text.
                    retryNum = retryNum - 1;
                    if(retryNum < 1) {
                        int errorId = 103;
                        String errorStr = getResources().getString(R.string.pin_verify_failed_prompt);
                        doRegisterError(errorId, errorStr);
                    } else {
                        mWrongPwdPrompt.setText(String.format(getResources().getString(R.string.pin_verify_retry_prompt), retryNum));
                        autoWrongPromptAnimation(mWrongPwdPrompt);
                        isNeedClearPrompt = true;
                        // The field is cleared after 400 ms, and the prompt stays until
                        // onTextChanged sees non-empty text.
                        resetPasswordView(mAuthPwdEditText);
                    }
                }
            }

            @Override
            public void onTextChanged(String text) {
                // The non-empty test skips the change that the delayed clear makes to an empty
                // string, so the prompt survives that reset.
                if(StringUtils.isNotEmpty(text) && isNeedClearPrompt) {
                    mWrongPwdPrompt.setText("");
                    isNeedClearPrompt = false;
                }
            }
        });
    }

    private void resetPasswordView(final PasswordEditText pwdEditText) {
        // new Handler() binds to the calling thread's looper; it is called from the input listener
        // here, so the clear runs back on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                pwdEditText.setText("");
            }
        }, 400);
    }

    private void autoWrongPromptAnimation(View view) {
        Animation wrongPromptAnimation = AnimationUtils.loadAnimation(this, R.anim.wrong_prompt_animation);
        view.startAnimation(wrongPromptAnimation);
    }

    public void windowBack(View view) {
        onBackPressed();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        final int action = event.getAction();
        // Relies on the window flags set in initWindow; without them, outside touches would not
        // arrive here.
        if(MotionEvent.ACTION_OUTSIDE == action) {
            onBackPressed();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back, windowBack and outside touches all reach this method and pass 102 with the cancel
        // message.
        int errorId = 102;
        String errorStr = "Operation cancel.";
        doRegisterError(errorId, errorStr);
    }

    private boolean verifyPassword(String text) {
        EtasAuthentication authentication = new EtasAuthentication(mIFAABaseInfo);
        // getBytes uses the platform default charset, UTF-8 on Android; PinSettingActivity stores
        // the PIN with the same call, so the bytes match.
        return authentication.verifyPassword(text.getBytes());
    }

    private void doAuthenticate(){
        // finish comes before the AuthManager call, which runs on a new thread rather than the UI
        // thread.
        finish();
        new Thread(){
            @Override
            public void run() {
                AuthManager.getInstance().doAuthenticate();
            }
        }.start();
    }

    private void doRegisterError(final int errorId, final String errorStr){
        finish();
        new Thread(){
            @Override
            public void run() {
                AuthManager.getInstance().doError(errorId, errorStr);
            }
        }.start();
    }

}
