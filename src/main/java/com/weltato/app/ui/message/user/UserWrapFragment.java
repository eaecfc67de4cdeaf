/*
 * Builds two UserSubWrapFragment tabs from this fragment's arguments, differing only in msgState,
 * and binds them to the layout's pager and tab views in the same order.
 */
package com.weltato.app.ui.message.user;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.UserWrapFragmentBinding;

import java.util.ArrayList;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.page.base.TabBaseFragment;

/**
 * Two tabs, read (tab0) and unread (tab1), each a UserSubWrapFragment. msgState follows
 * Message.msgState: 1 = read, 0 = unread.
 */
public class UserWrapFragment extends TabBaseFragment {
    private UserWrapFragmentBinding mBinding;

    @Override
    public ViewPager getViewPager() {
        return mBinding.viewPager;
    }

    @Override
    public int getViewLayout() {
        return R.layout.user_wrap_fragment;
    }

    @Override
    public void getFragment(ArrayList<BaseFragment> fragments) {
        // Both children are the same class; only msgState tells them apart, and each splits again
        // by recipientType, giving four lists in all.
        fragments.add(new UserSubWrapFragment());
        fragments.add(new UserSubWrapFragment());
        // Each child gets its own copy of the arguments (data = the Message).
        Bundle read = (Bundle) getArguments().clone();
        read.putInt("msgState", 1);
        fragments.get(0).setArguments(read);

        Bundle unread = (Bundle) getArguments().clone();
        unread.putInt("msgState", 0);
        fragments.get(1).setArguments(unread);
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
