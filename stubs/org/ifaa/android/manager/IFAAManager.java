// Stand-in for the device's IFAA framework manager (an OEM system service, not on Maven Central):
// it only reports which biometric types the device supports.
package org.ifaa.android.manager;

import android.content.Context;

public abstract class IFAAManager {
    /** Bit mask of IFAA auth types (1 fingerprint, 2 iris, 4 face, ...). */
    public abstract int getSupportBIOTypes(Context context);
}
