/*
 * Reads and writes the length-prefixed framing shared by requests and responses. decode splits a
 * buffer into byte arrays and encode does the reverse, so decode(encode(a, b)) gives [a, b]. The
 * constructor accepts a request only if it has exactly seven fields and the first one, the token,
 * is non-empty.
 */
package com.zenletra.sdk.authenticatorservice.compat.entity.params;

import com.zenletra.sdk.authenticatorservice.compat.entity.base.IFAACert;
import com.zenletra.sdk.authenticatorservice.compat.exception.AuthenticatorException;

import java.io.ByteArrayOutputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A server request to the software authenticator. Binary, each field a big-endian int length then its bytes:
 * token, cert chain, chain signature, N, E, data (challenge || token), signature of data by (N, E).
 */
public class BaseRequestParam {
    /**
     * A request must decode to exactly this many fields.
     */
    private static final int FIELDS = 7;
    protected final byte[][] fields;

    public BaseRequestParam(byte[] request) throws AuthenticatorException {
        List<byte[]> list = decode(request);
        // Example: six fields, eight fields or a zero-length token are all rejected with 1001.
        if (list.size() != FIELDS || list.get(0).length == 0) {
            throw new AuthenticatorException(AuthenticatorException.ERR_BAD_REQUEST, "malformed request");
        }
        // Field order as in the class comment; the subclass accessors read these indexes.
        fields = list.toArray(new byte[0][]);
    }

    public byte[] getToken() {
        return fields[0];
    }

    public IFAACert getCertChain() {
        // Builds a new IFAACert from fields 1 to 4 on each call.
        return new IFAACert(fields[1], fields[2], fields[3], fields[4]);
    }

    protected byte[] getData() {
        return fields[5];
    }

    public byte[] getSign() {
        return fields[6];
    }

    /**
     * ByteArrayOutputStream.write(int) keeps only the low 8 bits, so the four writes give a
     * big-endian length. For example, {AA, BB} encodes as 00 00 00 02 AA BB, and an empty part as
     * 00 00 00 00. A null part throws.
     */
    public static byte[] encode(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p.length >>> 24);
            out.write(p.length >>> 16);
            out.write(p.length >>> 8);
            out.write(p.length);
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    /**
     * Empty input gives an empty list. Null input fails inside the try and is reported as 1001.
     */
    public static List<byte[]> decode(byte[] data) throws AuthenticatorException {
        List<byte[]> list = new ArrayList<>();
        try {
            ByteBuffer b = ByteBuffer.wrap(data);
            while (b.hasRemaining()) {
                // With fewer than four bytes left, getInt throws BufferUnderflowException, which
                // becomes 1001.
                int n = b.getInt();
                // Checked before allocating, so a length such as 0x7FFFFFFF with 10 bytes left
                // fails without a huge array. A negative length passes this check and then fails
                // as NegativeArraySizeException, which is caught below.
                if (n > b.remaining()) {
                    throw new BufferUnderflowException();
                }
                byte[] p = new byte[n];
                b.get(p);
                list.add(p);
            }
        } catch (BufferUnderflowException | NegativeArraySizeException | NullPointerException e) {
            throw new AuthenticatorException(AuthenticatorException.ERR_BAD_REQUEST, "malformed data");
        }
        return list;
    }
}
