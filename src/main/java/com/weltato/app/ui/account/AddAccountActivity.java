/*
 * Collects a related account name and password plus the current account's own password, checks
 * that none is empty, and posts them to create the link. On success it returns RESULT_OK, which
 * makes AccountActivity reload its list.
 */
package com.weltato.app.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.AddAccountActivityBinding;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.http.HttpClientApi;

import java.util.HashMap;

import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseActivity;

public class AddAccountActivity extends BaseActivity {

    private AddAccountActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout
                .add_account_activity);
        setHeader(0, "添加关联账号", null, this);
    }


    private void addAccount() {
        String phone = mBinding.phone.getText().toString();
        String pwd = mBinding.pwd.getText().toString();
        String pwd1 = mBinding.pwd1.getText().toString();

        // Fields are checked in order and only the first empty one is reported; input made only of
        // spaces counts as filled.
        if (TextUtils.isEmpty(phone)) {
            showToastMsg("请输入关联账号");
            return;
        }

        if (pwd.length() == 0) {
            showToastMsg("请输入关联账号密码");
            return;
        }

        if (pwd1.length() == 0) {
            showToastMsg("请输入当前账号密码");
            return;
        }

        // The request sends the related account's name and password together with the signed-in
        // account's own password.
        HashMap<String, Object> arg = new HashMap<>();
        arg.put("relatedUserName", phone);
        arg.put("relatedPassword", pwd);
        arg.put("password", pwd1);

        HttpClientApi.post("api/account/relatedAccountAdd",
                arg, null, new ProgressHttpObserver(mContext) {
                    @Override
                    public void onSuccess(Object result) {
                        AddAccountActivity.this.showToastMsg("添加成功");
                        Bundle bundle = new Bundle();
                        // The empty bundle carries nothing; the RESULT_OK code alone tells the
                        // caller to refresh.
                        ActivityUtil.goBackWithResult(AddAccountActivity.this.mContext, RESULT_OK, bundle);
                    }
                }, getLifecycleTransformer());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Ignores a second tap that comes too soon, so the add request is not sent twice.
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.add:
                addAccount();
                break;
            case R.id.cancel:
                ActivityUtil.goBack(mContext);
                break;
        }
    }
}
