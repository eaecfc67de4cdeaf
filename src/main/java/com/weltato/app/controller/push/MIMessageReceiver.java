/*
 * Handles MiPush callbacks. A successful register result triggers CommonUtils.bindPush. A
 * notification tap starts MainActivity when logged in or SplashActivity otherwise, passing the
 * message's type and body as extras. goWebViewActivity later opens a body as a web page.
 */
package com.weltato.app.controller.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.weltato.app.ui.login.SplashActivity;
import com.weltato.app.ui.main.MainActivity;
import com.weltato.data.UserManager;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import weltato.framework.page.WebViewActivity;
import weltato.framework.page.base.BaseActivity;
import weltato.framework.util.CommonUtils;

/**
 * 小米推送：注册成功后上传推送标识；点击通知打开应用，消息的 type/body 交给首页
 * （type 为 "2" 时 body 是要打开的网页地址）
 */
public class MIMessageReceiver extends PushMessageReceiver {

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // Only the register command with result code 0 binds; other commands and failed
        // registrations are ignored.
        if (MiPushClient.COMMAND_REGISTER.equals(message.getCommand()) && message.getResultCode() == 0) {
            CommonUtils.bindPush();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        String body = message.getExtra().get("body");
        Intent intent = new Intent(context, UserManager.isLogin() ? MainActivity.class : SplashActivity.class);
        // A receiver context is not an Activity, so NEW_TASK is needed. CLEAR_TOP brings an
        // existing instance of the target forward and closes the screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", message.getExtra().get("type"));
        // An empty or missing body extra falls back to the notification content.
        intent.putExtra("body", TextUtils.isEmpty(body) ? message.getContent() : body);
        context.startActivity(intent);
    }

    /**
     * 打开推送消息里的网页
     */
    public static void goWebViewActivity(BaseActivity activity, String body) {
        if (TextUtils.isEmpty(body)) {
            return;
        }
        WebViewActivity.start(activity, body, null);
    }
}
