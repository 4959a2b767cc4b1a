/*
 * Creates, serializes and parses password handles. A new handle gets version 1, a 16-byte salt
 * that is either random or derived from SHA-256 of suid and password, and a hardware-key signature
 * over length-prefixed version, suid, salt and password. The second constructor re-signs using an
 * old handle's version and salt, so the same suid and password reproduce the same signed input.
 * getEncoded writes version, salt and signature in little-endian form, and setPasswordHandle reads
 * that form back. suid lives only in memory.
 */
package com.zenletra.sdk.authenticatorservice.compat.entity.base;

import com.zenletra.sdk.authenticatorservice.compat.exception.AuthenticatorException;
import com.zenletra.sdk.authenticatorservice.compat.manager.DeviceManager;
import com.zenletra.sdk.authenticatorservice.compat.manager.EtasKeystore;
import com.zenletra.sdk.util.HashUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 密码句柄。
 * 编码格式（小端序）：
 * <ul>
 * <li/>version：int型，占4byte。
 * <li/>salt：长度 + 内容。salt的长度：int型，占4byte。
 * <li/>signature：签名的长度 + 签名。签名长度：int型，占4byte。
 * </ul>
 * signature：version、suid、salt、password的签名。suid、password不存入密码句柄中。
 */
public class PasswordHandle {
    public static final int DEFAULT_HANDLE_VERSION = 1;
    public static final int DEFAULT_SALT_SIZE = 16;

    private int version;

    private byte[] salt;

    private byte[] signature;

    /**
     * Set only by the constructors. setPasswordHandle leaves it unchanged, and getEncoded never
     * writes it.
     */
    private byte[] suid;

    public PasswordHandle() {
    }

    /**
     * A null or empty suid or password throws before any salt or signature is computed.
     */
    public PasswordHandle(byte[] suid, byte[] password, boolean isAllRandom)
        throws AuthenticatorException {
        if (suid == null || suid.length < 1 || password == null || password.length < 1) {
            throw new AuthenticatorException("The password parameter is empty.");
        }
        this.version = DEFAULT_HANDLE_VERSION;
        this.suid = suid;
        this.salt = calSalt(suid, password, isAllRandom);
        this.signature = calSignature(version, this.suid, this.salt, password);
    }

    /**
     * The old handle's salt must be non-null, because calSignature sizes its buffer from
     * this.salt, which is assigned just before the call.
     */
    public PasswordHandle(byte[] suid, byte[] password, PasswordHandle oldPasswordHandle)
        throws AuthenticatorException {
        // 从旧密码句柄中获取版本号和salt
        this.version = oldPasswordHandle.getVersion();
        this.suid = suid;
        this.salt = oldPasswordHandle.getSalt();
        this.signature = calSignature(version, this.suid, this.salt, password);
    }

    private byte[] calSalt(byte[] suid, byte[] password, boolean isAllRandom)
        throws AuthenticatorException {
        // A random salt differs on each call. Otherwise the salt depends only on suid and
        // password, so repeating them gives the same salt.
        if (isAllRandom) {
            return EtasKeystore.random(DEFAULT_SALT_SIZE);
        }
        try {
            ByteBuffer suidPwdBuffer = ByteBuffer.allocate(suid.length + password.length);
            suidPwdBuffer.order(ByteOrder.LITTLE_ENDIAN);
            suidPwdBuffer.put(suid);
            suidPwdBuffer.put(password);
            byte[] suidPwdSign =
                HashUtils.digest(HashUtils.HashAlgorithm.SHA256.getAlgorithm(),
                    suidPwdBuffer.array());
            byte[] salt = new byte[DEFAULT_SALT_SIZE];
            for (int i = 0; i < DEFAULT_SALT_SIZE; i++) {
                // 哈希值的前16byte{i}和后16byte{i+16}异或，得到盐值。
                salt[i] = (byte) (suidPwdSign[i] ^ suidPwdSign[i + DEFAULT_SALT_SIZE]);
            }
            return salt;
        } catch (Exception e) {
            e.printStackTrace();
            throw new AuthenticatorException(e);
        }
    }

    /**
     * The buffer size uses this.salt while the salt argument is what gets written, so each caller
     * sets this.salt to that salt first. For example, an 8-byte suid, a 16-byte salt and a 6-byte
     * password give 4 + 12 + 20 + 10 = 46 bytes to sign.
     */
    private byte[] calSignature(int version, byte[] suid, byte[] salt, byte[] password)
        throws AuthenticatorException {
        try {
         // 计算密码句柄，内容：version、suid、salt、password
            // 其中suid、salt、password需在其前面添加length字段
            ByteBuffer hwInfoBuffer =
                ByteBuffer.allocate(4 + (4 + suid.length) + (4 + this.salt.length) + (4 + password.length));
            hwInfoBuffer.order(ByteOrder.LITTLE_ENDIAN);
            hwInfoBuffer.putInt(version);
            hwInfoBuffer.putInt(suid.length);
            hwInfoBuffer.put(suid);
            hwInfoBuffer.putInt(salt.length);
            hwInfoBuffer.put(salt);
            hwInfoBuffer.putInt(password.length);
            hwInfoBuffer.put(password);
            byte[] signature = DeviceManager.signByHwKey(hwInfoBuffer.array());
            return signature;
        } catch (Exception e) {
            e.printStackTrace();
            // Only the message survives in the rethrown exception.
            throw new AuthenticatorException(e.getMessage());
        }
    }

    /**
     * Reads the getEncoded layout: version, salt length, salt, signature length, signature. It
     * returns false for null or empty input, and for truncated or malformed data, such as a length
     * that runs past the end, which throws inside the try. Fields read before such a failure keep
     * their new values.
     */
    public boolean setPasswordHandle(byte[] encodedPasswordHandle) {
        if (encodedPasswordHandle == null || encodedPasswordHandle.length < 1) {
            return false;
        }
        try {
            ByteBuffer hwInfoBuffer = ByteBuffer.wrap(encodedPasswordHandle);
            hwInfoBuffer.order(ByteOrder.LITTLE_ENDIAN);
            this.version = hwInfoBuffer.getInt();
            this.salt = new byte[hwInfoBuffer.getInt()];
            hwInfoBuffer.get(this.salt);
            this.signature = new byte[hwInfoBuffer.getInt()];
            hwInfoBuffer.get(this.signature);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Salt and signature must both be set. A 16-byte salt and a 64-byte signature encode to 12 +
     * 16 + 64 = 92 bytes.
     */
    public byte[] getEncoded() {
        // 把密码句柄=版本号 + salt的长度 + salt + 签名的长度 + 签名 打包成一个byte流
        ByteBuffer hwInfoBuffer =
            ByteBuffer.allocate(4 + 4 + this.salt.length + this.signature.length +
                4);
        hwInfoBuffer.order(ByteOrder.LITTLE_ENDIAN);
        hwInfoBuffer.putInt(this.version);
        hwInfoBuffer.putInt(this.salt.length);
        hwInfoBuffer.put(this.salt);
        hwInfoBuffer.putInt(this.signature.length);
        hwInfoBuffer.put(this.signature);
        return hwInfoBuffer.array();
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public byte[] getSalt() {
        return salt;
    }

    public void setSalt(byte[] salt) {
        this.salt = salt;
    }

    public byte[] getSignature() {
        return signature;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }
}
