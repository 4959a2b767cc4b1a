package com.zenletra.sdk.authenticatorservice.compat.manager;

import android.content.Context;

import com.zenletra.sdk.authenticatorservice.compat.entity.params.BaseRequestParam;
import com.zenletra.sdk.authenticatorservice.compat.exception.AuthenticatorException;
import com.zenletra.sdk.util.FileUtils;
import com.zenletra.sdk.util.HashUtils;
import com.zenletra.sdk.util.HmacUtils;

import java.io.File;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Device secrets of the software authenticator: its id, the device key pair, the hardware key (an HMAC key
 * that signs password handles and seals stored files) and the server root it trusts.
 */
public class DeviceManager {
    private static final String DEVICE_KEY_ALIAS = "ifaa.device.key";
    private static final int HW_KEY_SIZE = 32;
    private static final int GCM_IV_SIZE = 12;

    public static byte[] getDeviceId(Context context) {
        EtasContextManager.getInstance().setContext(context);
        String path = file("device_id");
        byte[] id = FileUtils.readFile(path);
        if (id == null) {
            id = EtasKeystore.random(16);
            FileUtils.writeFile(path, id);
        }
        return id;
    }

    /**
     * certChain = encode(root public key, signing public key), sign = the root's SHA256withRSA signature of the
     * signing key. The first root seen is pinned; a later chain must come from the same root.
     */
    public static boolean verifyServer(byte[] certChain, byte[] sign) throws AuthenticatorException {
        List<byte[]> chain = BaseRequestParam.decode(certChain);
        if (chain.size() != 2) {
            throw new AuthenticatorException(AuthenticatorException.ERR_BAD_REQUEST, "bad cert chain");
        }
        try {
            byte[] rootHash = HashUtils.digest(HashUtils.HashAlgorithm.SHA256.getAlgorithm(), chain.get(0));
            byte[] pinned = FileUtils.readFile(file("server_root"));
            if (pinned != null && !Arrays.equals(pinned, rootHash)) {
                return false;
            }
            PublicKey root = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(chain.get(0)));
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initVerify(root);
            s.update(chain.get(1));
            if (!s.verify(sign)) {
                return false;
            }
            return pinned != null || FileUtils.writeFile(file("server_root"), rootHash);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isDeviceKeyExist() {
        return EtasKeystore.isKeyEntry(DEVICE_KEY_ALIAS);
    }

    public static boolean isHwKeyExist() {
        return FileUtils.exists(file("hw_key"));
    }

    public static boolean importDeviceKey(byte[] keyEntry) {
        try {
            EtasKeystore.importKeyPair(DEVICE_KEY_ALIAS, keyEntry);
            return true;
        } catch (AuthenticatorException e) {
            return false;
        }
    }

    public static boolean importHwKey(byte[] key) {
        return key != null && key.length == HW_KEY_SIZE && FileUtils.writeFile(file("hw_key"), key);
    }

    /** HMAC-SHA256 under the hardware key: the same input always gives the same signature. */
    public static byte[] signByHwKey(byte[] data) throws Exception {
        return HmacUtils.hash(hwKey(), data, HmacUtils.HmacAlgorithm.HmacSHA256.getAlgorithm());
    }

    /** AES-256-GCM under a key derived from the hardware key; output iv || ciphertext. */
    public static byte[] storeEncrypt(byte[] data) throws Exception {
        byte[] iv = EtasKeystore.random(GCM_IV_SIZE);
        byte[] ct = storeCipher(Cipher.ENCRYPT_MODE, iv).doFinal(data);
        byte[] out = Arrays.copyOf(iv, GCM_IV_SIZE + ct.length);
        System.arraycopy(ct, 0, out, GCM_IV_SIZE, ct.length);
        return out;
    }

    public static byte[] storeDecrypt(byte[] data) throws Exception {
        return storeCipher(Cipher.DECRYPT_MODE, Arrays.copyOf(data, GCM_IV_SIZE))
                .doFinal(data, GCM_IV_SIZE, data.length - GCM_IV_SIZE);
    }

    private static Cipher storeCipher(int mode, byte[] iv) throws Exception {
        byte[] key = HmacUtils.hash(hwKey(), "store".getBytes(), HmacUtils.HmacAlgorithm.HmacSHA256.getAlgorithm());
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return c;
    }

    /** The synced hardware key, or one made on this device when none was synced. */
    private static byte[] hwKey() {
        byte[] key = FileUtils.readFile(file("hw_key"));
        if (key == null) {
            key = EtasKeystore.random(HW_KEY_SIZE);
            FileUtils.writeFile(file("hw_key"), key);
        }
        return key;
    }

    private static String file(String name) {
        Context context = EtasContextManager.getInstance().getContext();
        return context.getFilesDir() + File.separator + "ifaaDevice" + File.separator + name;
    }
}
