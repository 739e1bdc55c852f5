/*
 * Stand-in for JsBridge's callback (com.github.lzyzsd.jsbridge.CallBackFunction): carries a reply.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
