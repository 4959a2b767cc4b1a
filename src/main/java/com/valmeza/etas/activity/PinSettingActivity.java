/*
 * Shows a two-field PIN dialog, anchored to the bottom of the screen, that enrolls a new PIN. The
 * first field's finished entry is screened by Validator.isPassword; if accepted, it is kept in
 * promptPassword and focus moves to the second field, which must repeat it exactly. A match stores
 * the PIN through EtasRegister, records an unlock in PasswordManager and reports registration to
 * AuthManager. A failed save, a back press or an outside touch reports an error instead. Window
 * setup must precede view lookup, and every report runs on a new thread after finish.
 */
package com.valmeza.etas.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.R;
import com.valmeza.etas.biz.EtasRegister;
import com.valmeza.etas.manager.PasswordManager;
import com.valmeza.etas.utils.Validator;
import com.valmeza.etas.views.CustomKeyboard;
import com.valmeza.etas.views.PasswordEditText;
import com.zenletra.sdk.authenticatorservice.compat.manager.AuthManager;
import com.zenletra.sdk.authenticatorservice.pin.constants.PinConstants;
import com.zenletra.sdk.util.StringUtils;

public class PinSettingActivity extends BaseActivity {

    private IfaaBaseInfo mIFAABaseInfo;
    /**
     * The first accepted entry; it stays null until the first field passes and is then compared
     * with the confirmation.
     */
    private String promptPassword;

    private PasswordEditText mProvidedPwdEditText;
    private PasswordEditText mEnrolledPwdEditText;
    private TextView mWrongPwdPrompt;

    private CustomKeyboard mCustomKeyboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initWindow must run before initView, because it sets the content view that findViewById
        // searches.
        initWindow();
        initOperateParams();
        initView();
        initListener();
    }

    private void initWindow() {
        Window window = getWindow();
        // These two flags together deliver touches outside the window as ACTION_OUTSIDE to
        // onTouchEvent, which treats them as a cancel.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        window.setContentView(R.layout.activity_pin_setting);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_open_animation);
        window.setGravity(Gravity.BOTTOM);
    }

    private void initOperateParams(){
        Intent intent = getIntent();

        mIFAABaseInfo = new IfaaBaseInfo(this);
        mIFAABaseInfo.setAuthType(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN);
        mIFAABaseInfo.setUserID(intent.getStringExtra(PinConstants.PIN_KEY_USER_ID));
        mIFAABaseInfo.setTransactionType(intent.getStringExtra(PinConstants.PIN_KEY_TRANSACTION_TYPE));
    }

    private void initView() {
        mWrongPwdPrompt = findViewById(R.id.wrong_password_prompt);
        mProvidedPwdEditText = findViewById(R.id.provided_password);
        mEnrolledPwdEditText = findViewById(R.id.enrolled_password);

        mCustomKeyboard = new CustomKeyboard(this);
        if (mProvidedPwdEditText != null) {
            // Both fields share one keyboard instance.
            mCustomKeyboard.registerEditText(mProvidedPwdEditText);
        }
        if (mEnrolledPwdEditText != null) {
            mCustomKeyboard.registerEditText(mEnrolledPwdEditText);
        }
    }

    private void initListener() {
        mProvidedPwdEditText.OnTextInputListener(new PasswordEditText.OnTextInputListener() {

            boolean isNeedClearPrompt = false;

            @Override
            public void onInputFinish(String text) {
                // When Validator.isPassword returns true the entry is rejected: the verify prompt
                // is shown and the first field is cleared after 400 ms. Only a false result moves
                // on to confirmation.
                if(Validator.isPassword(text)) {
                    isNeedClearPrompt = true;
                    mWrongPwdPrompt.setText(R.string.pin_verify_prompt);
                    resetPasswordView(mProvidedPwdEditText);
                } else {
                    // Focus moves to the confirmation field, and the entry is remembered for the
                    // comparison there.
                    mEnrolledPwdEditText.requestFocus();
                    promptPassword = text;
                }
            }

            @Override
            public void onTextChanged(String text) {
                if(StringUtils.isNotEmpty(text) && isNeedClearPrompt) {
                    mWrongPwdPrompt.setText("");
                    isNeedClearPrompt = false;
                }
            }
        });

        mEnrolledPwdEditText.OnTextInputListener(new PasswordEditText.OnTextInputListener() {

            boolean isNeedClearPrompt = false;

            @Override
            public void onInputFinish(String text) {
                // StringUtils.equals compares the confirmation with promptPassword; for example,
                // 123456 then 123456 goes on to save, while 123456 then 123465 shows the mismatch
                // prompt.
                if(StringUtils.equals(promptPassword, text)) {
                    // The unlock is recorded and registration reported only after a successful
                    // save; a failed save reports 101 with the enroll-failed text.
                    if(savePassword(text)) {
                        PasswordManager.unlock(PinSettingActivity.this, mIFAABaseInfo.getAuthType().getValue(),
                                mIFAABaseInfo.getTransactionType(), mIFAABaseInfo.getUserID());
                        doRegister();
                    } else {
                        int errorId = 101;
                        String errorStr = getResources().getString(R.string.pin_enroll_failed_prompt);
                        doRegisterError(errorId, errorStr);
                    }
                } else {
                    // Only the confirmation field is cleared and promptPassword is kept, so the
                    // user re-enters just the second PIN.
                    isNeedClearPrompt = true;
                    mWrongPwdPrompt.setText(R.string.pin_enroll_incompatible_prompt);
                    resetPasswordView(mEnrolledPwdEditText);
                }
            }

            @Override
            public void onTextChanged(String text) {
                // The non-empty check keeps the prompt in place through the delayed clear to empty
                // text.
                if(StringUtils.isNotEmpty(text) && isNeedClearPrompt) {
                    mWrongPwdPrompt.setText("");
                    isNeedClearPrompt = false;
                }
            }
        });
    }

    private boolean savePassword(String pwd) {
        EtasRegister authRegister = new EtasRegister(mIFAABaseInfo);
        // Stored as the string's getBytes, the same form that PinAuthActivity verifies against.
        return authRegister.setPassword(pwd.getBytes(), true);
    }

    private void resetPasswordView(final PasswordEditText pwdEditText) {
        // The handler binds to the calling thread's looper, so the clear runs on that thread after
        // the 400 ms delay.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                pwdEditText.setText("");
            }
        }, 400);
    }

    public void windowBack(View view) {
        onBackPressed();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        final int action = event.getAction();
        // Outside touches count as a cancel, the same as the back key.
        if(MotionEvent.ACTION_OUTSIDE == action) {
            onBackPressed();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back, windowBack and outside touches all report 102 with the cancel message.
        int errorId = 102;
        String errorStr = "Operation cancel.";
        doRegisterError(errorId, errorStr);
    }

    private void doRegister(){
        // finish runs first, and the AuthManager call runs on a new thread rather than the UI
        // thread.
        finish();
        new Thread(){
            @Override
            public void run() {
                AuthManager.getInstance().doRegister();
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
