/*
 * Stand-in for the Baidu OCR UI's local quality-control model
 * (com.baidu.ocr.ui.camera.CameraNativeHelper). The model is a native library that is not here, so
 * init reports error 10 (the library could not be loaded) through the callback.
 */
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String token, CameraNativeInitCallback callback) {
        callback.onError(10, new UnsatisfiedLinkError("no local quality-control library"));
    }
}
