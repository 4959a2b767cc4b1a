package com.valmeza.etas.model.json;

/** Key-sync exchange: the sender's random, the client's RSA-wrapped master secret or the server's IV. */
public class KeyExchange {
    private IfaaRandom random;
    private String masterSecret;
    private String masterIv;

    public IfaaRandom getRandom() {
        return random;
    }

    public void setRandom(IfaaRandom random) {
        this.random = random;
    }

    public void setMasterSecret(String masterSecret) {
        this.masterSecret = masterSecret;
    }

    public String getMasterIv() {
        return masterIv;
    }
}
