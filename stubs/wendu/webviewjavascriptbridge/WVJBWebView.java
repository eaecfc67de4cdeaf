/**
 * Stand-in for WebViewJavascriptBridge's WVJBWebView (wendu.webviewjavascriptbridge, not served): a WebView that
 * keeps the Java handlers registered by name and lets the page call them. It adds a JavaScript interface named
 * "WVJBInterface"; the page calls {@code WVJBInterface.callHandler(handlerName, JSON.stringify(data), callbackId)}.
 * The JSON is handed to the handler on the main thread as org.json values (an object as a JSONObject, an array as a
 * JSONArray); the handler's answer goes back to the page by calling its function
 * {@code WVJBOnResult(callbackId, answer)} (no call when callbackId is empty). Calls to a handler not registered
 * are dropped.
 */
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.HashMap;
import java.util.Map;

public class WVJBWebView extends WebView {

    /** Answers a call back to its caller. */
    public interface WVJBResponseCallback {
        void onResult(Object data);
    }

    /** Handles a call from the page. */
    public interface WVJBHandler {
        void handler(Object data, WVJBResponseCallback callback);
    }

    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public WVJBWebView(Context context) {
        super(context);
        addBridge();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addBridge();
    }

    private void addBridge() {
        addJavascriptInterface(new Bridge(), "WVJBInterface");
    }

    /** Registers handler under name, replacing any handler registered under it before. */
    public void registerHandler(String name, WVJBHandler handler) {
        if (name != null && handler != null) {
            handlers.put(name, handler);
        }
    }

    /** What the page sees as window.WVJBInterface. Pages call it on the WebView's own thread, not the main one. */
    public final class Bridge {
        @JavascriptInterface
        public void callHandler(String handlerName, String json, String callbackId) {
            mainThread.post(() -> {
                WVJBHandler handler = handlers.get(handlerName);
                if (handler == null) return;
                Object data;
                try {
                    data = TextUtils.isEmpty(json) ? null : new JSONTokener(json).nextValue();
                } catch (JSONException e) {
                    data = json;
                }
                handler.handler(data, answer -> mainThread.post(() -> answer(callbackId, answer)));
            });
        }
    }

    private void answer(String callbackId, Object answer) {
        if (TextUtils.isEmpty(callbackId)) return;
        // a one-element JSON array renders any value (string, number, object, null) as JavaScript
        String array = new JSONArray().put(answer == null ? JSONObject.NULL : answer).toString();
        evaluateJavascript("WVJBOnResult(" + JSONObject.quote(callbackId) + ","
                + array.substring(1, array.length() - 1) + ")", null);
    }
}
