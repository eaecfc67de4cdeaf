/**
 * Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare, a vendor sharing service, not served): a plain
 * stand-in. show() hands what is to be shared to the system's share sheet (an ACTION_SEND intent: the title as
 * subject, the text and the link as text) and reports to the callback: onComplete once the intent is handed over,
 * onError if no app on the device takes it.
 */
package cn.sharesdk.onekeyshare;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {

    /** The action code ShareSDK reports for a share. */
    private static final int ACTION_SHARE = 9;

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

    /** true: no toast about the outcome. */
    public void setDisappearShareToast(boolean disappearShareToast) {
        this.disappearShareToast = disappearShareToast;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Platform target = Wechat.NAME.equals(platform) ? new Wechat()
                : WechatMoments.NAME.equals(platform) ? new WechatMoments() : QQ.NAME.equals(platform) ? new QQ() : null;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, (text == null ? "" : text + "\n") + (url != null ? url : titleUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (!disappearShareToast) Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            if (callback != null) callback.onError(target, ACTION_SHARE, e);
            return;
        }
        if (!disappearShareToast) Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
        if (callback != null) callback.onComplete(target, ACTION_SHARE, new HashMap<>());
    }
}
