package com.zenletra.sdk.authenticatorservice.compat.entity.base;

/** The server's credentials in a request: its key chain, the chain's signature and its RSA signing key (N, E). */
public class IFAACert {
    private final byte[] certChain;
    private final byte[] sign;
    private final byte[] n;
    private final byte[] e;

    public IFAACert(byte[] certChain, byte[] sign, byte[] n, byte[] e) {
        this.certChain = certChain;
        this.sign = sign;
        this.n = n;
        this.e = e;
    }

    public byte[] getCertChain() {
        return certChain;
    }

    public byte[] getSign() {
        return sign;
    }

    public byte[] getN() {
        return n;
    }

    public byte[] getE() {
        return e;
    }
}
