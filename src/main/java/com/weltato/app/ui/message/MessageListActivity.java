/*
 * Hosts a MessageWrapFragment under a header whose right-hand text opens a picker of MessageSender
 * entries, which are collected through setUsers. Choosing an entry shows its text in the header
 * and passes that sender to the fragment through setUser. A notice view stays visible until it is
 * tapped, and CacheManager remembers the dismissal under "messagenotice".
 */
package com.weltato.app.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.weltato.app.R;
import com.weltato.core.util.UiUtils;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.MessageSender;

import java.util.ArrayList;
import java.util.List;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.page.base.BaseSingleFragmentActivity;

public class MessageListActivity extends BaseSingleFragmentActivity {
    private List<MessageSender> mList;

    public MessageListActivity() {
        mList = new ArrayList<>();
    }

    @Override
    public BaseFragment getFragment() {
        return new MessageWrapFragment();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setHeader(0, "通知中心", "发布人", this);

        // A null value means the notice has never been dismissed; any stored value hides it.
        Object noticeSeen = CacheManager.getInstance().get(true, "messagenotice", null);
        if (noticeSeen == null) {
            findViewById(R.id.notice).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.notice).setVisibility(View.GONE);
        }
    }

    @Override
    public int getActivityFrameWorkLayout() {
        return R.layout.activity_framework_message;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (UiUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.banner_right_text:
                new MaterialDialog.Builder(mContext)
                        .title("请选择")
                        .items(mList)
                        .itemsCallback((dialog, view, i, text) -> {
                            dialog.dismiss();
                            ((TextView) findViewById(R.id.banner_right_text)).setText(text);
                            ((MessageWrapFragment) mFragment).setUser(mList.get(i));
                        })
                        .show();
                break;
            case R.id.notice:
                // Stores a value so that init hides the notice on later launches.
                CacheManager.getInstance().put(true, "messagenotice", "true");
                v.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A null list is ignored; other lists are appended, so repeated calls add duplicate entries.
     */
    public void setUsers(List<MessageSender> senderList) {
        if (senderList == null) {
            return;
        }
        mList.addAll(senderList);
    }
}
