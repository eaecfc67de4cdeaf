/*
 * Lists the accounts linked to the signed-in user and lets the user delete one, add one through
 * AddAccountActivity, or switch the session to one. getInfo fetches the list into mList, and
 * initView rebuilds one row per entry. Deleting and adding both end by calling getInfo again, so
 * the rows come from a fresh server list. Switching logs in as the chosen account, tears down the
 * old session and cache, and restarts at MainActivity with the other tracked activities finished.
 */
package com.weltato.app.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.weltato.app.R;
import com.weltato.app.databinding.AccountActivityBinding;
import com.weltato.app.databinding.AccountActivityItemBinding;
import com.weltato.app.ui.main.MainActivity;
import com.weltato.core.util.ActivityManager;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.Account;
import com.weltato.data.entity.User;
import com.weltato.data.http.HttpClientApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.http.ActivityStateHttpObserver;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseActivity;
import weltato.framework.util.CommonUtils;

public class AccountActivity extends BaseActivity {

    /**
     * Replaced wholesale on each successful fetch; initView reads it and expects it to be set, so
     * initView must only run after a successful response.
     */
    private ArrayList<Account> mList;
    private AccountActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout
                .account_activity);
        setHeader(0, "切换关联账号", null, this);
        // Loads with the loading indicator shown; the rows appear only once the response arrives.
        getInfo(true);
    }

    private void getInfo(boolean isShowLoading) {
        HttpClientApi.get("api/account/relatedAccountList", new HashMap<>(),
                Account.class, true, new ActivityStateHttpObserver(mContext,
                        isShowLoading) {
                    @Override
                    public void onSuccess(Object result) {
                        // The unchecked cast relies on the request above, built with Account.class
                        // and the flag true, producing an ArrayList of Account.
                        mList = (ArrayList<Account>) result;
                        initView();
                    }
                }, getLifecycleTransformer());
    }

    private void initView() {
        // Clears earlier rows first, so reloading after an add or delete replaces the list instead
        // of appending to it.
        mBinding.wrap.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            final Account account = mList.get(i);

            AccountActivityItemBinding viewBinding = DataBindingUtil.inflate
                    (mContext.getLayoutInflater(), R.layout
                            .account_activity_item, null, false);

            viewBinding.name.setText(account.getAccountName());

            // The first entry never gets a delete button; every later row keeps it.
            if (i == 0) {
                viewBinding.del.setVisibility(View.GONE);
            }

            mBinding.wrap.addView(viewBinding.getRoot());

            // Each lambda captures its own final account, so a tap acts on the row it was made for
            // even though the loop moves on.
            viewBinding.del.setOnClickListener(v -> {
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("确认删除")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            del(account);
                        }).show();
            });

            // Marks the row whose user name matches the signed-in user; e.g. with rows for names A
            // and B while signed in as B, only the second row is selected.
            viewBinding.check.setSelected(account.getUserName().equals(UserManager.getUser().getUserName()));

            viewBinding.getRoot().setOnClickListener(v -> {
                // Tapping the account already in use does nothing, so no switch dialog is shown
                // for it.
                if (account.getUserName().equals(UserManager.getUser().getUserName()))
                    return;
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("确认切换当前账号")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            switchAccount(account);
                        })
                        .show();
            });
        }
    }

    /**
     * Logs in as the related account, then tears down the old session in a fixed order before
     * starting MainActivity.
     */
    private void switchAccount(Account account) {
        HashMap<String, Object> arg = new HashMap<>();
        arg.put("relatedAccountId", account.getAccountId());

        HttpClientApi.get("api/account/relatedLogin", arg, User.class,
                false, new ProgressHttpObserver<User>(mContext) {
                    @Override
                    public void onSuccess(User user) {
                        AccountActivity.this.showToastMsg("切换账号成功");
                        // Must run before logoutUser: UserManager.getUser() still returns the old
                        // user here, so the saved lastAccount is the account being left.
                        CacheManager.getInstance().put(false, "lastAccount",
                                String.valueOf(UserManager.getUser().getAccountId()));
                        // Checked before logoutUser, while the old session is still in place.
                        if (UserManager.isLogin()) {
                            CommonUtils.unbindPush();
                        }
                        CacheManager.getInstance().removeAll(true);
                        // Logout and the UserLogout event come before setUser, so the new user is
                        // stored only after the old session is torn down.
                        UserManager.logoutUser();
                        EventBusFactory.getBus().post(new Event.UserLogout());
                        UserManager.setUser(user, true);
                        ActivityUtil.next(AccountActivity.this.mContext, MainActivity.class, null, 0, R.anim
                                .fade_in, R.anim.fade_out, true);
                        // finish every activity below the newly started main page
                        List<Activity> list = ActivityManager.getInstance().getActivityList();
                        // Starts at size - 2, leaving the last tracked entry alive; e.g. with four
                        // entries, indices 2, 1 and 0 are finished.
                        for (int i = list.size() - 2; i >= 0; i--) {
                            Activity activity = list.get(i);
                            activity.overridePendingTransition(R.anim.fade_in, R.anim
                                    .fade_out);
                            activity.finish();
                        }
                    }
                }, getLifecycleTransformer());
    }

    private void del(Account account) {
        HashMap<String, Object> arg = new HashMap<>();
        arg.put("relatedAccountId", account.getAccountId());

        // Passes null as the result type and ignores the response; on success the list is fetched
        // again so the deleted row disappears.
        HttpClientApi.get("api/account/relatedAccountDel", arg, null, new
                ProgressHttpObserver(mContext) {
                    @Override
                    public void onSuccess(Object result) {
                        AccountActivity.this.showToastMsg("删除成功");
                        getInfo(true);
                    }
                }, getLifecycleTransformer());

    }

    @Override
    public void onErrorRetry() {
        super.onErrorRetry();
        // Repeats the list request after a failed load.
        getInfo(true);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Drops a second tap that follows too quickly, so one press starts only one add screen.
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.add:
                // Request code 22 must match the check in onActivityResult.
                ActivityUtil.next(mContext, AddAccountActivity.class, bundle, 22);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when AddAccountActivity comes back with RESULT_OK under code 22; any other
        // return leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 22) {
            getInfo(true);
        }
    }
}
