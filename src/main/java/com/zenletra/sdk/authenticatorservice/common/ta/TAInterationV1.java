/*
 * Builds byte requests for a command handle and turns its byte replies into Result objects.
 * getHeader identifies the calling app. sendCommand appends a 4-byte command id to that header.
 * sendCommandAndData also appends a data length and the data, or falls back to sendCommand when
 * the data is empty. Both send through invokeCmd and parse the reply with buildResult.
 */
package com.zenletra.sdk.authenticatorservice.common.ta;

import android.content.Context;

import com.zenletra.sdk.authenticatorservice.common.message.Result;
import com.zenletra.sdk.authenticatorservice.common.util.PackageUtils;
import com.zenletra.sdk.util.ByteUtils;

public class TAInterationV1 {
    public TAInterationV1() {
    }

    /**
     * The layout is [1][hash length][hash][name length][name], which is 12 fixed bytes plus the
     * two variable parts. For example, a 32-byte hash and a 20-byte name give 64 bytes, with the
     * name length at offset 40 and the name at offset 44. Any exception, such as a failed hash
     * lookup, yields null.
     */
    public static byte[] getHeader(Context context) {
        try {
            byte[] hashBytes = PackageUtils.getApkKeyHashBytes(context, context.getPackageName());
            byte[] packageNameBytes = context.getPackageName().getBytes();
            int keyHashLen = hashBytes.length;
            int packageNameLen = packageNameBytes.length;
            byte[] result = new byte[12 + keyHashLen + packageNameLen];
            System.arraycopy(ByteUtils.toBytes(1), 0, result, 0, 4);
            System.arraycopy(ByteUtils.toBytes(keyHashLen), 0, result, 4, 4);
            System.arraycopy(hashBytes, 0, result, 8, keyHashLen);
            System.arraycopy(ByteUtils.toBytes(packageNameLen), 0, result, 8 + keyHashLen, 4);
            System.arraycopy(packageNameBytes, 0, result, 8 + 4 + keyHashLen, packageNameLen);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    public static Result sendCommand(Context context, TACommandHandle commandHandle, int cmd) {
        byte[] header = getHeader(context);
        if (header != null && header.length != 0) {
            byte[] request = new byte[header.length + 4];

            System.arraycopy(header, 0, request, 0, header.length);
            System.arraycopy(ByteUtils.toBytes(cmd), 0, request, header.length, 4);

            byte[] response = commandHandle.invokeCmd(request);

            return buildResult(response);
        } else {
            // Status 101 means no header could be built, so nothing is sent.
            return new Result(101, null);
        }
    }

    public static Result sendCommandAndData(Context context, TACommandHandle commandHandle, int cmd, byte[] data) {
        if (data != null && data.length != 0) {
            byte[] header = getHeader(context);
            if (header != null && header.length != 0) {
                // The request is header, command, data length, then data. A 64-byte header with 10
                // data bytes gives 82 bytes, with the data starting at offset 72.
                byte[] request = new byte[8 + header.length + data.length];
                System.arraycopy(header, 0, request, 0, header.length);
                System.arraycopy(ByteUtils.toBytes(cmd), 0, request, header.length, 4);
                System.arraycopy(ByteUtils.toBytes(data.length), 0, request, header.length + 4, 4);
                System.arraycopy(data, 0, request, 8 + header.length, data.length);
                byte[] response = commandHandle.invokeCmd(request);

                return buildResult(response);
            } else {
                return new Result(101, null);
            }
        } else {
            return sendCommand(context, commandHandle, cmd);
        }
    }

    /**
     * Replies shorter than 8 bytes get status 405. Otherwise the status comes from ByteUtils.toInt
     * on the reply, and bytes from offset 8 on become the data, so a 20-byte reply yields 12 data
     * bytes.
     */
    private static Result buildResult(byte[] response) {
        Result result;
        if (response == null || response.length < 8) {
            result = new Result(405, null);
            return result;
        } else {
            byte[] res = new byte[response.length - 8];
            ByteUtils.copy(response, 8, response.length - 8, res, 0);
            result = new Result();
            result.setStatus(ByteUtils.toInt(response));
            result.setData(res);
            return result;
        }
    }
}
