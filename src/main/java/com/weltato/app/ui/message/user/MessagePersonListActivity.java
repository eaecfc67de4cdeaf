package com.weltato.app.ui.message.user;

import android.os.Bundle;
import android.view.View;

import com.weltato.app.R;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;

import java.util.HashSet;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.page.base.BaseSingleFragmentActivity;

/**
 * Recipients of the notice being composed (SendMessageActivity, request 77). The extras are the
 * recipient choice (classIs, hasSelectNoTeach, isGroup, recipientType, Ids, courseIds) and ingores,
 * the account ids already excluded. Everybody else starts ticked; unticking excludes a person.
 * "确定" returns RESULT_OK with data = the full HashSet of excluded ids; back leaves them unchanged.
 */
public class MessagePersonListActivity extends BaseSingleFragmentActivity {

    @Override
    public BaseFragment getFragment() {
        return new MessagePersonListFragment();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setHeader(0, "收信人", "确定", this);
        setContentView(R.layout.activity_fragment_container);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.banner_right_text:
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", new HashSet<>(((MessagePersonListFragment) mFragment).ignores));
                ActivityUtil.goBackWithResult(mContext, RESULT_OK, bundle);
                break;
        }
    }
}
