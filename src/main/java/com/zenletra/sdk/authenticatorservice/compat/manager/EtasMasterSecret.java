/*
 * Runs the device side of a session-key exchange. A fresh secret and a random are made at
 * construction. createKeyExchange wraps that secret with an RSA key held in EtasKeystore so it can
 * be sent. calSession combines the secret with the peer's random and IV into an AES key and an
 * HMAC key, and decryptData uses those keys to open a length-framed, MAC-checked payload. The same
 * instance must serve both createKeyExchange and calSession, because both read the masterSecret
 * and random fields fixed in the constructor.
 */
package com.zenletra.sdk.authenticatorservice.compat.manager;

import android.util.Base64;

import com.valmeza.etas.model.json.IfaaRandom;
import com.valmeza.etas.model.json.KeyExchange;
import com.valmeza.etas.model.json.SessionKey;
import com.zenletra.sdk.auth.AuthenticatorLOG;
import com.zenletra.sdk.util.AESUtils;
import com.zenletra.sdk.util.DataUtils;
import com.zenletra.sdk.util.HmacUtils;
import com.zenletra.sdk.util.PRFUtils;
import com.zenletra.sdk.util.RSAUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class EtasMasterSecret {

  private static final int DEFAULT_SESSION_MAC_KEY_SIZE = 32;
  private static final int DEFAULT_SESSION_ENC_KEY_SIZE = 32;
  private static final int DEFAULT_SESSION_ENC_IV_SIZE = 16;

  /**
   * 32 random bytes made once per instance; it leaves the device only in wrapped form and is the
   * PRF secret in calSession.
   */
  private byte[] masterSecret;
  /**
   * Local random sent with the exchange and reused as the device half of the PRF seed.
   */
  private IfaaRandom random;

  public EtasMasterSecret() {
    this.random = new IfaaRandom();
    this.masterSecret = EtasKeystore.random(DEFAULT_SESSION_MAC_KEY_SIZE);
  }

  public KeyExchange createKeyExchange() {
    KeyExchange keyExchange = new KeyExchange();
    try {
      // Wraps the secret with RSA PKCS#1 v1.5 under the keystore alias, then Base64-encodes it
      // with line wrapping (Base64.DEFAULT). On any exception the error is logged and a
      // KeyExchange with neither field set is returned, since both setters run after the
      // encryption.
      byte[] secretEncrypt =
          EtasKeystore.encrypt(
              "ifaa.transport.encrypt.key",
              RSAUtils.RSAEncryptAlgorithm.PKCS1_1_5.getAlgorithm(),
              masterSecret);
      keyExchange.setRandom(random);
      keyExchange.setMasterSecret(Base64.encodeToString(secretEncrypt, Base64.DEFAULT));
    } catch (Exception e) {
      AuthenticatorLOG.error("createKeyExchange failed, error:" + e.getMessage());
      AuthenticatorLOG.error(e);
    }
    return keyExchange;
  }

  private byte[] calKeyBlock(
      byte[] secret,
      byte[] authRandomBytes,
      byte[] serverRandomBytes,
      int size,
      HmacUtils.HmacAlgorithm hmacAlgorithm)
      throws NoSuchAlgorithmException, InvalidKeyException {
    // The seed is the platform-default bytes of the label followed by the two randoms in argument
    // order; PRFUtils.doPRF expands secret and seed into size bytes.
    String keyExpansion = "key expansion";
    byte[] keyExpansionData = keyExpansion.getBytes();
    byte[] seed =
        new byte[keyExpansionData.length + authRandomBytes.length + serverRandomBytes.length];
    System.arraycopy(keyExpansionData, 0, seed, 0, keyExpansionData.length);
    int offset = keyExpansionData.length;
    System.arraycopy(authRandomBytes, 0, seed, offset, authRandomBytes.length);
    offset += authRandomBytes.length;
    System.arraycopy(serverRandomBytes, 0, seed, offset, serverRandomBytes.length);
    byte[] keyBlock = PRFUtils.doPRF(hmacAlgorithm, secret, seed, size);
    return keyBlock;
  }

  public SessionKey calSession(KeyExchange keyExchange)
      throws InvalidKeyException, NoSuchAlgorithmException {
    byte[] authRandomBytes = random.getRandom();
    byte[] serverRandomBytes = keyExchange.getRandom().getRandom();
    byte[] ivBytes = Base64.decode(keyExchange.getMasterIv(), Base64.NO_WRAP);
    HmacUtils.HmacAlgorithm hmacAlgorithm = HmacUtils.HmacAlgorithm.HmacSHA256;
    int encKeySize = 2 * AESUtils.BLOCK_SIZE;
    int macKeySize = hmacAlgorithm.getSize();
    int totalSize = encKeySize + macKeySize;
    // The server random is passed first, so the seed reads label, server random, device random.
    // Example: if AESUtils.BLOCK_SIZE were 16 and the HMAC size 32, the 64-byte block splits into
    // bytes 0-31 for the AES key and bytes 32-63 for the MAC key.
    byte[] keyBlock =
        calKeyBlock(
            masterSecret, serverRandomBytes, authRandomBytes, totalSize, hmacAlgorithm);
    // This local shadows the field from here on and holds the derived AES key, while the call
    // above used the field's original secret.
    byte[] masterSecret = new byte[encKeySize];
    System.arraycopy(keyBlock, 0, masterSecret, 0, encKeySize);
    byte[] macSecret = new byte[macKeySize];
    System.arraycopy(keyBlock, encKeySize, macSecret, 0, macKeySize);
    SessionKey sessionKey = new SessionKey();
    sessionKey.setMasterSecret(masterSecret);
    sessionKey.setMasterIv(ivBytes);
    sessionKey.setMacSecret(macSecret);
    return sessionKey;
  }

  public byte[] decryptData(SessionKey sessionKey, byte[] encData) {
    try {
      // Plaintext layout is a 4-byte big-endian data length, the data, a 4-byte big-endian MAC
      // length, then the MAC; bytes after the MAC are ignored. Example: a data length of 5 puts
      // the data at bytes 4-8, the MAC length at 9-12 and the MAC from 13.
      byte[] dataAndMac =
          AESUtils.decrypt(
              sessionKey.getMasterSecret(),
              sessionKey.getMasterIv(),
              encData,
              AESUtils.AESAlgorithm.CBC.getAlgorithm());
      int length = dataAndMac.length;
      /* 4 - data Size */
      if (length < 4) {
        AuthenticatorLOG.error("incorrect parameter length.");
        return null;
      }
      byte[] dataSizeBytes = new byte[4];
      int startIndex = 0;
      int endIndex = dataSizeBytes.length;
      System.arraycopy(dataAndMac, startIndex, dataSizeBytes, 0, dataSizeBytes.length);
      // Each length is checked against the buffer before copying; a negative size makes the array
      // allocation throw, and the catch turns that into null.
      int dataSize = DataUtils.bigEndianToInt(dataSizeBytes, 0);
      /* data */
      startIndex = endIndex;
      endIndex += dataSize;
      if (length < endIndex) {
        AuthenticatorLOG.error("incorrect parameter length.");
        return null;
      }
      byte[] data = new byte[dataSize];
      System.arraycopy(dataAndMac, startIndex, data, 0, data.length);
      /* 4 - mac Size */
      startIndex = endIndex;
      endIndex += 4;
      if (length < endIndex) {
        AuthenticatorLOG.error("incorrect parameter length.");
        return null;
      }
      byte[] macSizeBytes = new byte[4];
      System.arraycopy(dataAndMac, startIndex, macSizeBytes, 0, macSizeBytes.length);
      int macSize = DataUtils.bigEndianToInt(macSizeBytes, 0);
      /* mac */
      startIndex = endIndex;
      endIndex += macSize;
      if (length < endIndex) {
        AuthenticatorLOG.error("incorrect parameter length.");
        return null;
      }
      byte[] mac = new byte[macSize];
      System.arraycopy(dataAndMac, startIndex, mac, 0, mac.length);
      HmacUtils.HmacAlgorithm hmacAlgorithm = HmacUtils.HmacAlgorithm.HmacSHA256;
      // The HMAC-SHA256 covers the data bytes only and is keyed with the session MAC secret; a
      // mismatch, a bad length or any exception yields null.
      byte[] dtMac =
          HmacUtils.hash(sessionKey.getMacSecret(), data, hmacAlgorithm.getAlgorithm());
      if (mac.length != dtMac.length || !Arrays.equals(dtMac, mac)) {
        AuthenticatorLOG.error("Mac value does not match.");
        return null;
      }
      return data;
    } catch (Exception e) {
      AuthenticatorLOG.error("Failure to decrypt data, error:" + e.getMessage());
      AuthenticatorLOG.error(e);
    }
    return null;
  }
}
