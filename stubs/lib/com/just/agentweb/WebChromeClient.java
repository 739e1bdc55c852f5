/*
 * Stand-in for AgentWeb's chrome client, X5 build (com.just.agentweb.WebChromeClient): an X5
 * WebChromeClient with the older openFileChooser shapes, that moves AgentWeb's progress line.
 * Unless overridden, a file chooser is answered with no file.
 */
package com.just.agentweb;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

public class WebChromeClient extends com.tencent.smtt.sdk.WebChromeClient {

    /** The container this client serves, or null when used on a bare web view. */
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (agentWeb != null) agentWeb.showProgress(newProgress);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        if (uploadMsg != null) uploadMsg.onReceiveValue(null);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        openFileChooser((ValueCallback<Uri>) uploadMsg);
    }
}
