// Stand-in for XXPermissions (com.hjq.permissions), not served by Maven Central. Permissions already
// granted (ContextCompat.checkSelfPermission) are reported at once; missing ones are asked of the
// system through the activity's ActivityResultRegistry (ActivityCompat.requestPermissions), and
// its answer is reported: onGranted for the granted ones, onDenied for the rest.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger nextKey = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) permissions.add(name);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null) throw new IllegalArgumentException("XXPermissions needs an activity context");
        IPermissionInterceptor ic = interceptor != null ? interceptor : new IPermissionInterceptor() {};
        List<String> all = new ArrayList<>(permissions);
        if (missing(activity, all).isEmpty()) {
            ic.grantedPermissionRequest(activity, all, new ArrayList<>(all), true, callback);
            ic.finishPermissionRequest(activity, all, true, callback);
        } else {
            ic.launchPermissionRequest(activity, all, callback);
        }
    }

    /**
     * Asks the system for those of allPermissions not yet granted, then reports the answer through
     * the interceptor: granted ones, denied ones, then the finish.
     */
    public static void requestFromSystem(final Activity activity, final List<String> allPermissions,
                                         final IPermissionInterceptor interceptor,
                                         final OnPermissionCallback callback) {
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalArgumentException("XXPermissions needs an androidx ComponentActivity");
        }
        List<String> missing = missing(activity, allPermissions);
        @SuppressWarnings("unchecked")
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "xxpermissions#" + nextKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    boolean doNotAskAgain = false;
                    for (String p : allPermissions) {
                        if (Boolean.TRUE.equals(result.get(p)) || isGranted(activity, p)) {
                            granted.add(p);
                        } else {
                            denied.add(p);
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) doNotAskAgain = true;
                        }
                    }
                    if (!granted.isEmpty()) {
                        interceptor.grantedPermissionRequest(activity, allPermissions, granted, denied.isEmpty(), callback);
                    }
                    if (!denied.isEmpty()) {
                        interceptor.deniedPermissionRequest(activity, allPermissions, denied, doNotAskAgain, callback);
                    }
                    interceptor.finishPermissionRequest(activity, allPermissions, false, callback);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private static boolean isGranted(Context context, String... names) {
        return missing(context, Arrays.asList(names)).isEmpty();
    }

    /** Opens the app's page in the system settings, where the user can grant the permissions. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The permissions argument is ignored here: this stub always opens the app's details page
        // in the system settings, whereas XXPermissions picks a settings page that fits the given
        // permissions where one exists and falls back to the details page otherwise.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private static List<String> missing(Context context, List<String> names) {
        List<String> missing = new ArrayList<>();
        for (String p : names) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        return missing;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
