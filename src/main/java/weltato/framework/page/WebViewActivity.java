/*
 * Shows a web page in an AgentWeb-managed WVJBWebView, loaded either from a URL or from an HTML
 * string passed in the launching Intent. start and startLocal build the extras, and onCreate reads
 * them to set the header title and normalise the URL. It then builds the web view and loads either
 * the URL or the local HTML. initJs registers one JavaScript bridge handler, "callLocalApp", which
 * dispatches on a "func" field to show a toast, log out, open another web page screen, or hand the
 * login token back to the page. Pause, resume and destroy are forwarded to AgentWeb, and Back
 * walks the web history before leaving the screen.
 */
package weltato.framework.page;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.weltato.app.MyApplication;
import com.weltato.app.R;
import com.weltato.app.databinding.ActivityWebViewBinding;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.LogTool;
import com.weltato.core.util.UiUtils;
import com.weltato.data.UserManager;
import com.weltato.data.http.DataConfig;

import weltato.framework.page.base.BaseActivity;

import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * webview
 */
public class WebViewActivity extends BaseActivity {
    private ActivityWebViewBinding mBinding;
    private AgentWeb mAgentWeb;
    private String mUrl;            //页面加载的URL
    /**
     * Set from whether the Intent has a URL_KEY extra at all, not from its value; it decides
     * between go(mUrl) and loading the CONTENT_KEY HTML.
     */
    private boolean isURLloading;   //是否是由URL加载的页面
    /**
     * Extra keys shared by start, startLocal, onCreate and the addWebView bridge branch.
     */
    public static final String URL_KEY = "URL_KEY";
    public static final String CONTENT_KEY = "CONTENT_KEY";
    public static final String TITLE_KEY = "TITLE_KEY";

    /**
     * 跳转方法，通过url打开
     *
     * @param activity 源activity
     * @param url      链接地址
     * @param title    标题
     */
    public static void start(Activity activity, String url,String title) {
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        bundle.putString(TITLE_KEY, title);
        // URL_KEY is always put here, even when url is null, so onCreate takes the URL-loading
        // path for every launch made through this method.
        ActivityUtil.next(activity, WebViewActivity.class, bundle, ActivityUtil.NO_REQUEST);
    }

    /**
     * 跳转方法，通过本地html代码打开
     *
     * @param activity 源activity
     * @param title    标题
     * @param content  本地html代码
     */
    public static void startLocal(Activity activity, String title, String content) {
        Bundle bundle = new Bundle();
        bundle.putString(CONTENT_KEY, content);
        bundle.putString(TITLE_KEY, title);
        // No URL_KEY is put, so onCreate sees isURLloading false and renders content as local HTML
        // instead.
        ActivityUtil.next(activity, WebViewActivity.class, bundle, ActivityUtil.NO_REQUEST);
    }

    /**
     * Title from the Intent; when it is null or empty the page's own title is shown instead by
     * onReceivedTitle.
     */
    private String mTitleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityWebViewBinding) setContentViewBinding(R.layout.activity_web_view);
        //处理标题
        mTitleText = getIntent().getStringExtra(TITLE_KEY);
        // With a null right title this resolves to the String overload of setHeader; 0 selects the
        // default back icon. An empty title hides the banner title until the page reports one.
        setHeader(0, TextUtils.isEmpty(mTitleText) ? "" : mTitleText, null, this);
        //处理加载的地址
        isURLloading = getIntent().hasExtra(URL_KEY);
        mUrl = getIntent().getStringExtra(URL_KEY);
        //没有http/https前缀的地址补上http://
        if (mUrl != null && !mUrl.startsWith("http://") && !mUrl.startsWith("https://"))
            mUrl = "http://" + mUrl;
        LogTool.i("初始链接地址：" + mUrl);
        // Created before AgentWeb so it can be passed to setWebView and kept for the bridge, the
        // local HTML load and the history checks in onBackPressed.
        mWebView = new WVJBWebView(mContext);
        //初始化webview
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.webWrap, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebView(mWebView)
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // The page title only fills the banner when the Intent gave none, so an
                        // explicit title is never overwritten.
                        if (TextUtils.isEmpty(mTitleText)) {
                            ((TextView) findViewById(R.id.banner_title)).setVisibility(View.VISIBLE);
                            ((TextView) findViewById(R.id.banner_title)).setText(title);
                        }
                    }
                })
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        //在当前webview中加载链接
                        view.loadUrl(url);
                        // Loading the link here and returning true keeps every navigation inside
                        // this view.
                        return true;
                    }
                })
                .createAgentWeb().ready()
                .go(isURLloading ? mUrl : "");
        //如果是本地代码传入
        if (!isURLloading) {
            //停止加载可能存在的默认页面
            mWebView.stopLoading();
            //加载本地代码
            UiUtils.loadLocalHtml(mWebView, getIntent().getStringExtra(CONTENT_KEY));
            //清除历史
            mWebView.postDelayed(() -> mWebView.clearHistory(), 1000);
        }
        // Must run after mWebView has been assigned above.
        initJs();
    }

    /**
     * Assigned in onCreate before initJs and every later use.
     */
    WVJBWebView mWebView;
    private void initJs() {
        // Data is expected as a JSON object such as {"func":"toast","param":{"content":"Hi"}},
        // which shows "Hi". A missing key or a wrong type throws, is caught below, and the call
        // then does nothing. Only getAppToken ever answers through callback.
        mWebView.registerHandler("callLocalApp", (data, callback) -> {
            try {
                JSONObject message = (JSONObject) data;
                String func = message.getString("func");
                if (func.equals("toast")) {
                    showToastMsg(message.getJSONObject("param").getString("content"));
                } else if (func.equals("tokenExpire")) {
                    showToastMsg(message.getJSONObject("param").getString("msg"));
                    MyApplication.getInstance().logout(mContext);
                } else if (func.equals("addWebView")) {
                    String url = message.getJSONObject("param").getString("url");
                    // Example: {"url":"u","vertical":0} opens HWebViewActivity. With no "vertical"
                    // key the value defaults to 1 and WebViewActivity opens. optInt gives 0 for a
                    // non-numeric value.
                    int vertical; //1竖屏，其他横屏
                    if(message.getJSONObject("param").has("vertical"))
                        vertical = message.getJSONObject("param").optInt("vertical");
                    else
                        vertical=1;
                    // Only URL_KEY is put, so the new screen has no fixed title and takes its
                    // title from the page.
                    Bundle bundle = new Bundle();
                    bundle.putString(URL_KEY, url);
                    ActivityUtil.next(mContext, vertical==1?WebViewActivity.class:HWebViewActivity.class, bundle, ActivityUtil.NO_REQUEST);
                }else if (func.equals("getAppToken")){
                    //token只交给本应用服务器的页面
                    String page = mWebView.getUrl();
                    // The token is only returned when the page currently shown starts with
                    // DataConfig.BASE_HTTP_URL; otherwise the callback is never invoked.
                    if (page != null && page.startsWith(DataConfig.BASE_HTTP_URL))
                        callback.onResult(UserManager.getUser().getToken());
                }
            } catch (Exception e) {
                // All bridge errors are printed and swallowed, so a malformed message never
                // reaches the page.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Replaces BaseActivity.onClick, so the fast-double-click check there does not apply to
        // the back icon on this screen.
        if (v.getId() == R.id.banner_back) {
            onBackPressed();
        }
    }

    @Override
    public boolean isSwipeBackEnable() {
        // BaseActivity.onCreate reads this before installing the layout, so swipe-back is switched
        // off and the window is not converted to translucent.
        return false;
    }

    @Override
    protected void onPause() {
        // AgentWeb pauses the web view before the base class logs and reports the pause.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web view's history and only closes the screen once there is
        // none left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
