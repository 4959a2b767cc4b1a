package com.meltera.doraemonlibrary.config;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * The caller's look of the carrier's auth page, applied to the helper before the page opens.
 */
public abstract class BaseUIConfig {
    public abstract void configAuthPage(PhoneNumberAuthHelper helper);
}
