/*
 * Hosts the login fragment and moves to MainActivity once a user-login event is posted on the bus;
 * RegisterActivity posts one after a successful sign-up. The activity subscribes in onCreate and
 * unsubscribes in onDestroy, so it reacts only while it exists.
 */
package com.weltato.app.ui.login;

import android.os.Bundle;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.ActivityFragmentContainerBinding;
import com.weltato.app.ui.main.MainActivity;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.example.ExLoginFragment;
import weltato.framework.page.base.BaseActivity;
import weltato.framework.page.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    private ActivityFragmentContainerBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = setContentViewBinding(R.layout.activity_fragment_container);
        setHeader(0, "登录", null, this);

        // Tagging the fragment with the class name lets a recreated activity find the fragment
        // that the fragment manager restored, instead of adding a second copy.
        String tag = getClass().getSimpleName();
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new ExLoginFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentWrap, fragment, tag).commit();
        }

        EventBusFactory.getBus().register(this);
    }


    /**
     * Delivered on the main thread, so starting the next activity here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.UserLogin event) {
        ActivityUtil.next(mContext, MainActivity.class, null, 0, R.anim.fade_in, R.anim.fade_out, true);
    }

    @Override
    public void onClick(View v) {

        if (UiUtils.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.banner_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The fade must be set after super.onBackPressed has closed the page, so that it applies
        // to the closing transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusFactory.getBus().unregister(this);
    }

    @Override
    public boolean isSwipeBackEnable() {
        return false;
    }

    @Override
    public int getActivityFrameWorkLayout() {
        return R.layout.activity_framework_no_banner;
    }

}
