/*
 * Shows the host activity's question list as a three-column grid and forwards item clicks to a
 * listener set from outside. The listener may be set before or after the view is built, and either
 * order attaches it.
 */
package com.weltato.app.ui.marking;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.R;
import com.weltato.app.databinding.GlobalJustRecyclerBinding;
import com.weltato.app.ui.adapter.MarkQuestionListAdapter;

import weltato.framework.page.base.BaseFragment;

/**
 * 描述：阅题
 * <p/>
 */

public class MarkingQuestionFragment extends BaseFragment implements View.OnClickListener {
    private MarkQuestionListAdapter mQuestionAdapter;

    public MarkingActivity mContext;
    private GlobalJustRecyclerBinding mBinding;
    private BaseQuickAdapter.OnItemClickListener mListener;

    @Override
    public void initView() {
        mBinding = getViewBinding();
        // The host must be MarkingActivity, or this cast fails.
        mContext = (MarkingActivity) super.mContext;

        mBinding.recycler.setLayoutManager(new GridLayoutManager(mContext,3));
        // The adapter wraps the activity's own list, so changes made there appear after refresh().
        mQuestionAdapter = new MarkQuestionListAdapter(mContext.mMarkQuestionList);
        mBinding.recycler.setAdapter(mQuestionAdapter);
        // A listener set before the view existed is attached here.
        if (mListener!=null){
            mQuestionAdapter.setOnItemClickListener(mListener);
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.global_just_recycler;
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener){
        this.mListener=listener;
        // Before initView, the listener is only stored and attached later.
        if (mQuestionAdapter!=null){
            mQuestionAdapter.setOnItemClickListener(mListener);
        }
    }

    public void refresh() {
        // Valid only after initView, since the adapter is created there.
        mQuestionAdapter.notifyDataSetChanged();
    }
}
