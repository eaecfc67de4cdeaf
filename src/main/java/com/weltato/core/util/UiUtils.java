package com.weltato.core.util;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Screen sizes, unit conversion, double-click guard and small view helpers.
 */
public class UiUtils {

    /**
     * A second accepted click needs at least this long after the last accepted one.
     */
    private static final long MIN_CLICK_INTERVAL = 500;

    private static final int MSG_CLICK_HANDLED = 0x5eed;

    /**
     * Uptime of the last accepted click, -1 when none was accepted yet.
     */
    private static long sLastClickTime = -1;

    /**
     * Holds one message, posted when a click is accepted. While it is still queued the click that
     * posted it is still being handled, so the looper has not moved on to another event yet.
     */
    private static Handler sClickHandler;

    /**
     * Tells whether a click comes too soon after the last accepted one and must be ignored.
     * <p>
     * Many onClick methods call this twice for one tap (once in super.onClick, once in the
     * override). A call made while the same click is still being handled is not a double click:
     * it is recognised by the same uptime as the accepted click, or, on the main thread, by the
     * marker message the accepted click posted still waiting in the queue. A call from a later
     * click event within {@link #MIN_CLICK_INTERVAL} ms is refused and does not move the
     * reference time.
     *
     * @return true when the click must be ignored
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        if (sLastClickTime >= 0) {
            long elapsed = now - sLastClickTime;
            if (elapsed == 0 || isSameClickPending()) {
                // Another call made while handling the click that was just accepted.
                return false;
            }
            if (elapsed > 0 && elapsed < MIN_CLICK_INTERVAL) {
                return true;
            }
        }
        sLastClickTime = now;
        markClickPending();
        return false;
    }

    private static boolean isSameClickPending() {
        Looper looper = Looper.myLooper();
        return looper != null && sClickHandler != null && sClickHandler.getLooper() == looper
                && sClickHandler.hasMessages(MSG_CLICK_HANDLED);
    }

    private static void markClickPending() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            return;
        }
        if (sClickHandler == null || sClickHandler.getLooper() != looper) {
            sClickHandler = new Handler(looper);
        }
        sClickHandler.removeMessages(MSG_CLICK_HANDLED);
        sClickHandler.sendEmptyMessage(MSG_CLICK_HANDLED);
    }

    private static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * @return the current screen width in pixels (follows the orientation)
     */
    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    /**
     * Converts density-independent pixels to pixels, rounded.
     */
    public static int dp2px(float dp) {
        float px = dp * getDisplayMetrics().density;
        return (int) (px >= 0 ? px + 0.5f : px - 0.5f);
    }

    /**
     * Converts pixels to density-independent pixels, rounded.
     */
    public static int px2dp(float px) {
        float dp = px / getDisplayMetrics().density;
        return (int) (dp >= 0 ? dp + 0.5f : dp - 0.5f);
    }

    /**
     * Gives the view the width targetWidth and the height that keeps the ratio w:h, e.g. (750, 350)
     * at 1080 px gives 1080 x 504.
     */
    public static void uniformScaleView(View view, int w, int h, int targetWidth) {
        if (view == null || w <= 0) {
            return;
        }
        int targetHeight = (int) ((long) targetWidth * h / w);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(targetWidth, targetHeight);
        } else {
            params.width = targetWidth;
            params.height = targetHeight;
        }
        view.setLayoutParams(params);
    }

    /**
     * Shows an HTML text (a whole page or a fragment) in the web view. A fragment is wrapped in a
     * page whose images and tables are kept within the screen width.
     */
    public static void loadLocalHtml(WebView webView, String html) {
        if (webView == null) {
            return;
        }
        String content = html == null ? "" : html;
        if (!content.toLowerCase().contains("<html")) {
            content = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">"
                    + "<style>body{margin:8px;word-wrap:break-word;}img{max-width:100%;height:auto;}"
                    + "table{max-width:100%;}</style></head><body>"
                    + content
                    + "</body></html>";
        }
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
