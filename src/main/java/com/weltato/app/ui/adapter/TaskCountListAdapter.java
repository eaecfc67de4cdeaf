/*
 * Shows per-question task counts: the question number, the read count beside "/total", a progress
 * bar, and an isDouble marker that is visible only when hasMe is 1.
 */
package com.weltato.app.ui.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.data.entity.TaskCount;

import java.util.ArrayList;

public class TaskCountListAdapter extends BaseQuickAdapter<TaskCount, BaseViewHolder> {

    public TaskCountListAdapter(ArrayList<TaskCount> data) {
        super(R.layout.task_count_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskCount item) {
        helper.setGone(R.id.isDouble, item.getHasMe() == 1)
            .setText(R.id.num, item.getStructureNumber())
            .setText(R.id.hasRead, String.valueOf(item.getHasRead()))
            .setText(R.id.total, "/" + String.valueOf(item.getTotal()));
        ((ProgressBar) helper.getView(R.id.progress)).setMax(100);
        ((ProgressBar) helper.getView(R.id.progress)).setProgress((int) (item.getTotalProgress()));
    }
}
