/*
 * Binds IndexTask items to rows showing add time, title and content, each with a delete view. Taps
 * on that view go to the adapter's child-click listener rather than to the row.
 */
package com.weltato.app.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.data.entity.IndexTask;

import java.util.ArrayList;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.util.CommonUtils;

public class IndexTaskListAdapter extends BaseQuickAdapter<IndexTask,
        BaseViewHolder> {

    private final BaseFragment mFragment;


    public IndexTaskListAdapter(BaseFragment fragment, ArrayList<IndexTask> list) {
        super(R.layout.index_task_item, list);
        this.mFragment = fragment;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // Added once per created holder, so recycling a holder never registers the id twice.
        holder.addOnClickListener(R.id.del);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexTask item) {
        CommonUtils.getRecycleAdapterPosition(helper, this);

        helper.setText(R.id.time, item.getAddTime())
                .setText(R.id.name, item.getTaskTitle())
                .setText(R.id.content, item.getTaskContent());
    }
}
