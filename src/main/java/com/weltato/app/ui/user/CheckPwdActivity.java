/*
 * Asks for the login password and posts it to the checkPwd endpoint with a progress observer. Only
 * a successful response opens BindActivity, so phone binding sits behind this password check. The
 * only local check rejects an empty password. Back taps in the header go to onBackPressed.
 */
package com.weltato.app.ui.user;

import android.os.Bundle;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.CheckPwdActivityBinding;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.entity.User;
import com.weltato.data.http.HttpClientApi;

import java.util.HashMap;

import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseActivity;

public class CheckPwdActivity extends BaseActivity {
    private CheckPwdActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout.check_pwd_activity);
        setHeader(0, "验证密码", null, this);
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
                    checkPassword();
                }
                break;
        }
    }


    private void checkPassword() {
        final String pwd = mBinding.pwd.getText().toString();
        HashMap<String, Object> map = new HashMap<>();
        map.put("password", pwd);
        // The User result is not read: success alone is enough to move on.
        HttpClientApi.post("api/account/checkPwd", map, null, new ProgressHttpObserver<User>(mContext) {
            @Override
            public void onSuccess(User user) {
                ActivityUtil.next(CheckPwdActivity.this.mContext, BindActivity.class, true);
            }
        }, getLifecycleTransformer());
    }

    private boolean checkInput() {
        // Any non-empty text passes, including whitespace only. The server decides whether the
        // password is correct.
        if (mBinding.pwd.getText().toString().length() < 1) {
            showToastMsg("请输入登录密码");
            return false;
        }
        return true;
    }
}
