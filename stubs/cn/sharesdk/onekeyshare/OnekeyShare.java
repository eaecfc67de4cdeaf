/**
 * Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare, a vendor sharing service, not served): a plain
 * stand-in. It keeps what is to be shared, but no sharing platform is reachable on this host, so show() shares
 * nothing and reports the failure to the callback's onError.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {

    private String platform;
    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String url;
    private boolean disappearShareToast;
    private PlatformActionListener callback;

    /** Shares straight to the named platform (e.g. Wechat.NAME) instead of offering a choice. */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** true: no toast about the outcome (none is shown here anyway). */
    public void setDisappearShareToast(boolean disappearShareToast) {
        this.disappearShareToast = disappearShareToast;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        if (callback != null) {
            callback.onError(null, 0, new UnsupportedOperationException("分享不可用: " + platform));
        }
    }
}
