// Stand-in for Aliyun face verification's callback; the return value tells the SDK the result was handled.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
