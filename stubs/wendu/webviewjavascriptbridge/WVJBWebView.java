/**
 * Stand-in for WebViewJavascriptBridge's WVJBWebView (wendu.webviewjavascriptbridge, not served): a WebView that
 * keeps the Java handlers registered by name. The bridge's JavaScript side is left out, so pages cannot reach
 * them.
 */
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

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

    public WVJBWebView(Context context) {
        super(context);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Registers handler under name, replacing any handler registered under it before. */
    public void registerHandler(String name, WVJBHandler handler) {
        if (name != null && handler != null) {
            handlers.put(name, handler);
        }
    }
}
