/*
 * Shows two GroupListFragment pages in a ViewPager, switched by tab0 and tab1. Each page gets a
 * copy of this fragment's arguments plus "type": 0 for the first page and 1 for the second.
 */
package com.weltato.app.ui.message.group;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.GroupWrapFragmentBinding;

import java.util.ArrayList;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.page.base.TabBaseFragment;

public class GroupSubWrapFragment extends TabBaseFragment {
    private GroupWrapFragmentBinding mBinding;

    @Override
    public ViewPager getViewPager() {
        // Dereferences mBinding, so this works only after initView has assigned it.
        return mBinding.viewPager;
    }

    @Override
    public int getViewLayout() {
        return R.layout.group_wrap_fragment;
    }

    @Override
    public void getFragment(ArrayList<BaseFragment> fragments) {
        fragments.add(new GroupListFragment());
        fragments.add(new GroupListFragment());
        // Each page gets its own clone so that putting "type" into one bundle cannot overwrite the
        // other's value or the original arguments.
        Bundle groupTeacher = (Bundle) getArguments().clone();
        groupTeacher.putInt("type", 0);
        fragments.get(0).setArguments(groupTeacher);

        Bundle groupStudent = (Bundle) getArguments().clone();
        groupStudent.putInt("type", 1);
        fragments.get(1).setArguments(groupStudent);
    }

    @Override
    public void getCateViewList(ArrayList<View> cateViewList) {
        // Tabs are added in the same order as the fragments, so tab0 matches type 0 and tab1
        // matches type 1.
        cateViewList.add(mBinding.tab0);
        cateViewList.add(mBinding.tab1);
    }

    @Override
    public void initView() {
        // Assigned before super.initView runs, because getViewPager and getCateViewList read
        // mBinding.
        mBinding = getViewBinding();
        super.initView();
    }
}
