/*
 * Shows one notice in detail. onCreate sets the layout and header, reads the Message passed under
 * "data", and calls getInfo, which requests the details by msgId. On success getInfo stores the
 * details and calls initView to fill the views. The reply and userList clicks open a ReplyFragment
 * dialog with the details, or UserListActivity with the original message. The WebView that shows
 * the content follows the activity's pause, resume and destroy calls.
 */
package com.weltato.app.ui.message;

import android.os.Bundle;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.MessageDetailActivityBinding;
import com.weltato.app.ui.message.user.UserListActivity;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.entity.Message;
import com.weltato.data.entity.MessageDetail;
import com.weltato.data.http.HttpClientApi;

import java.util.HashMap;
import java.util.Map;

import weltato.framework.http.ActivityStateHttpObserver;
import weltato.framework.page.base.BaseActivity;

public class MessageDetailActivity extends BaseActivity {

    private MessageDetailActivityBinding mBinding;
    private Message mData;
    private MessageDetail mDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout.message_detail_activity);
        setHeader(0, "通知详情", null, this);
        // getInfo reads mData.getId(), so the launching intent must carry a Message under "data".
        mData = (Message) getIntent().getSerializableExtra("data");
        getInfo(true);
    }

    private void getInfo(boolean showLoading) {
        Map<String, Object> params = new HashMap<>();
        params.put("msgId", mData.getId());
        HttpClientApi.get("api/message/msgDetails", params, MessageDetail.class, false, new ActivityStateHttpObserver(mContext, showLoading) {
            @Override
            public void onSuccess(Object object) {
                mDetail = (MessageDetail) object;
                // initView here is this class's private method, run only after the details arrive.
                initView();
            }
        }, getLifecycleTransformer());
    }

    private void initView() {
        mBinding.title.setText(mDetail.getMsgDetails().getMsgTitle());
        mBinding.user.setText(mDetail.getMsgDetails().getSenderName());
        mBinding.view.setText(String.valueOf(mDetail.getReadNum()));
        mBinding.time.setText(mDetail.getMsgDetails().getSendTime());
        // The account count fills the label; for example, 12 gives "全部用户(12)".
        mBinding.num.setText(String.format("全部用户(%d)", mDetail.getAccountNum()));
        // Each flag must equal exactly 1 to show its button: replyAllow controls reply, and isShow
        // controls userList.
        mBinding.reply.setVisibility(mDetail.getReplyAllow() == 1 ? View.VISIBLE : View.GONE);
        mBinding.userList.setVisibility(mDetail.getIsShow() == 1 ? View.VISIBLE : View.GONE);
        // The footer and its divider are hidden only when both flags are 0; any other combination
        // keeps them visible.
        if (mDetail.getReplyAllow() == 0 && mDetail.getIsShow() == 0) {
            mBinding.footer.setVisibility(View.GONE);
            mBinding.footerDiv.setVisibility(View.GONE);
        } else {
            mBinding.footer.setVisibility(View.VISIBLE);
            mBinding.footerDiv.setVisibility(View.VISIBLE);
        }
        UiUtils.loadLocalHtml(mBinding.web, mDetail.getMsgDetails().getContent());
    }

    @Override
    public void onErrorRetry() {
        super.onErrorRetry();
        getInfo(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        // One bundle serves both branches, and each branch puts its own "data" value.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.reply:
                ReplyFragment fragment = new ReplyFragment();
                // ReplyFragment receives the fetched MessageDetail, which stays null until getInfo
                // succeeds.
                bundle.putSerializable("data", mDetail);
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "ReplyFragment");
                break;
            case R.id.userList:
                // UserListActivity receives the original Message, not the fetched detail.
                bundle.putSerializable("data", mData);
                ActivityUtil.next(mContext, UserListActivity.class, bundle, -1);
                break;
        }
    }

    @Override
    protected void onPause() {
        // The WebView is paused before the activity and resumed before super.onResume.
        mBinding.web.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mBinding.web.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy.
        mBinding.web.destroy();
        super.onDestroy();
    }
}
