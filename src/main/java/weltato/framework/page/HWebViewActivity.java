/*
 * Subclass of WebViewActivity that adds nothing; the addWebView bridge call opens it when vertical
 * is not 1.
 */
package weltato.framework.page;

public class HWebViewActivity extends WebViewActivity {
}
