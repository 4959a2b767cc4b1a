/*
 * Checks whether number verification is available and, if it is, exchanges an SDK verify token
 * plus a phone number for a login result through DoraemonManagerServiceImpl.loginPhoneNum. The
 * constructor starts accelerateVerify with a 5000 ms timeout, and its outcome is only logged.
 * setAuthSDKInfo has to run before numberAuth: its listener sets isSupportPhoneNumberVerify from
 * an environment check of type 1, and numberAuth fails at once while that flag is false. Both
 * flows install a listener on the shared helper before the call that reports to it.
 */
package com.meltera.doraemonlibrary.service.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import doraemonlibrary.PhoneNumberVerifyService;
import doraemonlibrary.TaskExecutor;

public class PhoneNumberVerifyServiceImpl implements PhoneNumberVerifyService {
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private final String TAG = PhoneNumberVerifyServiceImpl.class.getSimpleName();
    /**
     * Starts false; only the setAuthSDKInfo listener writes it, and numberAuth reads it.
     */
    private boolean isSupportPhoneNumberVerify;

    public PhoneNumberVerifyServiceImpl(Context context) {
        this.mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, null);
        // Runs from the constructor, so the warm-up starts as soon as the service exists.
        this.accelerateVerify(5000);
    }

    /**
     * Both listener methods only log the vendor and result; nothing in this class reads the
     * outcome.
     */
    public void accelerateVerify(int timeOut) {
        mPhoneNumberAuthHelper.accelerateVerify(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                Log.i(TAG, "accelerateVerify：" + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                Log.e(TAG, "accelerateVerify：" + vendor + "， " + ret);
            }
        });
    }


    @Override
    public void numberAuth(int timeout, String appid, String phoneNumber, DoraemonCallback doraemonCallback) {
        //判断环境是否支持
        if (!isSupportPhoneNumberVerify) {
            // Fails on the caller's thread without touching the helper. This also happens when
            // setAuthSDKInfo has not run or its asynchronous check has not yet returned.
            doraemonCallback.onFailure(new Exception("不支持终端认证"));
            return;
        }
        TokenResultListener tokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                TokenRet pTokenRet = TokenRet.fromJson(s);
                Log.i(TAG, "onTokenSuccess：" + pTokenRet.getCode());
                // Requires code 600000 and a non-empty token; any other success result reports
                // failure with the SDK message.
                if ("600000".equals(pTokenRet.getCode()) && !TextUtils.isEmpty(pTokenRet.getToken())) {
                    Log.i(TAG, "token obtained");
                    TaskExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Runs on TaskExecutor, so onSuccess or onFailure is called from
                                // that thread.
                                String userPass = DoraemonManagerServiceImpl.getInstance(null).loginPhoneNum(appid, phoneNumber, pTokenRet.getToken());
                                doraemonCallback.onSuccess(userPass);
                            } catch (Exception e) {
                                Log.e(TAG, "get ciam access token error:", e);
                                doraemonCallback.onFailure(e);
                            }
                        }
                    });
                } else {
                    doraemonCallback.onFailure(new Exception(pTokenRet.getMsg()));
                }

                // Cleared after every success callback, whether or not login started; the
                // background task already captured the token. The failure path below leaves the
                // listener in place.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }

            @Override
            public void onTokenFailed(String s) {
                Log.i(TAG, "获取token失败：" + s);
                // Passes the raw JSON string, not a parsed message, as the exception text.
                doraemonCallback.onFailure(new Exception(s));
            }
        };


        // The listener must be set before getVerifyToken, which uses the caller's timeout.
        mPhoneNumberAuthHelper.setAuthListener(tokenResultListener);
        mPhoneNumberAuthHelper.getVerifyToken(timeout);


    }

    @Override
    public void setAuthSDKInfo(String sdkInfo) {
        // Turns the helper's reporter logging off before the SDK info is applied.
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);
        mPhoneNumberAuthHelper.setAuthSDKInfo(sdkInfo);
        TokenResultListener tokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.i(TAG, "onTokenSuccess：" + s);
                try {
                    TokenRet pTokenRet = TokenRet.fromJson(s);
                    // Only code 600024 marks support; any other code, or an exception while
                    // parsing, leaves the flag false.
                    if ("600024".equals(pTokenRet.getCode())) {
                        isSupportPhoneNumberVerify = true;
                    } else {
                        isSupportPhoneNumberVerify = false;
                    }
                } catch (Exception e) {
                    isSupportPhoneNumberVerify = false;
                    e.printStackTrace();
                }
                mPhoneNumberAuthHelper.setAuthListener(null);
            }

            @Override
            public void onTokenFailed(String s) {
                Log.i(TAG, "获取token失败：" + s);
                isSupportPhoneNumberVerify = false;
                // Failure also clears the flag and removes the listener, so later numberAuth calls
                // fail until a new check succeeds.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        mPhoneNumberAuthHelper.setAuthListener(tokenResultListener);
        mPhoneNumberAuthHelper.checkEnvAvailable(1);
    }
}
