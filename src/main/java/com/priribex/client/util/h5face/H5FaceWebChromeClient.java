/*
 * Lets a WebView page for face verification get camera and microphone access in two steps.
 * onPermissionRequest keeps a request only when its origin passes the WBH5FaceVerifySDK check,
 * then asks FaceWebActivity for runtime permissions. The activity later calls enterWillFaceVerify,
 * which grants the stored request. JavaScript confirm dialogs are answered automatically.
 */
package com.priribex.client.util.h5face;

import android.os.Build;
import android.util.Log;

import com.priribex.baselib.utils.WBH5FaceVerifySDK;
import com.priribex.client.ui.activity.FaceWebActivity;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class H5FaceWebChromeClient extends WebChromeClient {
    private static final String TAG = "H5FaceWebChromeClient";
    private FaceWebActivity activity;

    public H5FaceWebChromeClient(FaceWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
        return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
    }

    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        // Resolves the page's confirm() as if OK were pressed; returning true stops the WebView
        // from showing its own dialog.
        jsResult.confirm();
        return true;
    }

    /**
     * Set by onPermissionRequest and read by enterWillFaceVerify; each new matching request
     * replaces the previous one.
     */
    private PermissionRequest request;

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // 仅对腾讯刷脸域名的请求保存授权请求并申请相机和录音权限
        if (request != null && request.getOrigin() != null && WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(request.getOrigin().toString())) {
            Log.d(TAG, "onPermissionRequest 发起腾讯意愿h5刷脸的相机授权");
            // Requests from other origins are neither stored nor granted, so they stay pending.
            this.request = request;
            if (activity != null) {
                activity.requestCameraAndRecordPermissions(false, true);
            }
        }
    }

    /**
     * Meant to run after the activity's permission request finishes; it grants every resource the
     * page asked for, not a subset.
     */
    public void enterWillFaceVerify() {
        Log.d(TAG, "enterTrtcFaceVerify");
        // Runs only on API 22 and above.
        if (Build.VERSION.SDK_INT > 21) {
            if (request != null && request.getOrigin() != null) {
                Log.d(TAG, "enterTrtcFaceVerify getOrigin()!=null");
                // The origin is checked again before granting.
                if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(request.getOrigin().toString())) {
                    request.grant(request.getResources());
                    request.getOrigin();
                }
            } else if (request == null) {
                Log.d(TAG, "enterTrtcFaceVerify request==null");
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    }
                }
            }
        }
    }

    private WebView webView;
}
