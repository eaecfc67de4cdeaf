/*
 * Builds the comment screen: it sets the banner title, hides the divider, and puts one
 * CommentExamListFragment into the fragmentWrap container.
 */
package com.weltato.app.ui.main;

import android.os.Bundle;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.CommentExamWrapFragmentBinding;

import weltato.framework.page.base.BaseFragment;

/**
 * 点评：标题栏 + 点评考试列表
 */
public class CommentExamWrapFragment extends BaseFragment {
    private CommentExamWrapFragmentBinding mBinding;

    @Override
    public void initView() {
        mBinding = getViewBinding();
        mBinding.title.bannerTitle.setText("点评");
        mBinding.title.bannerDivider.setVisibility(View.GONE);

        // 以类名为标记，界面重建时沿用已恢复的列表，避免重复添加
        String tag = CommentExamListFragment.class.getSimpleName();
        if (getChildFragmentManager().findFragmentByTag(tag) == null) {
            CommentExamListFragment fragment = new CommentExamListFragment();
            // 列表沿用本页的加载参数（IS_LOAD_KEY、LOAD_DELAY）
            fragment.setArguments(getArguments() == null ? new Bundle() : (Bundle) getArguments().clone());
            // commit schedules the add; it does not run it at once.
            getChildFragmentManager().beginTransaction().add(R.id.fragmentWrap, fragment, tag).commit();
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.comment_exam_wrap_fragment;
    }
}
