/*
 * Hashes the signing certificate of an installed package by its name.
 */
package com.zenletra.sdk.authenticatorservice.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.zenletra.sdk.util.HashUtils;

public class PackageUtils {

    /** SHA-256 of the package's first signing certificate. */
    public static byte[] getApkKeyHashBytes(Context context, String pkg) throws Exception {
        Signature[] signatures = context.getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures;
        // Throwing here means callers never get a hash of nothing; an unknown package name already
        // throws from getPackageInfo.
        if (signatures == null || signatures.length == 0) {
            throw new IllegalStateException("no signature for " + pkg);
        }
        // Only the first certificate is hashed; any further signers do not affect the result.
        return HashUtils.digest(HashUtils.HashAlgorithm.SHA256.getAlgorithm(), signatures[0].toByteArray());
    }
}
