/*
 * Wraps the WeChat open SDK in one process-wide instance that starts login and share requests and
 * routes their results to listeners. init must run first: it creates the IWXAPI, registers the app
 * ID, builds the event handler and re-registers the app whenever WeChat broadcasts a refresh.
 * startAuth and startShare store their listener, and for sharing the scene, in fields before
 * sending the request. Results come back only through the handler from getEventHandler, whose
 * onResp dispatches by response type to onAuthCallback or onShareCallback; these map the error
 * code to the stored listener's cancel, success or error method.
 */
package com.talnonex.ols.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxHelper {
    private static final String TAG = "WxHelper";

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Volatile so that the double-checked locking in get hands other threads a fully constructed
     * instance.
     */
    private volatile static WxHelper instance;
    /**
     * Also serves as the initialized flag: once set, init returns early, so only the first context
     * passed is ever used.
     */
    private Context mContext;
    /**
     * Each start call replaces the stored listener, so only the latest request's listener receives
     * results.
     */
    private WxAuthListener authListener;
    private WxShareListener shareListener;
    private IWXAPI mWXApi;
    private IWXAPIEventHandler mEventHandler;

    /**
     * Scene of the most recent share, defaulting to a chat session; onShareCallback reports this
     * stored value rather than one read from the response.
     */
    private int scene = SendMessageToWX.Req.WXSceneSession;

    private WxHelper() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static WxHelper get() {
        if (instance == null) {
            synchronized (WxHelper.class) {
                if (instance == null) {
                    instance = new WxHelper();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Repeated calls do nothing, so the API, handler and receiver are created and registered
        // once.
        if (mContext != null) return;
        mContext = context;
        mEventHandler = new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq baseReq) {
                Log.d(TAG, "onReq");
                // Only messages shown from WeChat are handled, by printing their extra info
                // string; other request types are ignored.
                switch (baseReq.getType()) {
                    case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                        if (baseReq instanceof ShowMessageFromWX.Req) {
                            WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) baseReq).message;
                            String result = wxMsg.messageExt;
                            System.out.println(result);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onResp(BaseResp baseResp) {
                Log.d(TAG, "onResp  erCode: " + baseResp.errCode + "  errStr: " + baseResp.errStr + " openId: " + baseResp.openId + "  transaction: " + baseResp.transaction);
                int type = baseResp.getType();
                // Response types other than auth and share are only logged.
                switch (type) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        // Auth responses are cast to SendAuth.Resp because only that type carries
                        // the login code.
                        onAuthCallback((SendAuth.Resp) baseResp);
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        onShareCallback(baseResp);
                        break;
                }
            }
        };
        // The third argument turns on the SDK's signature check.
        mWXApi = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true);
        mWXApi.registerApp(WX_APP_ID);
        // Registered on the application context and exported so WeChat's refresh broadcast can
        // reach it.
        ContextCompat.registerReceiver(mContext.getApplicationContext(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                mWXApi.registerApp(WX_APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Needs init first, since mWXApi is null until then; onStart fires before sending, and the
     * outcome arrives later through onResp.
     */
    public void startAuth(WxAuthListener listener) {
        this.authListener = listener;
        if (listener != null) {
            listener.onStart();
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_ols_auth";
        mWXApi.sendReq(req);
    }

    /**
     * @param scene SendMessageToWX#Req.WXSceneSession
     */
    public void startShare(WXMediaMessage message, int scene, WxShareListener listener) {
        shareListener = listener;
        this.scene = scene;
        if (listener != null) {
            listener.onStart(scene);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // "webpage" plus the current time in milliseconds, so each request gets a distinct
        // transaction ID.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // Reaches the same mWXApi through the singleton, since only one instance exists.
        WxHelper.get().getWXApi().sendReq(req);
    }

    /**
     * User cancel goes to onCancel, success passes the code to onComplete, and any other code goes
     * to onError with its text.
     */
    private void onAuthCallback(SendAuth.Resp data) {
        switch (data.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (authListener != null) {
                    authListener.onCancel();
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (authListener != null) {
                    authListener.onComplete(data.code);
                }
                break;
            default:
                if (authListener != null) {
                    authListener.onError(data.errCode, data.errStr);
                }
                break;
        }
    }

    private void onShareCallback(BaseResp data) {
        switch (data.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (shareListener != null) {
                    shareListener.onCancel(scene);
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (shareListener != null) {
                    shareListener.onResult(scene);
                }
                break;
            // Any code that is neither success nor cancellation is reported as an error.
            default:
                if (shareListener != null) {
                    shareListener.onError(scene, data.errCode, data.errStr);
                }
        }
    }

    /**
     * Null until init has run.
     */
    public IWXAPI getWXApi() {
        return mWXApi;
    }

    public IWXAPIEventHandler getEventHandler() {
        return mEventHandler;
    }
}
