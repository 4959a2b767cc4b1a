/*
 * Runs the gateway auth helper's environment check and one-key login, turning its JSON token
 * results into DoraemonCallback success or failure. Each flow first installs its own
 * TokenResultListener on the shared helper and then makes the helper call that reports to it. On a
 * login token, openOneKeyLogin passes the token to DoraemonManagerServiceImpl.login on a
 * TaskExecutor thread and reports the string it returns. A separate handler thread hides the
 * loading indicator after a fixed delay.
 */
package com.meltera.doraemonlibrary.service.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.meltera.doraemonlibrary.config.BaseUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import doraemonlibrary.OneKeyLoginService;
import doraemonlibrary.TaskExecutor;

public class PhoneNumberAuthServiceImpl implements OneKeyLoginService {
    public static final String TAG = PhoneNumberAuthServiceImpl.class.getSimpleName();
    /**
     * Obtained once in the constructor; both listener-based methods call setAuthListener on it
     * before the helper call whose result they expect.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private Context context;


    public PhoneNumberAuthServiceImpl(Context context) {
        this.context = context;
        // Null is passed as the listener here; each flow installs its own listener before it calls
        // the helper.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, null);
    }

    @Override
    public void checkEnvAvailable(int envCheckType, DoraemonCallback doraemonCallback) {
        mPhoneNumberAuthHelper.setAuthListener(new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                TokenRet tokenRet = TokenRet.fromJson(s);
                Log.i(TAG, "Phone auth token success:" + tokenRet.getCode());
                doraemonCallback.onSuccess(tokenRet.getMsg());

            }

            @Override
            public void onTokenFailed(String s) {
                Log.i(TAG, "Phone auth token failed:" + s);
                TokenRet tokenRet = TokenRet.fromJson(s);
                doraemonCallback.onFailure(new Exception(tokenRet.getMsg()));

            }
        });
        mPhoneNumberAuthHelper.checkEnvAvailable(envCheckType);
    }

    @Override
    public void openOneKeyLogin(Activity activity, String appId, DoraemonCallback doraemonCallback, BaseUIConfig baseUIConfig) {
        // Each call starts its own HandlerThread, and the delayed runnable quits it once it has
        // run.
        HandlerThread handlerThread = new HandlerThread("doraemon-thread");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        Runnable runnable = () -> {
            Log.i(TAG, "mPhoneNumberAuthHelper hideLoginLoading");
            mPhoneNumberAuthHelper.hideLoginLoading();
            handlerThread.quit();
        };

        // 10000 ms: the runnable hides the loading indicator after ten seconds, whether or not a
        // token has arrived.
        handler.postDelayed(runnable, 10000);
        mPhoneNumberAuthHelper.setAuthListener(new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                TokenRet tokenRet = TokenRet.fromJson(s);
                Log.i(TAG, "Phone auth token success:" + tokenRet.getCode());
                // Only code 600000 starts the backend login; any other success code just hides the
                // loading indicator and calls neither callback method.
                if ("600000".equals(tokenRet.getCode())) {
                    Log.i(TAG, "获取token成功：" + tokenRet.getCode());
                    // The manager login runs on TaskExecutor rather than in this listener; both
                    // the success and exception paths hide the loading indicator before calling
                    // back.
                    TaskExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Exchanges appId and the token for the string that is passed to
                                // onSuccess.
                                String userPass = DoraemonManagerServiceImpl.getInstance(null).login(appId, tokenRet.getToken());
                                mPhoneNumberAuthHelper.hideLoginLoading();
                                doraemonCallback.onSuccess(userPass);
                            } catch (Exception e) {
                                Log.e(TAG, "ciam login error:", e);
                                mPhoneNumberAuthHelper.hideLoginLoading();
                                doraemonCallback.onFailure(e);
                            }
                        }
                    });
                } else {
                    mPhoneNumberAuthHelper.hideLoginLoading();
                }

            }

            @Override
            public void onTokenFailed(String s) {
                Log.i(TAG, "onTokenFailed:" + s);
                // Loading is hidden before the code is examined, so every failure path clears it.
                mPhoneNumberAuthHelper.hideLoginLoading();


                TokenRet tokenRet = TokenRet.fromJson(s);
                // Code 700000 gets a fixed exception message; any other code forwards the SDK's
                // message.
                if ("700000".equals(tokenRet.getCode())) {
                    Log.e(TAG, "用户取消本机号码一键登录" + tokenRet.getCode() + ":" + tokenRet.getMsg());
                    doraemonCallback.onFailure(new Exception("用户取消本机号码一键登录"));
                } else {
                    Log.e(TAG, "一键登录失败" + tokenRet.getCode() + ":" + tokenRet.getMsg());
                    doraemonCallback.onFailure(new Exception(tokenRet.getMsg()));
                }
            }
        });
        // Order: listener, environment check with type 2, page configuration, cancel control, then
        // a token request; as in checkEnvAvailable, the environment check reports through the
        // listener just installed.
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
        baseUIConfig.configAuthPage(mPhoneNumberAuthHelper);
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        // Uses the context from the constructor, not the activity argument, and a 5000 ms timeout.
        mPhoneNumberAuthHelper.getLoginToken(context, 5000);

    }

    @Override
    public void quitLoginPage() {
        // Guards the call, so it can be made whatever state the helper field is in.
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.quitLoginPage();
        }

    }


    @Override
    public void setAuthSDKInfo(String sdkInfo) {
        mPhoneNumberAuthHelper.setAuthSDKInfo(sdkInfo);
    }
}
