package doraemonlibrary;

import com.meltera.doraemonlibrary.callback.DoraemonCallback;

/**
 * Checks that a phone number is the one of the device's SIM, through the carrier's verify token and the identity
 * backend.
 */
public interface PhoneNumberVerifyService {
    void numberAuth(int timeout, String appid, String phoneNumber, DoraemonCallback doraemonCallback);

    void setAuthSDKInfo(String sdkInfo);
}
