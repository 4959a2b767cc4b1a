// Stand-in for XXPermissions (com.hjq.permissions), not served by Maven Central: answer of a
// permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; allGranted: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions: those denied; doNotAskAgain: the system will not ask for some of them again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
