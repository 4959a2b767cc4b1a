package com.zenletra.sdk.authenticatorservice.common.ta;

/** Channel to a trusted application: one framed request in, one framed response out. */
public interface TACommandHandle {
    byte[] invokeCmd(byte[] request);
}
