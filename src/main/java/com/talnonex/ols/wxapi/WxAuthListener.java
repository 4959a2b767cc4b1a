/*
 * Callbacks tracing one WeChat login request from start to code, error or cancellation.
 */
package com.talnonex.ols.wxapi;

public interface WxAuthListener {
    void onStart();

    /**
     * 授权完成
     * @param code 用于换取access_token的code
     */
    void onComplete(String code);

    void onError(int errCode, String errMsg);

    void onCancel();
}
