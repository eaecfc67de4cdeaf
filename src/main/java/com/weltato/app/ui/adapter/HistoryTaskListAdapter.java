/*
 * Binds HistoryTask rows with the exam details, a type label and the user's completion rate.
 */
package com.weltato.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.data.entity.HistoryTask;

import java.text.NumberFormat;
import java.util.ArrayList;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.util.CommonUtils;

public class HistoryTaskListAdapter extends BaseQuickAdapter<HistoryTask,
        BaseViewHolder> {

    private final BaseFragment mFragment;
    private final NumberFormat format;

    public HistoryTaskListAdapter(BaseFragment fragment, ArrayList<HistoryTask> list) {
        super(R.layout.history_task_list_item, list);
        this.mFragment = fragment;
        // One percent formatter with up to two decimals serves all rows; its output follows the
        // default locale.
        format = NumberFormat.getPercentInstance();
        format.setMaximumFractionDigits(2);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryTask item) {
        helper.setGone(R.id.space, CommonUtils.getRecycleAdapterPosition(helper, this) == 0)
                .setText(R.id.title, item.getExamInfo().getExamName())
                .setText(R.id.count, item.getExamInfo().getGradeName())
                .setText(R.id.time, item.getExamInfo().getStartDate())
                .setText(R.id.subject, item.getCourseName());

        if (item.getMyProgress() != null) {
            // The rate is readNum / totalNum formatted as a percent; e.g. 1 of 3 gives 0.3333 and
            // shows 33.33%, while totalNum 0 shows 0% instead of dividing by zero.
            helper.setGone(R.id.myWrap, true).setText(R.id.myTask, String.valueOf(item.getMyProgress().getTotalNum()))
                    .setText(R.id.rate, format.format(item.getMyProgress().getTotalNum() == 0 ? 0 :
                            item.getMyProgress().getReadNum() * 1.0 / item.getMyProgress()
                                    .getTotalNum()));
        } else {
            helper.setGone(R.id.myWrap, false);
        }

        // Type codes 1 to 3 get labels; any other code shows an empty label.
        if (item.getType() == 1) {
            helper.setText(R.id.type, "阅卷");
        } else if (item.getType() == 2) {
            helper.setText(R.id.type, "仲裁");
        } else if (item.getType() == 3) {
            helper.setText(R.id.type, "问题卷");
        } else {
            helper.setText(R.id.type, "");
        }
    }
}
