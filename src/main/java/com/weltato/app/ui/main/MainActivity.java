/*
 * Hosts the app's four-tab main screen: a ViewPager of fragments that cannot be swiped, driven by
 * four footer views, with number badges fed from cached action data. onCreate runs the upgrade
 * check, then builds the footer, then the pager. The footer must come first because the pager
 * listener indexes into mCateList. It then paints badges from any cached action data, binds push,
 * registers on the event bus, and handles a push payload passed in the launch intent. Each resume
 * refreshes user info, re-fetches the action list and checks the account state. getActions caches
 * its response and posts Event.Action, and onMessageActionEvent reads the cache back to redraw the
 * badges.
 */
package com.weltato.app.ui.main;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.blankj.utilcode.util.AppUtils;
import com.weltato.app.MyApplication;
import com.weltato.app.R;
import com.weltato.app.controller.UpdateDialog;
import com.weltato.app.controller.UserExaInfoManagerCenter;
import com.weltato.app.controller.push.MIMessageReceiver;
import com.weltato.app.databinding.MainActivityBinding;
import com.weltato.app.ui.user.ModifyPwdActivity;
import com.weltato.app.ui.user.VirtualInfoActivity;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.LogTool;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.Action;
import com.weltato.data.entity.MainNotice;
import com.weltato.data.entity.UpdateInfo;
import com.weltato.data.entity.User;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.ParseException;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import weltato.framework.Constants;
import weltato.framework.adapter.MyFragmentPagerAdapter;
import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.page.base.BaseActivity;
import weltato.framework.page.base.BaseFragment;
import weltato.framework.util.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    private MainActivityBinding mBinding;
    private MyFragmentPagerAdapter mAdapter;
    /**
     * Index of the tab shown at start; it pre-selects that footer view and gives that fragment a
     * load delay of zero.
     */
    private int initSelectIndex = 0;

    /**
     * One fragment per footer view, in the same order; a pager position, a list index and a footer
     * tag all refer to the same tab.
     */
    private ArrayList<BaseFragment> mFragmentList = new ArrayList<>();

    private ArrayList<View> mCateList = new ArrayList<>();
    /**
     * Time of the previous back press, used by the two-second press-again-to-exit rule.
     */
    private Date mLastCloseTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout.main_activity);

        update();

        initFooter();
        initView();
        // Passing null paints the badges from whatever action JSON is already cached, before the
        // fetch in onResume replaces it.
        onMessageActionEvent(null);
        bindPush();
        EventBusFactory.getBus().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String type = bundle.getString("type");
            String body = bundle.getString("body");
            LogTool.d("type=" + type + "；body=" + body);
            // A payload of type "2" forwards its body string to the web view route in
            // MIMessageReceiver; other types are only logged.
            if (Objects.equals(type, "2")) {
                MIMessageReceiver.goWebViewActivity(mContext, body);
            }
        }
    }

    /**
     * One-shot flag: getUserExaInfo runs on every resume and may reach getNotice each time, but
     * the notice request is sent at most once per activity instance.
     */
    private boolean hasNoticeQuery = true;

    private void getNotice() {
        if (!hasNoticeQuery) return;
        hasNoticeQuery = false;

        HttpClientApi.get("api/tips/querySchoolTimeLimit", new HashMap(), MainNotice.class, false,
                new DefaultHttpObserver(mContext) {
                    @Override
                    public void onSuccess(Object result) {
                        if (result == null) return;
                        MainNotice notice = (MainNotice) result;
                        // Only a showModal value of "1" opens the notice dialog; any other value,
                        // including null, shows nothing.
                        if ("1".equals(notice.getShowModal())) {
                            NoticeFragment dialog = new NoticeFragment();
                            dialog.setData(notice);
                            dialog.show(getSupportFragmentManager(), "NoticeFragment");
                        }
                    }
                }, getLifecycleTransformer());

    }


    /**
     * 检测更新
     */
    private void update() {
        HashMap map = new HashMap();
        HttpClientApi.get("api/upgrade/info", map, UpdateInfo.class, false,
                new DefaultHttpObserver(mContext) {
                    @Override
                    public void onSuccess(Object updateInfo) {
                        if (updateInfo == null) {
                            return;
                        }
                        UpdateInfo info = (UpdateInfo) updateInfo;
                        if (info == null || TextUtils.isEmpty(info.getUrl())) {
                            return;
                        }
                        // The download is offered only when CommonUtils.isUpdate accepts the
                        // server's version; otherwise the check ends silently. The builder is set
                        // up inside the permission callback, so it runs after the request
                        // finishes.
                        if (CommonUtils.isUpdate(info.getAppVersion())) {
                            RxPermissions rxPermissions = new RxPermissions(MainActivity.this.mContext); // where this is an Activity or Fragment instance
                            rxPermissions
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(aBoolean -> {
                                        DownloadBuilder builder = AllenVersionChecker
                                                .getInstance()
                                                .downloadOnly(
                                                        UIData.create().setDownloadUrl(info.getUrl())
                                                                .setTitle("检测到新版本")
                                                                .setContent(info.getContent()));
                                        // A forceUpgrade of 1 marks the update as mandatory. The
                                        // flag goes to UpdateDialog, and the force listener exits
                                        // the app through MyApplication.exit(false).
                                        boolean isForce = info.getForceUpgrade() == 1;
                                        if (isForce) {
                                            builder.setForceUpdateListener(() -> {
                                                MyApplication.getInstance().exit(false);
                                            });
                                        }
                                        // The APK file name is the package name followed by the
                                        // server version; for package p and version 2.1 it is
                                        // "p2.1".
                                        builder.setApkName(AppUtils.getAppPackageName() + info.getAppVersion());
                                        builder.setCustomVersionDialogListener((context, versionBundle) -> {
                                            /**
                                             * Custom your own UI
                                             * todo make sure that every operation you do in this method is UI safe.(Means you have to call runOnUithread() method to work in the correct thread)
                                             */
                                            UpdateDialog dialog = new UpdateDialog(context, 0, versionBundle, isForce);
                                            dialog.show();
                                            return dialog;
                                        });
                                        // Makes the library download again instead of reusing an
                                        // earlier file of that name.
                                        builder.setForceRedownload(true);
                                        builder.executeMission(MainActivity.this.mContext);
                                    });

                        }
                    }

                    @Override
                    public void onError(ParseException ex, boolean isNetError) {
                        super.onError(ex, isNetError);
                    }
                }, getLifecycleTransformer());
    }

    /**
     * Each footer view is tagged with its index, 0 to 3; onTabCheck reads that tag back as the
     * pager position.
     */
    private void initFooter() {
        mCateList.add(findViewById(R.id.footerItem0));
        mCateList.add(findViewById(R.id.footerItem1));
        mCateList.add(findViewById(R.id.footerItem2));
        mCateList.add(findViewById(R.id.footerItem3));

        for (int i = 0; i < mCateList.size(); ++i) {
            View view = mCateList.get(i);
            view.setTag(i);
            view.setOnClickListener(v -> {
                onTabCheck(v);
            });

            if (i == initSelectIndex) {
                // Seeding lastView lets the first tab change unselect this pre-selected footer.
                lastView = view;
                view.setSelected(true);
            }
        }
    }

    private void initView() {
        mFragmentList.add(new IndexFragment());
        mFragmentList.add(new TaskFragment());
        mFragmentList.add(new CommentExamWrapFragment());
        mFragmentList.add(new MyFragment());

        for (int i = 0; i < mFragmentList.size(); ++i) {
            BaseFragment fragment = mFragmentList.get(i);
            Bundle bundle = new Bundle();
            bundle.putBoolean(Constants.IS_LOAD_KEY, true);
            // Staggers loading: the initial tab loads at once and tab i waits 1000 × i ms. With
            // initSelectIndex 0, tabs 1, 2 and 3 start after 1, 2 and 3 seconds.
            bundle.putInt(Constants.LOAD_DELAY, initSelectIndex == i ? 0 : 1000 * i);
            fragment.setArguments(bundle);
        }

        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, "channel");
        // Swiping is disabled, so pages change only through footer taps or setCurrentItem.
        mBinding.viewPager.setIsScrollable(false);
        mBinding.viewPager.setAdapter(mAdapter);
        // The offscreen limit equals the page count, so every fragment is kept alive rather than
        // rebuilt when the user switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(mFragmentList.size());
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the footer selection in step with the page and refreshes the badge data on
                // every page change.
                onTabCheck(mCateList.get(position));
                getActions();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.viewPager.setCurrentItem(initSelectIndex);

    }

    private View lastView;

    /**
     * Moves the pager to the index stored in the view's tag. Untagged views and the
     * already-selected view are ignored. That check also ends the loop when onPageSelected calls
     * back here after setCurrentItem, because the view is selected before the pager moves.
     */
    public void onTabCheck(View view) {
        if (view.getTag() == null) return;
        if (view.isSelected()) {
            return;
        }
        if (lastView != null) {
            lastView.setSelected(false);
        }
        view.setSelected(true);
        int position = (int) view.getTag();
        // false switches off the page transition animation.
        mBinding.viewPager.setCurrentItem(position, false);
        lastView = view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume means changes made on other screens show up when the user
        // returns here.
        UserExaInfoManagerCenter.getInstance().update();
        getActions();
        getUserExaInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.UserRoleChange event) {
        if (isFinishing()) {
            return;
        }
        getActions();
    }

    /**
     * Only the fourth footer badge (num3) follows the unread message count; it toggles visibility
     * and shows no number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.UserExaInfoChange event) {
        User user = UserManager.getUser();
        if (user == null) {
            return;
        }
        if (user.getMsgNum() <= 0) {
            mBinding.num3.setVisibility(View.GONE);
        } else {
            mBinding.num3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches icon and badge data and stores it as JSON under ACTION_KEY, or null for an empty
     * response. It then posts Event.Action, so every subscriber, this activity included, reloads
     * from the cache.
     */
    public void getActions() {
        HashMap map = new HashMap();
        HttpClientApi.get("api/icons/list", map, Action.class, false,
                new DefaultHttpObserver(mContext) {
                    @Override
                    public void onSuccess(Object action) {
                        CacheManager.getInstance().put(true, Constants.ACTION_KEY, action == null ? null : JSON.toJSONString(action));
                        EventBusFactory.getBus().post(new Event.Action());
                    }
                }, getLifecycleTransformer());
    }

    private void requestBasicPermission() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    update();
                });
    }

    @Override
    public void onBackPressed() {
        Date now = new Date();
        // A first press, or one at least 2000 ms after the previous press, shows a press-again
        // toast; a press within two seconds exits. The timestamp is updated on both paths: presses
        // at 0 s and 1.5 s exit, while presses at 0 s, 2.5 s and 3 s exit on the third.
        if (mLastCloseTime == null || now.getTime() - mLastCloseTime.getTime() >= 2000) {
            showToastMsg("再按一次退出程序");
        } else {
            MyApplication.getInstance().exit(true);
        }
        mLastCloseTime = new Date();
    }

    @Override
    public int getActivityFrameWorkLayout() {
        return R.layout.activity_framework_no_banner;
    }

    @Override
    public boolean isSwipeBackEnable() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageActionEvent(Event.Action actionEvent) {
        // Guards against an event that arrives before the binding exists.
        if (mBinding == null) return;

        String json = CacheManager.getInstance().get(true, Constants.ACTION_KEY, null);
        if (json == null) return;
        Action action = JSON.parseObject(json, Action.class);

        // Badges num0 to num2 map to tab1 to tab3. A count of 0 hides a badge, and any other value
        // is shown as its text.
        if (action.getTabMap() != null) {
            if (action.getTabMap().getTab1() == 0) {
                mBinding.num0.setVisibility(View.GONE);
            } else {
                mBinding.num0.setVisibility(View.VISIBLE);
                mBinding.num0.setText(String.valueOf(action.getTabMap().getTab1()));
            }
            if (action.getTabMap().getTab2() == 0) {
                mBinding.num1.setVisibility(View.GONE);
            } else {
                mBinding.num1.setVisibility(View.VISIBLE);
                mBinding.num1.setText(String.valueOf(action.getTabMap().getTab2()));
            }
            if (action.getTabMap().getTab3() == 0) {
                mBinding.num2.setVisibility(View.GONE);
            } else {
                mBinding.num2.setVisibility(View.VISIBLE);
                mBinding.num2.setText(String.valueOf(action.getTabMap().getTab3()));
            }
        }
    }

    /**
     * After each resume, checks the current role's account state. An initial password
     * (initPassword 1) sends the user to change it, passing along whether virtual info is also
     * pending. Otherwise showVirtualInfo 1 opens the virtual info screen. The notice fetch runs
     * only when neither case applies.
     */
    private void getUserExaInfo() {
        HashMap hashMap = new HashMap();
        hashMap.put("accountRoleId", UserManager.getUser().getAccountRoleId());
        HttpClientApi.get("api/account/getMyUserInfo", hashMap, User.class, false,
                new DefaultHttpObserver((BaseActivity) null) {
                    @Override
                    public void onSuccess(Object result) {
                        User user = (User) result;
                        if (user != null && user.getInitPassword() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isFromAdd", true);
                            bundle.putBoolean("isVirtualInfo", user.getShowVirtualInfo() == 1);
                            ActivityUtil.next(MainActivity.this.mContext, ModifyPwdActivity.class, bundle, -1);
                            return;
                        } else if (user != null && user.getShowVirtualInfo() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isFromAdd", true);
                            ActivityUtil.next(MainActivity.this.mContext, VirtualInfoActivity.class, bundle, -1);
                            return;
                        }
                        getNotice();
                    }
                }, getLifecycleTransformer());
    }

    private void bindPush() {
        CommonUtils.bindPush();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBusFactory.getBus().unregister(this);
    }
}
