/*
 * Stand-in for JsBridge's web view, X5 build (com.github.lzyzsd.jsbridge.BridgeWebView), which no
 * registry serves. Built on the served Tencent X5 WebView. The page reaches native handlers through
 * a JavaScript interface object; BridgeWebViewClient.onPageFinished adds a small script that gives
 * the page window.WebViewJavascriptBridge.callHandler(name, data, callback) and registerHandler(name,
 * fn) on top of it.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    /** The name of the JavaScript interface object the page script talks to. */
    static final String INTERFACE = "AndroidJsBridge";

    private static final String SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},next=0,str=function(d){return d==null?null:(typeof d==='string'?d:JSON.stringify(d));};"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='js'+(next++);callbacks[id]=cb;}"
            + INTERFACE + ".send(name,str(data),id);},"
            + "_reply:function(id,data){var cb=callbacks[id];delete callbacks[id];if(cb)cb(data);},"
            + "_call:function(name,data,id){var fn=handlers[name];if(fn)fn(data,function(r){if(id)"
            + INTERFACE + ".reply(id,str(r));});}};})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int nextCallbackId;

    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageInterface(), INTERFACE);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    /** Calls the page's handler registered under handlerName; its reply goes to callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        String id = "";
        if (callback != null) {
            id = "native" + (nextCallbackId++);
            callbacks.put(id, callback);
        }
        runScript("_call(" + JSONObject.quote(handlerName) + "," + quote(data) + "," + JSONObject.quote(id) + ")");
    }

    /** What the page does when it calls handlerName with data: the registered handler runs on the main thread. */
    public void dispatchFromPage(String handlerName, String data) {
        dispatch(handlerName, data, "");
    }

    /** Gives the loaded page window.WebViewJavascriptBridge. */
    void loadBridgeScript() {
        evaluateJavascript(SCRIPT, null);
    }

    private void dispatch(String handlerName, String data, String callbackId) {
        onMainThread(() -> {
            BridgeHandler handler = handlers.get(handlerName);
            if (handler == null) return;
            handler.handler(data, response -> {
                if (callbackId != null && !callbackId.isEmpty()) {
                    runScript("_reply(" + JSONObject.quote(callbackId) + "," + quote(response) + ")");
                }
            });
        });
    }

    private void runScript(String call) {
        onMainThread(() -> evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge." + call, null));
    }

    private void onMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.run();
        else mainHandler.post(action);
    }

    private static String quote(String data) {
        return data == null ? "null" : JSONObject.quote(data);
    }

    /** The object the page script calls; its methods run on a background thread of the web view. */
    private class PageInterface {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            dispatch(handlerName, data, callbackId);
        }

        @JavascriptInterface
        public void reply(String callbackId, String data) {
            onMainThread(() -> {
                CallBackFunction callback = callbacks.remove(callbackId);
                if (callback != null) callback.onCallBack(data);
            });
        }
    }
}
