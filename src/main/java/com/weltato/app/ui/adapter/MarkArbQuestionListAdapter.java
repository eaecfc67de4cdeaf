/*
 * Lists arbitration questions as numbered tabs and highlights the one at the hosting activity's
 * mQuestionIndex.
 */
package com.weltato.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.app.ui.marking.arbittration.MarkingArbitrationActivity;
import com.weltato.data.entity.MarkArbQuestion;

import java.util.ArrayList;

import weltato.framework.util.CommonUtils;

public class MarkArbQuestionListAdapter extends BaseQuickAdapter<MarkArbQuestion.QuestionsBean,
        BaseViewHolder> {


    public MarkArbQuestionListAdapter(ArrayList<MarkArbQuestion.QuestionsBean> list) {
        super(R.layout.mark_question_list_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkArbQuestion.QuestionsBean item) {
        // The adapter's context must be a MarkingArbitrationActivity or the cast fails; e.g. with
        // mQuestionIndex 2 the third row gets mark_question_bg1 and the rest bg2. A changed index
        // only shows once rows are bound again.
        helper.setText(R.id.text, String.format("第%s题", item.getStructureNumber()))
                .setBackgroundRes(R.id.text, ((MarkingArbitrationActivity) mContext).mQuestionIndex ==
                CommonUtils.getRecycleAdapterPosition(helper, this)
                ? R.drawable.mark_question_bg1 : R.drawable.mark_question_bg2);
    }
}
