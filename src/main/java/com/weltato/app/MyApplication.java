/*
 * Process-wide Application. In onCreate it keeps itself as a static singleton, records the app
 * version and status bar height in GlobalConfig, and picks a push channel from the device
 * manufacturer, registering MiPush only when channel 0 is picked. exit and logout both close
 * screens through finishAll, which finishes every activity listed by ActivityManager, from last to
 * first. Before that, logout unbinds push, clears cached data and the stored user, posts
 * UserLogout and opens LoginActivity.
 */
package com.weltato.app;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.weltato.app.ui.login.LoginActivity;
import com.weltato.core.util.ActivityManager;
import com.weltato.core.util.ActivityUtil;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;
import java.util.Locale;

import weltato.framework.GlobalConfig;
import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.page.base.BaseActivity;
import weltato.framework.util.CommonUtils;

/**
 * 应用
 */
public class MyApplication extends Application {
    /**
     * 小米开放平台分配给本应用的 AppID / AppKey（源码中没有，发布前填入）
     */
    private static final String MI_APP_ID = "";
    private static final String MI_APP_KEY = "";

    /**
     * Set in onCreate, so getInstance returns null for any caller that runs before the Application
     * is created.
     */
    private static MyApplication instance;

    /**
     * 推送厂商（CommonUtils.bindPush）：0 小米，1 OPPO，2 华为，4 vivo
     */
    public int type;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            GlobalConfig.version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            GlobalConfig.version = "";
        }
        // getIdentifier returns 0 when the system has no such dimension, and then statusBarHeight
        // keeps whatever value it had.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            GlobalConfig.statusBarHeight = getResources().getDimensionPixelSize(resId);
        }
        // Other code reads this through the public field. For example, a manufacturer of "OnePlus"
        // gives 1 and skips the MiPush registration below.
        type = pushType();
        if (type == 0) {
            // 注册结果由 MIMessageReceiver 收到后绑定推送标识
            MiPushClient.registerPush(this, MI_APP_ID, MI_APP_KEY);
        }
    }

    /**
     * 按手机厂商选择推送通道，其他厂商使用小米推送
     */
    private static int pushType() {
        // Lowercasing with Locale.ROOT keeps the match independent of the device language. A null
        // manufacturer becomes empty, matches nothing and falls through to 0.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        if (maker.contains("huawei") || maker.contains("honor")) {
            return 2;
        }
        if (maker.contains("oppo") || maker.contains("oneplus") || maker.contains("realme")) {
            return 1;
        }
        if (maker.contains("vivo")) {
            return 4;
        }
        return 0;
    }

    /**
     * 关闭所有界面退出应用
     *
     * @param isKillProcess true：同时结束进程（连按两次返回键）；false：只关闭界面（拒绝强制更新）
     */
    public void exit(boolean isKillProcess) {
        finishAll();
        if (isKillProcess) {
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * 注销：解绑推送，清除当前账号的缓存和用户，回到登录页并关闭其他界面
     */
    public void logout(BaseActivity activity) {
        // Runs before logoutUser, so the login check and the unbind still see the account being
        // signed out.
        if (UserManager.isLogin()) {
            CommonUtils.unbindPush();
        }
        CacheManager.getInstance().removeAll(true);
        UserManager.logoutUser();
        CacheManager.getInstance().remove(false, "lastAccount");
        // Posted while the old screens are still open, before finishAll runs.
        EventBusFactory.getBus().post(new Event.UserLogout());
        ActivityUtil.next(activity, LoginActivity.class, null, -1, R.anim.fade_in, R.anim.fade_out, false);
        finishAll();
    }

    private void finishAll() {
        List<Activity> list = ActivityManager.getInstance().getActivityList();
        // Walking from the end keeps the indexes valid if finishing an activity removes it from
        // this same list.
        for (int i = list.size() - 1; i >= 0; i--) {
            list.get(i).finish();
        }
    }
}
