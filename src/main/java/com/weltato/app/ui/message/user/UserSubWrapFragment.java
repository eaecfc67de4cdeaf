/*
 * Builds two UserListFragment tabs from this fragment's own arguments, differing only in
 * recipientType, and binds them to the layout's pager and tab views in the same order.
 */
package com.weltato.app.ui.message.user;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.UserSubWrapFragmentBinding;

import java.util.ArrayList;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.page.base.TabBaseFragment;

/**
 * Two tabs, teachers (tab0) and parents (tab1), each a UserListFragment. recipientType is 1 for
 * teachers and 2 for parents, as in SendMessageActivity.
 */
public class UserSubWrapFragment extends TabBaseFragment {
    private UserSubWrapFragmentBinding mBinding;

    @Override
    public ViewPager getViewPager() {
        return mBinding.viewPager;
    }

    @Override
    public int getViewLayout() {
        return R.layout.user_sub_wrap_fragment;
    }

    @Override
    public void getFragment(ArrayList<BaseFragment> fragments) {
        fragments.add(new UserListFragment());
        fragments.add(new UserListFragment());
        // clone gives each child its own Bundle, so putting recipientType on one copy leaves the
        // other and this fragment's arguments untouched; msgState and data pass through unchanged.
        Bundle teacher = (Bundle) getArguments().clone();
        teacher.putInt("recipientType", 1);
        fragments.get(0).setArguments(teacher);

        Bundle parent = (Bundle) getArguments().clone();
        parent.putInt("recipientType", 2);
        fragments.get(1).setArguments(parent);
    }

    @Override
    public void getCateViewList(ArrayList<View> cateViewList) {
        cateViewList.add(mBinding.tab0);
        cateViewList.add(mBinding.tab1);
    }

    @Override
    public void initView() {
        // mBinding is set before super.initView because getViewPager and getCateViewList
        // dereference it.
        mBinding = getViewBinding();
        super.initView();
    }
}
