package com.weltato.app.ui.message.group;

import android.os.Bundle;
import android.view.View;

import com.weltato.app.R;
import com.weltato.core.util.UiUtils;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.page.base.BaseSingleFragmentActivity;

/**
 * Members of one message group. Hosts GroupPersonListFragment, which gets the extras as arguments:
 * id (String msgGroupId), groupType (int, 1 = teacher, 2 = parent), classIs (int) and groupName
 * (the title). The header's "保存" commits the unticked members (removes them from the group).
 */
public class GroupPersonListActivity extends BaseSingleFragmentActivity {

    @Override
    public BaseFragment getFragment() {
        return new GroupPersonListFragment();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("groupName");
        setHeader(0, isEmpty(title) ? "分组成员" : title, "保存", this);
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
                ((GroupPersonListFragment) mFragment).save();
                break;
        }
    }
}
