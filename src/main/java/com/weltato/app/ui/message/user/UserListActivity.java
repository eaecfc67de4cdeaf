package com.weltato.app.ui.message.user;

import android.os.Bundle;

import com.weltato.app.R;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.page.base.BaseSingleFragmentActivity;

/**
 * Recipients of a sent notice ("全部用户"), started from MessageDetailActivity with data = the
 * Message. Hosts UserWrapFragment (read / unread tabs), which gets the extras as arguments.
 */
public class UserListActivity extends BaseSingleFragmentActivity {

    @Override
    public BaseFragment getFragment() {
        return new UserWrapFragment();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setHeader(0, "全部用户", null, this);
        setContentView(R.layout.activity_fragment_container);
    }
}
