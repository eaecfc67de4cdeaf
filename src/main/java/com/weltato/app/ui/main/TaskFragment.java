/*
 * Tabbed task screen. It gives TabBaseFragment the pager, two tab views and two list fragments,
 * and sets the banner title before the base class sets up the tabs.
 */
package com.weltato.app.ui.main;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.TaskFragmentBinding;

import java.util.ArrayList;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.page.base.TabBaseFragment;

/**
 * 阅卷任务：当前任务、历史任务两个列表
 */
public class TaskFragment extends TabBaseFragment {
    private TaskFragmentBinding mBinding;

    @Override
    public ViewPager getViewPager() {
        return mBinding.viewPager;
    }

    @Override
    public int getViewLayout() {
        return R.layout.task_fragment;
    }

    @Override
    public void getFragment(ArrayList<BaseFragment> fragments) {
        // The order here decides page order: current tasks first, then history.
        fragments.add(new CurrentTaskListFragment());
        fragments.add(new HistoryTaskListFragment());
        // 子列表沿用本页的加载参数（IS_LOAD_KEY、LOAD_DELAY）
        for (BaseFragment fragment : fragments) {
            // Each child gets its own copy of the arguments, or an empty bundle when there are
            // none.
            fragment.setArguments(getArguments() == null ? new Bundle() : (Bundle) getArguments().clone());
        }
    }

    @Override
    public void getCateViewList(ArrayList<View> cateViewList) {
        // Same order as the fragments in getFragment, tab0 then tab1.
        cateViewList.add(mBinding.tab0);
        cateViewList.add(mBinding.tab1);
    }

    @Override
    public void initView() {
        mBinding = getViewBinding();
        mBinding.title.bannerTitle.setText("阅卷任务");
        mBinding.title.bannerDivider.setVisibility(View.GONE);
        // Called after mBinding is set, so getViewPager and getCateViewList find it if the base
        // class calls them from here.
        super.initView();
    }
}
