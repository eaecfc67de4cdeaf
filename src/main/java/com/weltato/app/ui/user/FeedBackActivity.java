/*
 * Collects free-text feedback and blocks empty input with a toast. The text is sent as the content
 * parameter in a GET to the feedback endpoint. On success the screen shows a toast and returns
 * RESULT_OK with an empty bundle to its caller.
 */
package com.weltato.app.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.FeedBackActivityBinding;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.entity.User;
import com.weltato.data.http.HttpClientApi;

import java.util.HashMap;

import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {
    private FeedBackActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout.feed_back_activity);
        setHeader(0, "反馈问题", null, this);
        findViewById(R.id.next).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (UiUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.banner_back:
                onBackPressed();
                break;
            case R.id.next:
                submit();
                break;

        }
    }
    private void submit(){
        String inputStr = mBinding.input.getText().toString();

        // TextUtils.isEmpty is true for null or "", so text of spaces alone still gets sent.
        if(TextUtils.isEmpty(inputStr)){
            showToastMsg("请填写您需要反馈的问题");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", inputStr);
        // The observer is typed as User, but onSuccess ignores the value.
        HttpClientApi.get("api/feedback/submit", map, null, new ProgressHttpObserver<User>(mContext) {
            @Override
            public void onSuccess(User user) {
                showToastMsg("提交成功！");
                Bundle bundle = new Bundle();
                ActivityUtil.goBackWithResult(FeedBackActivity.this.mContext, Activity.RESULT_OK, bundle);
            }
        }, getLifecycleTransformer());
    }
}
