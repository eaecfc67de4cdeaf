/*
 * Hosts an AttentionWrapFragment as its single fragment, using the fragment-container content view
 * and the framework layout without a banner.
 */
package com.weltato.app.ui.message;

import android.os.Bundle;

import com.weltato.app.R;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.page.base.BaseSingleFragmentActivity;

public class AttentionListActivity extends BaseSingleFragmentActivity {

    @Override
    public BaseFragment getFragment() {
        // A new AttentionWrapFragment is built each time the base class asks for one.
        return new AttentionWrapFragment();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fragment_container);
    }

    @Override
    public int getActivityFrameWorkLayout() {
        return R.layout.activity_framework_no_banner;
    }
}
