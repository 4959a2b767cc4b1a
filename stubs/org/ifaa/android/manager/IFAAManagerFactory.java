// Stand-in for the device's IFAA framework factory: the device here has no biometric IFAA support,
// so PIN and gesture go through the SDK's own software authenticator.
package org.ifaa.android.manager;

import android.content.Context;

public class IFAAManagerFactory {

    public static IFAAManager getIFAAManager(Context context) {
        return new IFAAManager() {
            @Override
            public int getSupportBIOTypes(Context context) {
                return 0;
            }
        };
    }
}
