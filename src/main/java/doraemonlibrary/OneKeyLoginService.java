package doraemonlibrary;

import android.app.Activity;

import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.meltera.doraemonlibrary.config.BaseUIConfig;

/**
 * One-key login with the device's phone number: an environment check, the carrier's auth page, and the exchange of
 * its token with the identity backend.
 */
public interface OneKeyLoginService {
    void checkEnvAvailable(int envCheckType, DoraemonCallback doraemonCallback);

    void openOneKeyLogin(Activity activity, String appId, DoraemonCallback doraemonCallback, BaseUIConfig baseUIConfig);

    void quitLoginPage();

    void setAuthSDKInfo(String sdkInfo);
}
