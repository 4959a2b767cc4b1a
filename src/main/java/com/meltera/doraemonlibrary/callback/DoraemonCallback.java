package com.meltera.doraemonlibrary.callback;

/**
 * The result of a library call: the identity backend's answer, or why it failed.
 */
public interface DoraemonCallback {
    void onSuccess(String result);

    void onFailure(Exception e);
}
