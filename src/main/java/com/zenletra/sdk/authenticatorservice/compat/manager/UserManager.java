/*
 * Static helpers that manage one key pair per identity in EtasKeystore, with the hex form of the
 * suid bytes as the keystore alias. Callers generate or import the pair, read its public key or
 * algorithm, sign challenges and delete it; each method derives the alias and delegates. For the
 * same suid, the alias equals the file name that PwdHandleManager uses.
 */
package com.zenletra.sdk.authenticatorservice.compat.manager;

import com.zenletra.sdk.auth.AuthenticatorLOG;
import com.zenletra.sdk.authenticatorservice.compat.constants.KeyType;
import com.zenletra.sdk.authenticatorservice.compat.exception.AuthenticatorException;
import com.zenletra.sdk.util.ECUtils;
import com.zenletra.sdk.util.HexUtils;
import com.zenletra.sdk.util.RSAUtils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

public class UserManager {

  public static void genKeyPair(byte[] suid, KeyType keyType)
          throws AuthenticatorException, CertificateException, NoSuchAlgorithmException,
          KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException,
          IOException {
    String alias = getAlias(suid);
    // Only KEY_ECDSA256 and KEY_RSA2048 are accepted; any other value, including null, throws
    // AuthenticatorException.
    if (keyType == KeyType.KEY_ECDSA256) {
      EtasKeystore.genEcKeyPair(alias);
    } else if (keyType == KeyType.KEY_RSA2048) {
      EtasKeystore.genRsaKeyPair(alias);
    } else {
      throw new AuthenticatorException("KeyType " + keyType + " not support.");
    }
  }

  /**
   * Only AuthenticatorException is turned into false; unchecked exceptions propagate to the
   * caller.
   */
  public static boolean importKeyPair(byte[] suid, byte[] keyPairData) {
    String alias = getAlias(suid);
    try {
      EtasKeystore.importKeyPair(alias, keyPairData);
      return true;
    } catch (AuthenticatorException e) {
      e.printStackTrace();
    }
    return false;
  }

  public static PublicKey getPubkey(byte[] suid)
      throws UnrecoverableKeyException, CertificateException, NoSuchAlgorithmException,
          KeyStoreException, IOException {
    String alias = getAlias(suid);
    return EtasKeystore.getPublicKey(alias);
  }

  public static void deleteKeyPair(byte[] suid)
      throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException,
          AuthenticatorException {
    String alias = getAlias(suid);
    EtasKeystore.deleteKeyEntry(alias);
  }

  /**
   * Any exception is logged and reported as false, the same result as a missing entry.
   */
  public static boolean isKeyEntry(byte[] suid) {
    String alias = getAlias(suid);
    try {
      return EtasKeystore.isKeyEntry(alias);
    } catch (Exception e) {
      AuthenticatorLOG.error(e);
    }
    return false;
  }

  public static String getKeyAlgorithm(byte[] suid)
      throws CertificateException, NoSuchAlgorithmException, KeyStoreException,
          AuthenticatorException, UnrecoverableEntryException, IOException {
    String alias = getAlias(suid);
    // Reads the algorithm name from the private key; sign expects this value as its keyAlgorithm.
    return EtasKeystore.getPrivateKey(alias).getAlgorithm();
  }

  public static byte[] sign(String keyAlgorithm, byte[] suid, byte[] challengeRaw)
      throws NoSuchAlgorithmException, SignatureException, InvalidKeyException,
          UnrecoverableEntryException, CertificateException, KeyStoreException, IOException,
          NoSuchProviderException, AuthenticatorException {
    String alias = getAlias(suid);
    // Matches by substring, with EC checked first. EC signatures go through ECUtils.derDecode
    // before they are returned, RSA signatures are returned as produced, and any other algorithm
    // gives null.
    if (keyAlgorithm.contains("EC")) {
      byte[] p256Bytes = EtasKeystore.sign(alias, "SHA256withECDSA", challengeRaw);
      byte[] asnData = ECUtils.derDecode(p256Bytes);
      return asnData;
    } else if (keyAlgorithm.contains("RSA")) {
      return EtasKeystore.sign(
          alias, RSAUtils.RSASignAlgorithm.SHA256_PKCS1_1_5.getAlgorithm(), challengeRaw);
    }
    return null;
  }

  /**
   * Keys are stored under this hex alias, so changing the encoding would leave existing keys
   * unreachable.
   */
  private static String getAlias(byte[] suid) {
    return HexUtils.toHexString(suid);
  }
}
