/*
 * Stand-in for AgentWeb, X5 build (com.just.agentweb.AgentWeb), which no registry serves: a web
 * container built on the served Tencent X5 WebView. The builder puts the given (or a new) web view
 * into the parent, optionally with a progress line above it, sets the clients on it and loads the
 * URL. A failed main page shows the error layout; a link to another app is asked about first.
 */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebView;

public class AgentWeb {

    public enum SecurityType { STRICT_CHECK }

    private final CommonBuilder config;
    private final WebView webView;
    private final WebLifeCycle webLifeCycle;
    private ProgressBar indicator;
    private View errorView;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    private AgentWeb(CommonBuilder config) {
        this.config = config;
        Activity activity = config.activity;
        webView = config.webView != null ? config.webView : new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        WebViewClient client = config.webViewClient != null ? config.webViewClient : new WebViewClient();
        WebChromeClient chrome = config.webChromeClient != null ? config.webChromeClient : new WebChromeClient();
        client.agentWeb = this;
        chrome.agentWeb = this;
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chrome);
        if (config.useIndicator) {
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            int height = Math.round(2 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
            config.parent.addView(frame, config.layoutParams);
        } else {
            config.parent.addView(webView, config.layoutParams);
        }
        webLifeCycle = new WebLifeCycle(webView);
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    void loadUrl(String url) {
        if (url != null && !url.isEmpty()) webView.loadUrl(url);
    }

    void showProgress(int progress) {
        if (indicator == null) return;
        indicator.setProgress(progress);
        indicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    /** Puts the error layout in the web view's place; a click on it (or on its clickId view) reloads. */
    void showErrorView() {
        if (config.errorLayout == 0 || errorView != null || !(webView.getParent() instanceof ViewGroup)) return;
        ViewGroup container = (ViewGroup) webView.getParent();
        errorView = LayoutInflater.from(config.activity).inflate(config.errorLayout, container, false);
        View target = config.errorClickId == -1 ? errorView : errorView.findViewById(config.errorClickId);
        if (target != null) {
            target.setOnClickListener(v -> {
                container.removeView(errorView);
                errorView = null;
                webView.setVisibility(View.VISIBLE);
                webView.reload();
            });
        }
        webView.setVisibility(View.GONE);
        container.addView(errorView, webView.getLayoutParams());
    }

    /** Handles a link that is not a web page: true when the web view must not load it. */
    boolean openOtherPage(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || scheme.matches("https?|file|about|javascript|data")) return false;
        Activity activity = config.activity;
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(activity.getPackageManager()) == null) return config.interceptUnknownUrl;
        if (config.openOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage("是否允许打开其他应用？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("打开", (dialog, which) -> start(activity, intent))
                    .show();
        } else {
            start(activity, intent);
        }
        return true;
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /** A thin progress line above the page. */
        public CommonBuilder useDefaultIndicator() {
            builder.useIndicator = true;
            return builder;
        }

        public CommonBuilder closeIndicator() {
            return builder;
        }
    }

    public static class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        boolean useIndicator;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        WebView webView;
        int errorLayout;
        int errorClickId = -1;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        boolean interceptUnknownUrl;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        /** The layout shown when the main page fails, and the id of its view that reloads (-1: the whole layout). */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickViewId;
            return this;
        }

        /** Kept for the call shape: the stand-in adds no JavaScript interface of its own to check. */
        public CommonBuilder setSecurityType(SecurityType securityType) {
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        /** Links that no installed app can open are dropped instead of loaded. */
        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
