/*
 * Stand-in for JsBridge's web view client, X5 build (com.github.lzyzsd.jsbridge.BridgeWebViewClient).
 * The bridge speaks through a JavaScript interface, not through URLs, so no URL is taken over; when
 * a page has loaded it gets the bridge script.
 */
package com.github.lzyzsd.jsbridge;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        BridgeWebView target = view instanceof BridgeWebView ? (BridgeWebView) view : webView;
        if (target != null) target.loadBridgeScript();
    }
}
