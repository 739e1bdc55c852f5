/*
 * Stand-in for AgentWeb's web view client, X5 build (com.just.agentweb.WebViewClient): an X5
 * WebViewClient that, inside an AgentWeb, hands links to other apps to it and shows its error
 * layout when the main page fails.
 */
package com.just.agentweb;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

public class WebViewClient extends com.tencent.smtt.sdk.WebViewClient {

    /** The container this client serves, or null when used on a bare web view. */
    AgentWeb agentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (agentWeb != null && agentWeb.openOtherPage(request.getUrl().toString())) return true;
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (agentWeb != null) agentWeb.showErrorView();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (agentWeb != null && request != null && request.isForMainFrame()) agentWeb.showErrorView();
    }
}
