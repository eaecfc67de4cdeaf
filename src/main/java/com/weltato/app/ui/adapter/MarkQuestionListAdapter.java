/*
 * Binds each marking question to a list cell labelled "第N题" with its structure number, and picks
 * one of three backgrounds: selected, finished, or not yet finished.
 */
package com.weltato.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.app.ui.marking.MarkingHelper;
import com.weltato.data.entity.MarkQuestion;

import java.util.ArrayList;

public class MarkQuestionListAdapter extends BaseQuickAdapter<MarkQuestion.QuestionsBean, BaseViewHolder> {

    public MarkQuestionListAdapter(ArrayList<MarkQuestion.QuestionsBean> data) {
        super(R.layout.mark_question_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkQuestion.QuestionsBean item) {
        helper.setText(R.id.text, String.format("第%s题", item.getStructureNumber()))
                .setBackgroundRes(R.id.text, item.isSelect() ? R.drawable.mark_question_bg1 : R.drawable.mark_question_bg2);
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.text, R.drawable.mark_question_bg1);
        } else {
            //根据个人进度或总进度判断是否已完成
            MarkQuestion.QuestionsBean.NewProgressBean.ProgressBean myProgress = MarkingHelper.getMyProgressFromQuestion(item);
            // This check runs only for unselected items. A question counts as finished when the
            // user's own progress exists and either the user has read their quota (say 30 of 30)
            // or the overall progress has read its total. With no personal progress, the cell
            // always gets the unfinished background.
            if (myProgress != null && (myProgress.getHasReadNum() >= myProgress.getReadNum() || item.getNewProgress().getTotalProgress() != null && item.getNewProgress().getTotalProgress().getHasRead() >= item.getNewProgress().getTotalProgress().getTotal())) {
                helper.setBackgroundRes(R.id.text, R.drawable.mark_question_bg3);
            } else {
                helper.setBackgroundRes(R.id.text, R.drawable.mark_question_bg2);
            }
        }
    }
}
