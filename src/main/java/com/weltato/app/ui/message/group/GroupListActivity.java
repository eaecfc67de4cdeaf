package com.weltato.app.ui.message.group;

import android.os.Bundle;

import com.weltato.app.R;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.page.base.BaseSingleFragmentActivity;

/**
 * Group management: hosts GroupSubWrapFragment (teacher groups and parent groups as two tabs).
 * Started without extras, so the fragment gets an empty Bundle as its arguments.
 */
public class GroupListActivity extends BaseSingleFragmentActivity {

    @Override
    public BaseFragment getFragment() {
        return new GroupSubWrapFragment();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setHeader(0, "分组管理", null, this);
        setContentView(R.layout.activity_fragment_container);
    }
}
