package com.valmeza.etas.model.json;

public class Attestation {
    /** Base64 of the Tbs JSON. */
    private String tbs;

    public String getTbs() {
        return tbs;
    }
}
