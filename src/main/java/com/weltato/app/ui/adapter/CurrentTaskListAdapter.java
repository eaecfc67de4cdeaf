/*
 * Binds CurrentTask rows, choosing per task type which buttons, progress figures and type badge to
 * show. Types 2 and 3 show the overall progress in the main bar, and any other type shows the
 * user's own progress. Only those other types may also show the separate overall block. Clicks on
 * the mark, allProgress and handle views are registered once per holder and reach the adapter's
 * child-click listener.
 */
package com.weltato.app.ui.adapter;

import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.data.entity.CurrentTask;

import java.util.ArrayList;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.util.CommonUtils;

public class CurrentTaskListAdapter extends BaseQuickAdapter<CurrentTask,
        BaseViewHolder> {

    private final BaseFragment mFragment;

    public CurrentTaskListAdapter(BaseFragment fragment, ArrayList<CurrentTask> list) {
        super(R.layout.current_task_list_item, list);
        this.mFragment = fragment;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // Registered at holder creation rather than in convert, so a recycled holder never gets
        // these ids added again.
        holder.addOnClickListener(R.id.mark);
        holder.addOnClickListener(R.id.allProgress);
        holder.addOnClickListener(R.id.handle);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrentTask item) {

        // The spacer is visible only on the first row, and the unread marker shows when
        // markingReadStatus is not 0; getExamInfo must be non-null here.
        helper.setGone(R.id.space, CommonUtils.getRecycleAdapterPosition(helper, this) == 0)
                .setText(R.id.title, item.getExamInfo().getExamName())
                .setText(R.id.count, item.getExamInfo().getGradeName())
                .setText(R.id.time, item.getExamInfo().getStartDate())
                .setGone(R.id.unread, item.getMarkingReadStatus() != 0)
                .setText(R.id.subject, item.getCourseName());

        // Type 3 shows the handle button in place of the mark button; every other type shows mark.
        helper.setGone(R.id.mark, item.getType() != 3).setGone(R.id.handle, item.getType() == 3);

        // Types 2 and 3 fill the bar from allProgress under different headings; e.g. readNum 30 of
        // totalNum 120 shows 30 and /120, with the bar at max 120 and progress 30.
        if (item.getType() == 2) {
            helper.setText(R.id.myTitle, "总体进度");
            if (item.getAllProgress() != null) {
                helper.setGone(R.id.myWrap, true)
                        .setText(R.id.hasRead, String.valueOf(item.getAllProgress().getReadNum()))
                        .setText(R.id.total, "/" + item.getAllProgress().getTotalNum());
                ((ProgressBar) helper.getView(R.id.progress)).setMax(item.getAllProgress()
                        .getTotalNum());
                ((ProgressBar) helper.getView(R.id.progress)).setProgress(item.getAllProgress()
                        .getReadNum());
            } else {
                // Without progress data the whole block is hidden rather than shown empty.
                helper.setGone(R.id.myWrap, false);
            }
        } else if (item.getType() == 3) {
            helper.setText(R.id.myTitle, "处理进度");
            if (item.getAllProgress() != null) {
                helper.setGone(R.id.myWrap, true)
                        .setText(R.id.hasRead, String.valueOf(item.getAllProgress().getReadNum()))
                        .setText(R.id.total, "/" + item.getAllProgress().getTotalNum());
                ((ProgressBar) helper.getView(R.id.progress)).setMax(item.getAllProgress().getTotalNum());
                ((ProgressBar) helper.getView(R.id.progress)).setProgress(item.getAllProgress()
                        .getReadNum());
            } else {
                helper.setGone(R.id.myWrap, false);
            }
        } else {
            // Any other type fills the same views from the user's own progress.
            helper.setText(R.id.myTitle, "我的进度");
            if (item.getMyProgress() != null) {
                helper.setGone(R.id.myWrap, true)
                        .setText(R.id.hasRead, String.valueOf(item.getMyProgress().getReadNum()))
                        .setText(R.id.total, "/" + item.getMyProgress().getTotalNum());
                ((ProgressBar) helper.getView(R.id.progress)).setMax(item.getMyProgress().getTotalNum());
                ((ProgressBar) helper.getView(R.id.progress)).setProgress(item.getMyProgress().getReadNum());
            } else {
                helper.setGone(R.id.myWrap, false);
            }
        }

        // The extra overall block only appears for types other than 2 and 3, which already show
        // overall progress in the bar, and then only when allProgress exists and examLevel is at
        // least 4; e.g. type 1 at level 3 hides it.
        if (item.getType() != 2 && item.getType() != 3) {
            if (item.getAllProgress() != null && item.getExamInfo().getExamLevel() >= 4) {
                helper.setGone(R.id.allProgress, true)
                        .setText(R.id.allReaded, "已完成" + item.getAllProgress().getReadNum())
                        .setText(R.id.all, String.valueOf(item.getAllProgress().getTotalNum()));
            } else {
                helper.setGone(R.id.allProgress, false);
            }
        } else {
            helper.setGone(R.id.allProgress, false);
        }

        // Each known type sets its own label and badge colours; unknown types get an empty label
        // with the type 1 colours.
        if (item.getType() == 1) {
            helper.setText(R.id.type, "阅卷").setTextColor(R.id.type, 0xFF08C35F)
                    .setBackgroundColor(R.id.typeBg, 0xFFEAFAF2);
        } else if (item.getType() == 2) {
            helper.setText(R.id.type, "仲裁").setTextColor(R.id.type, 0xFFFF5600)
                    .setBackgroundColor(R.id.typeBg, 0xFFFEF4ED);
        } else if (item.getType() == 3) {
            helper.setText(R.id.type, "问题卷").setTextColor(R.id.type, 0xFFE6000C)
                    .setBackgroundColor(R.id.typeBg, 0xFFFEF4ED);
        } else {
            helper.setText(R.id.type, "").setTextColor(R.id.type, 0xFF08C35F)
                    .setBackgroundColor(R.id.typeBg, 0xFFEAFAF2);
        }
    }
}
