package com.valmeza.etas.model.json;

/** Server's key-sync answer; each enc* field is Base64 of an AES-CBC framed, MAC'd key. */
public class SyncResponse {
    private KeyExchange keyExchange;
    private String encIfaaKey;
    private String encHwkey;
    private String encAuthInfo;

    public KeyExchange getKeyExchange() {
        return keyExchange;
    }

    public String getEncIfaaKey() {
        return encIfaaKey;
    }

    public String getEncHwkey() {
        return encHwkey;
    }

    public String getEncAuthInfo() {
        return encAuthInfo;
    }
}
