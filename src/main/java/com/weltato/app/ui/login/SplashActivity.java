/*
 * Shows the app version and, after a delay set by GlobalConfig, picks the next screen: the guide,
 * the main page or the login page. One stored Runnable is posted on a Handler in onCreate and
 * removed in onDestroy, so the choice is not made once the activity has been destroyed. The guide
 * check comes first; login state is looked at only when the guide is skipped.
 */
package com.weltato.app.ui.login;

import android.os.Bundle;
import android.os.Handler;

import com.weltato.app.R;
import com.weltato.app.databinding.ActivitySplashBinding;
import com.weltato.app.ui.main.MainActivity;
import com.weltato.core.util.ActivityUtil;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;

import weltato.framework.GlobalConfig;
import weltato.framework.page.base.BaseActivity;

/**
 * 闪屏：显示版本号，首次启动进入导航页，之后已登录进入首页，否则进入登录页
 */
public class SplashActivity extends BaseActivity {

    /**
     * 设备共用的缓存，有值表示导航页已经显示过
     */
    private static final String GUIDE_KEY = "GUIDE_KEY";

    private ActivitySplashBinding mBinding;
    private final Handler mHandler = new Handler();
    /**
     * Kept as one instance so that removeCallbacks in onDestroy matches the exact Runnable that
     * was posted; a fresh method reference would be a different object and would not match.
     */
    private final Runnable mNext = this::next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout.activity_splash);
        mBinding.ver.setText("V" + GlobalConfig.version);
        // Waits 1000 ms when a splash is configured. Otherwise the Runnable is posted with no
        // delay but still runs after onCreate returns.
        mHandler.postDelayed(mNext, GlobalConfig.hasSplash ? 1000 : 0);
    }

    private void next() {
        // The same false flag is used for get and put, so both reach the same store. The key is
        // written before leaving, so the guide is shown only once even if the user leaves it
        // early.
        if (GlobalConfig.hasGuide && CacheManager.getInstance().get(false, GUIDE_KEY, null) == null) {
            CacheManager.getInstance().put(false, GUIDE_KEY, "1");
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSplash", true);
            ActivityUtil.next(this, GuideActivity.class, bundle, -1, R.anim.fade_in, R.anim.fade_out, true);
        } else if (UserManager.isLogin() || !GlobalConfig.mustLogin) {
            // 推送点击打开时带的 type/body 交给首页处理
            ActivityUtil.next(this, MainActivity.class, getIntent().getExtras(), -1, R.anim.fade_in, R.anim.fade_out, true);
        } else {
            // Only reached when login is required and the user is not logged in. No extras are
            // passed on.
            ActivityUtil.next(this, LoginActivity.class, null, -1, R.anim.fade_in, R.anim.fade_out, true);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending next() when the activity closes before the delay ends.
        mHandler.removeCallbacks(mNext);
        super.onDestroy();
    }

    @Override
    public int getActivityFrameWorkLayout() {
        return R.layout.activity_framework_no_banner;
    }

    @Override
    public boolean isSwipeBackEnable() {
        // Swipe-back is turned off for this screen.
        return false;
    }
}
