/*
 * Two named user key kinds with no behaviour attached here.
 */
package com.zenletra.sdk.authenticatorservice.compat.constants;

public enum KeyType {
    KEY_ECDSA256, KEY_RSA2048
}
