/*
 * Transaction part of a server request: id, payload and type strings, with setters only.
 */
package com.valmeza.etas.model.json;

public class Transaction {
    private String id;
    private String payload;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setType(String type) {
        this.type = type;
    }
}
