/*
 * Stores a password handle for one account, app and key identity, and rate-limits wrong guesses.
 * The identity bytes are SHA-256 hashed into suid. Its hex form names the encrypted handle file
 * under handleStore and the encrypted failure-record file under failureRecord, both in the app
 * files directory, and DeviceManager encrypts and decrypts both files. enroll or importHandle
 * writes the handle, and verify compares a candidate's signature with the stored one. The caller
 * drives lockout through addFailureCounter, refreshFailureCounter and getRetryTimeout, and any
 * successful handle save or removal deletes the failure record.
 */
package com.zenletra.sdk.authenticatorservice.compat.manager;

import android.content.Context;

import com.zenletra.sdk.auth.AuthenticatorLOG;
import com.zenletra.sdk.authenticatorservice.compat.entity.base.PasswordFailureRecord;
import com.zenletra.sdk.authenticatorservice.compat.entity.base.PasswordHandle;
import com.zenletra.sdk.authenticatorservice.compat.exception.AuthenticatorException;
import com.zenletra.sdk.util.FileUtils;
import com.zenletra.sdk.util.HashUtils;
import com.zenletra.sdk.util.HexUtils;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class PwdHandleManager {

    private static final String PRE_SUID = "IFAA_SUID_";
    /**
     * SHA-256 of the identity bytes, or the raw bytes if SHA-256 is unavailable; it seeds every
     * PasswordHandle and names both files.
     */
    private byte[] suid;
    /**
     * In-memory copy of the enrolled handle; while it is null, verify must reload it from disk
     * first.
     */
    private PasswordHandle enrolledHandle;
    private static final String PWD_STORE_DIR = "handleStore";
    private String pwdHandleFilePath;
    private static final String PWD_FAILURE_RECORD_DIR = "failureRecord";
    private String pwdFailureRecordFilePath;
    private static final long DAY_IN_MS = 1000 * 60 * 60 * 24L;
    /**
     * Base lock length; from 30 failures on, computeRetryTimeout doubles it for every further ten.
     */
    private static final long FAILURE_TIMEOUT_MS = 30 * 1000L;
    private final long lockTime = 60000L;
    /**
     * Loaded lazily; changes from addFailureCounter stay in memory until refreshFailureCounter
     * saves them.
     */
    private PasswordFailureRecord failureRecord;
    private Context mContext;

    public PwdHandleManager(Context context, int accountId, String appId, String keyAlias) {
        // The parts are joined with no separator before hashing.
        String preSuid = PRE_SUID + accountId + appId + keyAlias;
        initData(context, preSuid.getBytes());
    }

    public PwdHandleManager(Context context, byte[] preSuid) {
        initData(context, preSuid);
    }

    private void initData(Context context, byte[] preSuid) {
        this.mContext = context;
        try {
            suid = HashUtils.digest(HashUtils.HashAlgorithm.SHA256.getAlgorithm(), preSuid);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            suid = preSuid;
        }
        pwdHandleFilePath = getPwdHandleFilePath();
        pwdFailureRecordFilePath = getFailureRecordFilePath();
        // A missing or unreadable handle file leaves enrolledHandle null.
        loadPasswordHandle();
    }

    public boolean isEnroll() {
        // Checks only that the handle file exists, not that it decrypts or parses.
        return FileUtils.exists(pwdHandleFilePath);
    }

    public byte[] calPwdHandle(byte[] pwdRaw, boolean isMask)
            throws AuthenticatorException {
        if ((pwdRaw == null) || (pwdRaw.length < 1)) {
            return null;
        }
        // Replaces the in-memory handle although nothing is written here; enroll is what persists
        // it.
        enrolledHandle = new PasswordHandle(suid, pwdRaw, isMask);
        return enrolledHandle.getEncoded();
    }

    public byte[] enroll(byte[] pwdRaw) throws AuthenticatorException {
        if (pwdRaw == null || pwdRaw.length < 1) {
            return null;
        }
        byte[] result = calPwdHandle(pwdRaw, true);
        // A successful save also clears the failure record. On a failed write, null is returned
        // and the in-memory handle is dropped so that verify reloads the stored one.
        boolean isSuccess = savePasswordHandle(result);
        if (!isSuccess) {
            enrolledHandle = null;
            return null;
        }
        return result;
    }

    public byte[] verify(byte[] pwdRaw) {
        if (pwdRaw == null || pwdRaw.length < 1) {
            return null;
        }
        try {
            if (enrolledHandle == null) {
                boolean success = loadPasswordHandle();
                if (!success) {
                    return null;
                }
            }
            // The candidate is built with the enrolled handle as its reference, so a matching
            // password gives an equal signature. Neither a match nor a mismatch touches the
            // failure counter; callers handle that.
            PasswordHandle pwdHandle = new PasswordHandle(suid, pwdRaw, enrolledHandle);
            byte[] signatureData = pwdHandle.getSignature();
            byte[] enrolledSignature = enrolledHandle.getSignature();
            if (Arrays.equals(signatureData, enrolledSignature)) {
                return pwdHandle.getEncoded();
            } else {
                return null;
            }
        } catch (AuthenticatorException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the given bytes as the handle without parsing them and leaves the in-memory
     * enrolledHandle unchanged. An encryption failure is caught here, so both that and a failed
     * write return false.
     */
    public boolean importHandle(byte[] pwdHandle) {
        try {
            return savePasswordHandle(pwdHandle);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean removedPasswordHandle() {
        // Also clears the lockout state, so a later enrollment starts with no failures.
        resetLock();
        enrolledHandle = null;
        return FileUtils.delete(pwdHandleFilePath);
    }

    private boolean savePasswordHandle(byte[] pwdHandle) throws AuthenticatorException {
        byte[] encPwdHandle;
        try {
            // An encryption failure is rethrown as AuthenticatorException, while a failed write
            // only returns false.
            encPwdHandle = DeviceManager.storeEncrypt(pwdHandle);
        } catch (Exception e) {
            AuthenticatorLOG.error(e);
            throw new AuthenticatorException("Encrypted data failed,error:" + e.getMessage());
        }
        boolean success = FileUtils.writeFile(pwdHandleFilePath, encPwdHandle);
        if (success) {
            // A newly stored handle starts with a clean failure count.
            resetLock();
            return true;
        }
        return false;
    }

    private boolean loadPasswordHandle() {
        try {
            byte[] encPwdHandle = FileUtils.readFile(pwdHandleFilePath);
            if (encPwdHandle == null) {
                return false;
            }
            byte[] pwdHandle = DeviceManager.storeDecrypt(encPwdHandle);
            enrolledHandle = new PasswordHandle();
            // Returns whether setPasswordHandle accepted the decrypted bytes; a missing file or
            // any exception gives false.
            return enrolledHandle.setPasswordHandle(pwdHandle);
        } catch (Exception e) {
            AuthenticatorLOG.error(e);
        }
        return false;
    }

    /*
     * 0:Verify success or unlock period has passed
     */
    public long getRetryTimeout() {
        // Without an enrolled handle there is nothing to lock.
        if (!isEnroll()) {
            return 0;
        }
        if (failureRecord == null) {
            loadPasswordFailureRecord();
        }
        if (failureRecord == null) {
            failureRecord = new PasswordFailureRecord();
        }
        int failureCount = failureRecord.getFailureCounter();
        // The lock runs from the time of the last failure. Example: 5 failures give 30000 ms, so
        // 12 s after the last failure this returns 18000.
        long retryTimeout = computeRetryTimeout(failureCount);
        if (retryTimeout > 0) {
            long lastCheckedTimestamp = failureRecord.getLastCheckedTimestamp();
            long currentTime = System.currentTimeMillis();
            if (currentTime < lastCheckedTimestamp + retryTimeout
                    && currentTime >= lastCheckedTimestamp) {
                return retryTimeout - (currentTime - lastCheckedTimestamp);
            }
            // A clock set back before the last failure deletes the record. This call reports the
            // full timeout, and the next one finds no failures and returns 0.
            if (currentTime < lastCheckedTimestamp) {
                resetLock();
                return retryTimeout;
            }
        }
        return 0;
    }

    /**
     * Examples: counts 1-4 and 6-9 give 0, while 5 and 10 give 30 s. Counts 11-29 and negative
     * counts fall through to 30 s. From 30 the shift is (n - 30) / 10, so 30-39 give 30 s, 40-49
     * give 60 s, and 139 gives 30 s << 10 = 30720000 ms. Counts of 140 and above give one day.
     */
    long computeRetryTimeout(int continuousFailureCount) {
        if (continuousFailureCount == 0) {
            return 0;
        } else if (continuousFailureCount > 0 && continuousFailureCount <= 10) {
            return continuousFailureCount % 5 == 0 ? FAILURE_TIMEOUT_MS : 0;
        } else if (continuousFailureCount >= 30) {
            if (continuousFailureCount < 140) {
                return FAILURE_TIMEOUT_MS << (continuousFailureCount - 30) / 10;
            } else {
                return DAY_IN_MS;
            }
        }
        return FAILURE_TIMEOUT_MS;
    }

    /**
     * The file is deleted and an already loaded failureRecord is dropped.
     */
    public void resetLock() {
        FileUtils.delete(pwdFailureRecordFilePath);
        failureRecord = null;
    }

    public int getFailureCounter() {
        // Reports 0 until getRetryTimeout or addFailureCounter has loaded the record; it does not
        // read the file itself.
        if (failureRecord == null) {
            return 0;
        }
        return failureRecord.getFailureCounter();
    }

    public void addFailureCounter() {
        if (failureRecord == null) {
            loadPasswordFailureRecord();
        }
        if (failureRecord == null) {
            failureRecord = new PasswordFailureRecord();
        }
        // Stamps the failure time that getRetryTimeout measures from; nothing is written to disk
        // here.
        failureRecord.addFailureCounter();
        long currentTime = System.currentTimeMillis();
        failureRecord.setLastCheckedTimestamp(currentTime);
    }

    public void refreshFailureCounter() {
        // Saves only a non-empty in-memory record, so a zero count is never written; resetLock is
        // what removes the file.
        if (failureRecord != null && failureRecord.getFailureCounter() > 0) {
            savePasswordFailureRecord();
        }
    }

    private boolean savePasswordFailureRecord() {
        if (failureRecord == null) {
            return false;
        }
        byte[] encData;
        try {
            encData = DeviceManager.storeEncrypt(failureRecord.getEncoded());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return FileUtils.writeFile(pwdFailureRecordFilePath, encData);
    }

    /**
     * When the file is missing, an empty record is set and false is returned. On an exception the
     * field may stay null, and callers cover that by creating a new record.
     */
    private boolean loadPasswordFailureRecord() {
        try {
            byte[] encData = FileUtils.readFile(pwdFailureRecordFilePath);
            if (encData != null) {
                byte[] pwdFailureRecord = DeviceManager.storeDecrypt(encData);
                failureRecord = new PasswordFailureRecord();
                return failureRecord.setPasswordFailureRecord(pwdFailureRecord);
            } else {
                failureRecord = new PasswordFailureRecord();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The path is the files directory, then handleStore, then the hex of suid; the failure record
     * uses the same name under failureRecord.
     */
    private String getPwdHandleFilePath() {
        String filePath = mContext.getFilesDir().getPath();
        filePath +=
                File.separator + PWD_STORE_DIR + File.separator + HexUtils.toHexString(suid);
        return filePath;
    }

    private String getFailureRecordFilePath() {
        String filePath = mContext.getFilesDir().getPath();
        filePath +=
                File.separator
                        + PWD_FAILURE_RECORD_DIR
                        + File.separator
                        + HexUtils.toHexString(suid);
        return filePath;
    }
}
