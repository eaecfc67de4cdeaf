/*
 * Binds marking history entries to numbered rows showing submission time, score, a status word and
 * a fixed "修改" (modify) label. The entry matching the hosting activity's selected record is
 * highlighted in orange.
 */
package com.weltato.app.ui.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.app.ui.marking.MarkingActivity;
import com.weltato.core.util.DateUtil;
import com.weltato.core.util.FormatUtil;
import com.weltato.data.entity.MarkingRecord;

import java.util.ArrayList;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.util.CommonUtils;

public class MarkingRecordListAdapter extends BaseQuickAdapter<MarkingRecord, BaseViewHolder> {
    private final BaseFragment mFragment;

    public MarkingRecordListAdapter(BaseFragment baseFragment, ArrayList<MarkingRecord> data) {
        super(R.layout.mark_record_list_item, data);
        this.mFragment = baseFragment;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkingRecord item) {
        helper.setText(R.id.info0, String.valueOf(CommonUtils.getRecycleAdapterPosition(helper, this) + 1))
            .setText(R.id.info2, FormatUtil.formatNumber(item.getReadScore()))
            .setText(R.id.info4, "修改");
        // The adapter must live in MarkingActivity or this cast fails. Rows are matched by
        // examMarkingScoreId, and both branches set a colour because recycled rows keep their
        // previous background.
        MarkingRecord selectedRecord = ((MarkingActivity) mContext).mMarkingRecord;
        if (selectedRecord != null && selectedRecord.getExamMarkingScoreId() == item.getExamMarkingScoreId()) {
            helper.setBackgroundColor(R.id.root, 0xFFF0A434);
        } else {
            helper.setBackgroundColor(R.id.root, Color.TRANSPARENT);
        }
        try {
            // Reformats the full timestamp down to month, day, hour and minute, dropping the year
            // and seconds. Any parse failure is caught and the cell is blanked, so a recycled row
            // never keeps another entry's time.
            String addTime = DateUtil.format(item.getAddTime(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm");
            helper.setText(R.id.info1, addTime);
        } catch (Exception e) {
            helper.setText(R.id.info1, "");
        }
        // A problem paper takes precedence over a returned one, which takes precedence over
        // answerStatus. answerStatus 0, 1 and 2 map to normal, excellent and typical error, and
        // any other value shows other. For example, a returned paper with answerStatus 1 shows
        // "打回", not "优秀".
        if (item.getIsProblemPaper() == 1) {
            helper.setText(R.id.info3, "问题卷");
        } else {
            if (item.getIsReturn() == 1) {
                helper.setText(R.id.info3, "打回");
            } else {
                if (item.getAnswerStatus() == 0) {
                    helper.setText(R.id.info3, "正常");
                } else {
                    if (item.getAnswerStatus() == 1) {
                        helper.setText(R.id.info3, "优秀");
                    } else if (item.getAnswerStatus() == 2) {
                        helper.setText(R.id.info3, "典型错误");
                    } else {
                        helper.setText(R.id.info3, "其他");
                    }
                }
            }
        }
    }
}
