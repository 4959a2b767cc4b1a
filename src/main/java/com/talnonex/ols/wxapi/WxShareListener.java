/*
 * Callbacks for one share request, each told which scene was targeted.
 */
package com.talnonex.ols.wxapi;

public interface WxShareListener {
    void onStart(int scene);

    void onResult(int scene);

    void onError(int scene, int errCode, String errMsg);

    void onCancel(int scene);
}
