/*
 * Password change form with old, new and confirm fields. It checks them locally, then posts all
 * three to the changePwd endpoint. The isFromAdd intent extra marks a flow the user cannot leave:
 * back presses are ignored, swipe-back is off and the header gets a different first argument. On
 * success, isFromAdd together with the isVirtualInfo extra leads on to VirtualInfoActivity.
 * Otherwise the screen returns RESULT_OK to its caller.
 */
package com.weltato.app.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.ModifyPwdActivityBinding;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.entity.User;
import com.weltato.data.http.HttpClientApi;

import java.util.HashMap;

import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseActivity;

public class ModifyPwdActivity extends BaseActivity {
    private ModifyPwdActivityBinding mBinding;

    private boolean isFromAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate, so isSwipeBackEnable and onBackPressed already
        // see it from that point on.
        isFromAdd = getIntent().getBooleanExtra("isFromAdd", false);
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout.modify_pwd_activity);
        setHeader(isFromAdd ? -1 : 0, "修改密码", null, this);
        findViewById(R.id.next).setOnClickListener(this);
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
            case R.id.next:
                if (checkInput()) {
                    changePassword();
                }
                break;
        }
    }

    @Override
    public boolean isSwipeBackEnable() {
        // Keeps the swipe gesture from getting around the blocked back press in the isFromAdd
        // flow.
        if (isFromAdd) {
            return false;
        }
        return super.isSwipeBackEnable();
    }

    private void changePassword() {
        String oldPwd = mBinding.oldpwd.getText().toString();
        String newPwd = mBinding.newpwd.getText().toString();
        String surePwd = mBinding.surepwd.getText().toString();
        HashMap<String, Object> map = new HashMap<>();
        map.put("password", oldPwd);
        map.put("newPassword", newPwd);
        // The confirmation is sent as well, even though checkInput has already checked that it
        // matches.
        map.put("reNewPassword", surePwd);
        HttpClientApi.post("api/account/changePwd", map, null, new ProgressHttpObserver<User>(mContext) {
            @Override
            public void onSuccess(User user) {
                showToastMsg("修改密码成功");
                // Both extras must be true to go on to VirtualInfoActivity, which is passed
                // isFromAdd = true. Any other case returns to the caller.
                if (isFromAdd && getIntent().getBooleanExtra("isVirtualInfo", false)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromAdd", true);
                    ActivityUtil.next(ModifyPwdActivity.this.mContext, VirtualInfoActivity.class, bundle, -1, true);
                } else {
                    Bundle bundle = new Bundle();
                    ActivityUtil.goBackWithResult(ModifyPwdActivity.this.mContext, Activity.RESULT_OK, bundle);
                }
            }
        }, getLifecycleTransformer());
    }

    private boolean checkInput() {
        String oldPwd = mBinding.oldpwd.getText().toString();
        String newPwd = mBinding.newpwd.getText().toString();
        String surePwd = mBinding.surepwd.getText().toString();
        // The checks run in order and stop at the first failure. For example, old "a", new "b",
        // confirm "c" passes the three empty checks and fails on the mismatch.
        if (oldPwd.isEmpty()) {
            showToastMsg("请输入原始密码");
            return false;
        } else if (newPwd.isEmpty()) {
            showToastMsg("请输入新密码");
            return false;
        } else if (surePwd.isEmpty()) {
            showToastMsg("请再次输入新密码");
            return false;
        } else if (!newPwd.equals(surePwd)) {
            // 两次输入密码不一样
            showToastMsg("两次输入密码不一致");
            return false;
        } else
            return true;
    }

    @Override
    public void onBackPressed() {
        // In the isFromAdd flow the back key does nothing, so the user must finish the change to
        // leave.
        if (isFromAdd) {
            return;
        }
        super.onBackPressed();
    }

}
