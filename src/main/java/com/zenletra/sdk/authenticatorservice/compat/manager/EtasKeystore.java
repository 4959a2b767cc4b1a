/*
 * Stores key pairs as one file per alias under the app's files directory, and uses them to sign
 * and encrypt. Generation and import both write one encoded entry per alias, and every getter
 * reads and parses that file again, so nothing is cached in memory. Every path needs
 * EtasContextManager to hold a context first, which isSupport reports. Most failures come out as
 * KeyStoreException; import raises AuthenticatorException instead.
 */
package com.zenletra.sdk.authenticatorservice.compat.manager;

import android.content.Context;

import com.zenletra.sdk.authenticatorservice.compat.entity.params.BaseRequestParam;
import com.zenletra.sdk.authenticatorservice.compat.exception.AuthenticatorException;
import com.zenletra.sdk.util.FileUtils;

import java.io.File;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;

import javax.crypto.Cipher;

/**
 * Key store of the software authenticator, in the app's private files (files/etasKeystore/alias).
 * An entry is encode(algorithm, PKCS#8 private key or empty, X.509 public key), the form importKeyPair takes.
 */
public class EtasKeystore {
    /**
     * One generator is shared by random and both key generators.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Fresh random bytes of the given length; DeviceManager draws its device id and hardware key
     * from here.
     */
    public static byte[] random(int size) {
        byte[] b = new byte[size];
        RANDOM.nextBytes(b);
        return b;
    }

    public static boolean isSupport() {
        return EtasContextManager.getInstance().getContext() != null;
    }

    /**
     * Makes a P-256 pair and overwrites any entry under the alias; every failure, from the
     * provider or the file write, comes out as KeyStoreException.
     */
    public static void genEcKeyPair(String alias) throws KeyStoreException {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
            g.initialize(new ECGenParameterSpec("secp256r1"), RANDOM);
            store(alias, g.generateKeyPair());
        } catch (Exception e) {
            throw new KeyStoreException(e);
        }
    }

    public static void genRsaKeyPair(String alias) throws KeyStoreException {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048, RANDOM);
            store(alias, g.generateKeyPair());
        } catch (Exception e) {
            throw new KeyStoreException(e);
        }
    }

    /**
     * The entry is parsed only to check it, and the caller's bytes are written as they came, so an
     * entry with an empty private field stores a public-key-only alias.
     */
    public static void importKeyPair(String alias, byte[] entry) throws AuthenticatorException {
        List<byte[]> f = BaseRequestParam.decode(entry);
        try {
            parse(f);
        } catch (Exception e) {
            throw new AuthenticatorException("bad key entry: " + e.getMessage());
        }
        if (!FileUtils.writeFile(path(alias), entry)) {
            throw new AuthenticatorException("cannot store key " + alias);
        }
    }

    public static PublicKey getPublicKey(String alias) throws KeyStoreException {
        // Index 1 is the public key; a missing or unparsable file throws KeyStoreException.
        return (PublicKey) load(alias)[1];
    }

    public static Key getPrivateKey(String alias) throws KeyStoreException {
        // Index 0 is null for an entry imported without a private key.
        Key key = load(alias)[0];
        if (key == null) {
            throw new KeyStoreException("no private key: " + alias);
        }
        return key;
    }

    public static void deleteKeyEntry(String alias) {
        FileUtils.delete(path(alias));
    }

    public static boolean isKeyEntry(String alias) {
        return FileUtils.exists(path(alias));
    }

    /**
     * alg is a JCA signature name that must fit the entry's key type. The KeyStoreException for a
     * missing key is rethrown as it is, not wrapped a second time.
     */
    public static byte[] sign(String alias, String alg, byte[] data) throws KeyStoreException {
        try {
            Signature s = Signature.getInstance(alg);
            s.initSign((PrivateKey) getPrivateKey(alias));
            s.update(data);
            return s.sign();
        } catch (KeyStoreException e) {
            throw e;
        } catch (Exception e) {
            throw new KeyStoreException(e);
        }
    }

    /** Encrypts with the entry's public key. */
    public static byte[] encrypt(String alias, String alg, byte[] data) throws KeyStoreException {
        try {
            // alg is a cipher transformation that must fit the entry's public key type, such as
            // RSA/ECB/PKCS1Padding for an RSA entry.
            Cipher c = Cipher.getInstance(alg);
            c.init(Cipher.ENCRYPT_MODE, getPublicKey(alias));
            return c.doFinal(data);
        } catch (KeyStoreException e) {
            throw e;
        } catch (Exception e) {
            throw new KeyStoreException(e);
        }
    }

    private static void store(String alias, KeyPair kp) throws KeyStoreException {
        // The field order here (algorithm, private, public) is the one parse reads back; the
        // algorithm name comes from the public key, such as EC or RSA.
        byte[] entry = BaseRequestParam.encode(kp.getPublic().getAlgorithm().getBytes(),
                kp.getPrivate().getEncoded(), kp.getPublic().getEncoded());
        if (!FileUtils.writeFile(path(alias), entry)) {
            throw new KeyStoreException("cannot store key " + alias);
        }
    }

    private static Key[] load(String alias) throws KeyStoreException {
        // readFile gives null both when the file is missing and when it cannot be read.
        byte[] entry = FileUtils.readFile(path(alias));
        if (entry == null) {
            throw new KeyStoreException("no key: " + alias);
        }
        try {
            return parse(BaseRequestParam.decode(entry));
        } catch (Exception e) {
            throw new KeyStoreException(e);
        }
    }

    private static Key[] parse(List<byte[]> f) throws Exception {
        // Field 0 names the KeyFactory algorithm, so the same parser handles EC and RSA entries.
        KeyFactory kf = KeyFactory.getInstance(new String(f.get(0)));
        // An empty field 1 marks an entry that has only a public key.
        PrivateKey priv = f.get(1).length == 0 ? null : kf.generatePrivate(new PKCS8EncodedKeySpec(f.get(1)));
        return new Key[]{priv, kf.generatePublic(new X509EncodedKeySpec(f.get(2)))};
    }

    /**
     * With no context set, getContext returns null and this throws NullPointerException.
     */
    private static String path(String alias) {
        Context context = EtasContextManager.getInstance().getContext();
        return context.getFilesDir() + File.separator + "etasKeystore" + File.separator + alias;
    }
}
