/*
 * Shows the profile tab: user details, phone binding state, unread count, and an entry for
 * switching to an account cached under "lastAccount". initUser redraws all of it from UserManager
 * when the view is created, on resume and on each UserExaInfoChange event. Clicks pass a fast
 * double-tap filter, then open account screens or start one of three network actions: a manual
 * upgrade check, a role change, or a login as the cached account. A role change keeps the current
 * token and posts events so that this fragment and MainActivity refresh.
 */
package com.weltato.app.ui.main;

import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.blankj.utilcode.util.AppUtils;
import com.weltato.app.MyApplication;
import com.weltato.app.R;
import com.weltato.app.controller.UpdateDialog;
import com.weltato.app.databinding.MyFragmentBinding;
import com.weltato.app.ui.account.AccountActivity;
import com.weltato.app.ui.message.MessageListActivity;
import com.weltato.app.ui.user.BindActivity;
import com.weltato.app.ui.user.CheckPwdActivity;
import com.weltato.app.ui.user.FeedBackActivity;
import com.weltato.app.ui.user.ModifyPwdActivity;
import com.weltato.app.ui.user.SettingActivity;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.UpdateInfo;
import com.weltato.data.entity.User;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.ParseException;

import java.util.HashMap;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.WebViewActivity;
import weltato.framework.page.base.BaseFragment;
import weltato.framework.util.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment {
    private MyFragmentBinding mBinding;

    @Override
    public void initView() {
        mBinding = getViewBinding();
        mBinding.title.bannerTitle.setText("我的");
        mBinding.title.bannerDivider.setVisibility(View.GONE); //不显示title区域底部分隔栏
        initUser();
        EventBusFactory.getBus().register(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        initUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.UserExaInfoChange event) {
        initUser();
    }

    private void initUser() {
        User user = UserManager.getUser();
        // With no logged-in user, the views keep their previous content.
        if (user == null) return;
        CommonUtils.loadingImage(user.getHeadPic(), mBinding.avatar, 0);
        mBinding.name.setText(user.getAccountName());
        mBinding.no.setText("示例阅卷号：" + user.getUserName());
        mBinding.school.setText("学校：" + user.getShowUnitName());
        mBinding.role.setText(user.getRoleName());
        // An empty mobile number shows the bind entry; otherwise the change entry and the number
        // are shown.
        if (TextUtils.isEmpty(user.getMobileNum())) {
            mBinding.bind.setVisibility(View.VISIBLE);
            mBinding.change.setVisibility(View.GONE);
        } else {
            mBinding.bind.setVisibility(View.GONE);
            mBinding.change.setVisibility(View.VISIBLE);
            mBinding.mobile.setText(user.getMobileNum());
        }
        // A count of zero or less clears the label; a count of 3 shows "未读3条" (3 unread).
        if (user.getMsgNum() <= 0) {
            mBinding.msgNum.setText("");
        } else {
            mBinding.msgNum.setText(String.format("未读%d条", user.getMsgNum()));
        }
        // mLastAccount is reloaded here from the non-user cache. Whether it is present decides
        // both if the go-back entry is shown and what the switchAccount click does.
        mLastAccount = CacheManager.getInstance().get(false, "lastAccount", null);
        if (mLastAccount == null) {
            mBinding.goMainAccount.setVisibility(View.GONE);
        } else {
            mBinding.goMainAccount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.my_fragment;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Drops rapid repeat taps so that a screen or dialog is not opened twice.
        if (UiUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.change:
            {
                ActivityUtil.next(mContext, CheckPwdActivity.class);
                break;
            }
            case R.id.modifyPwd: //修改密码
            {
                ActivityUtil.next(mContext, ModifyPwdActivity.class);
                break;
            }
            case R.id.feedBack: //意见反馈
            {
                ActivityUtil.next(mContext, FeedBackActivity.class);
                break;
            }
            case R.id.roleItem: //切换身份
            {
                // The dialog lists the current user's roles, and the tapped position indexes that
                // same list to choose the role passed to changeRole.
                new MaterialDialog.Builder(mContext)
                        .title("请选择")
                        .items(UserManager.getUser().getRoleList())
                        .itemsCallback((dialog, itemView, position, text) -> {
                            dialog.dismiss();
                            User.RoleListBean item = UserManager.getUser().getRoleList().get(position);
                            changeRole(item);
                        })
                        .show();
                break;
            }
            case R.id.switchAccount: //切换全局账号 注意不是角色
            {
                // With a cached account, the user confirms and is logged into it directly; without
                // one, the account screen opens.
                if (mLastAccount != null) {
                    new MaterialDialog.Builder(mContext)
                            .title("提示")
                            .content("确认切换当前账号")
                            .positiveText("确认")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                dialog.dismiss(); // 关闭
                                switchAccount();
                            })
                            .show();
                } else {
                    ActivityUtil.next(mContext, AccountActivity.class);
                }
                break;
            }
            case R.id.logout: //注销
            {
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("确认注销")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss(); // 关闭
                            MyApplication.getInstance().logout(mContext);
                        })
                        .show();
                break;
            }
            case R.id.messageItem: //消息
            {
                ActivityUtil.next(mContext, MessageListActivity.class);
                break;
            }
            case R.id.detail:
            {
                ActivityUtil.next(mContext, SettingActivity.class);
                break;
            }
            case R.id.bind:
            {
                ActivityUtil.next(mContext, BindActivity.class);
                break;
            }
            case R.id.update:
            {
                update();
                break;
            }
            case R.id.ysxx:
            {
                WebViewActivity.start(mContext, "https://portal.example/article/register", "隐私协议");
                break;
            }
        }
    }


    /**
     * 检测更新
     */
    private void update() {
        // Manual upgrade check using the same download setup as MainActivity, but with a progress
        // observer and no permission request. It shows an "already the latest version" toast when
        // the response is empty, has no URL, or fails the CommonUtils.isUpdate check.
        HashMap map = new HashMap();
        HttpClientApi.get("api/upgrade/info", map, UpdateInfo.class, false,
                new ProgressHttpObserver(mContext) {
                    @Override
                    public void onSuccess(Object updateInfo) {
                        if (updateInfo == null) {
                            MyFragment.this.showToastMsg("当前已经是最新版本");
                            return;
                        }
                        UpdateInfo info = (UpdateInfo) updateInfo;
                        if (info == null || TextUtils.isEmpty(info.getUrl())) {
                            MyFragment.this.showToastMsg("当前已经是最新版本");
                            return;
                        }
                        if (CommonUtils.isUpdate(info.getAppVersion())) {
                            DownloadBuilder builder = AllenVersionChecker
                                    .getInstance()
                                    .downloadOnly(
                                            UIData.create().setDownloadUrl(info.getUrl())
                                                    .setTitle("检测到新版本")
                                                    .setContent(info.getContent()));
                            // A forceUpgrade of 1 is passed to UpdateDialog and adds a listener
                            // that exits the app through MyApplication.exit(false).
                            boolean isForce = info.getForceUpgrade() == 1;
                            if (isForce) {
                                builder.setForceUpdateListener(() -> {
                                    MyApplication.getInstance().exit(false);
                                });
                            }
                            // File name is the package name followed by the version, e.g. package
                            // p with version 2.1 gives "p2.1".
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
                            // Makes the library download again instead of reusing an existing
                            // file.
                            builder.setForceRedownload(true);
                            builder.executeMission(MyFragment.this.mContext);
                        } else {
                            MyFragment.this.showToastMsg("当前已经是最新版本");
                        }
                    }

                    @Override
                    public void onError(ParseException ex, boolean isNetError) {
                        super.onError(ex, isNetError);
                    }
                }, getLifecycleTransformer());
    }

    /**
     * Account id read from the cache in initUser, or null when none is stored; switchAccount sends
     * it as accountId.
     */
    private String mLastAccount;

    /**
     * Logs in under mLastAccount, then tears down the current session in order. Push is unbound
     * only while still logged in. The user cache is cleared so the old account's data is not mixed
     * into the new one. The user is logged out and UserLogout is posted. lastAccount is removed so
     * the entry disappears, the new user is stored, and MainActivity reopens with a fade.
     */
    private void switchAccount() {
        HashMap map = new HashMap();
        map.put("accountId", mLastAccount);
        HttpClientApi.get("api/account/userLoginByAccountId", map, User.class, false,
                new ProgressHttpObserver<User>(mContext) {
                    @Override
                    public void onSuccess(User user) {
                        MyFragment.this.showToastMsg("切换账号成功");
                        if (UserManager.isLogin()) {
                            CommonUtils.unbindPush();
                        }
                        //登入之前先清理缓存，防止串号
                        CacheManager.getInstance().removeAll(true);
                        UserManager.logoutUser();
                        EventBusFactory.getBus().post(new Event.UserLogout());
                        CacheManager.getInstance().remove(false, "lastAccount");
                        UserManager.setUser(user, true);
                        // Reopening MainActivity rebuilds every tab for the newly stored user.
                        ActivityUtil.next(MyFragment.this.mContext, MainActivity.class, null, 0, R.anim.fade_in, R.anim.fade_out, true);
                    }
                }, getLifecycleTransformer());
    }

    /**
     * Asks the server for the user data of the chosen role. The result is dropped if the user
     * logged out in the meantime or the response is empty. Otherwise it takes over the current
     * token and replaces the stored user.
     */
    private void changeRole(User.RoleListBean item) {
        HashMap map = new HashMap();
        map.put("accountRoleId", item.getAccountRoleId());
        HttpClientApi.get("api/account/changeRole", map, User.class, false,
                new ProgressHttpObserver(mContext) {
                    @Override
                    public void onSuccess(Object result) {
                        if (!UserManager.isLogin()) return;
                        if (result == null) return;
                        User user = UserManager.getUser();
                        User roleUser = (User) result;
                        roleUser.setToken(user.getToken());
                        UserManager.setUser(roleUser, true);
                        // UserExaInfoChange redraws this profile and MainActivity's message badge;
                        // UserRoleChange makes MainActivity fetch the action data again.
                        EventBusFactory.getBus().post(new Event.UserExaInfoChange());
                        EventBusFactory.getBus().post(new Event.UserRoleChange());

                    }

                    @Override
                    public void onError(ParseException ex, boolean isNetError) {
                        super.onError(ex, isNetError);
                    }
                }, getLifecycleTransformer());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView.
        EventBusFactory.getBus().unregister(this);
    }



}
