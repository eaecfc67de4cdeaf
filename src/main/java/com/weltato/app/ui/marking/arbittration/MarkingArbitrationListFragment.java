package com.weltato.app.ui.marking.arbittration;

import android.support.v7.widget.LinearLayoutManager;

import com.weltato.app.R;
import com.weltato.app.databinding.MarkArbitListFragmentBinding;
import com.weltato.app.ui.adapter.MarkingArbitrationListAdapter;
import com.weltato.data.entity.ArbitrationDetail;

import java.util.ArrayList;
import java.util.List;

import weltato.framework.page.base.BaseFragment;

/**
 * Shows an arbitration's score entries in a list with a header row, and reports a tapped entry to
 * the hosting MarkingArbitrationActivity.
 */
public class MarkingArbitrationListFragment extends BaseFragment {
    /**
     * Shared with the adapter, so setData changes it in place rather than replacing it.
     */
    private List<ArbitrationDetail.MakingScoresBean> mList = new ArrayList<>();
    private MarkingArbitrationListAdapter mQuestionAdapter;
    private MarkArbitListFragmentBinding mBinding;

    /**
     * Replaces the rows with the given list; null leaves the list empty. initView must have run
     * first, since it creates the adapter this notifies.
     */
    public void setData(List<ArbitrationDetail.MakingScoresBean> list) {
        mList.clear();
        if (list!=null)
            mList.addAll(list);
        mQuestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        mBinding = getViewBinding();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mQuestionAdapter = new MarkingArbitrationListAdapter(this, mList);
        // The header is inserted at index 0 of the wrapper, above the recycler.
        mBinding.wrap.addView(getmLayoutInflater().inflate(R.layout.marking_arbit_list_header, null), 0);
        mBinding.recycler.setAdapter(mQuestionAdapter);
        // The host must be a MarkingArbitrationActivity; the list is redrawn after setMarked so
        // rows reflect the newly marked entry.
        mQuestionAdapter.setOnItemClickListener((adapter, view, position) -> {
            ((MarkingArbitrationActivity) mContext).setMarked(mList.get(position));
            mQuestionAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public int getViewLayout() {
        return R.layout.mark_arbit_list_fragment;
    }
}
