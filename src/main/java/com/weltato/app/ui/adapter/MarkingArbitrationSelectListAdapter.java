/*
 * Lists arbitration records as numbered rows, each showing four formatted numbers from the record.
 * The row whose exam item id matches the record currently chosen in the hosting
 * MarkingArbitrationActivity is highlighted in blue.
 */
package com.weltato.app.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.app.ui.marking.arbittration.MarkingArbitrationActivity;
import com.weltato.data.entity.MarkingArbitrationRecord;

import java.util.List;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.util.CommonUtils;

public class MarkingArbitrationSelectListAdapter extends BaseQuickAdapter<MarkingArbitrationRecord, BaseViewHolder> {
    private final BaseFragment mFragment;

    public MarkingArbitrationSelectListAdapter(BaseFragment baseFragment, List<MarkingArbitrationRecord> data) {
        super(R.layout.mark_arbitration_select_list_item, data);
        this.mFragment = baseFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkingArbitrationRecord item) {
        // The row number is the adapter position plus one, so the first record shows 1. The
        // highlight is read from the activity's mRecord only when a row binds, so the list must be
        // re-bound after mRecord changes for the highlight to move. Each numeric field goes
        // through Double.valueOf before formatting.
        helper.setText(R.id.info0, String.valueOf(CommonUtils.getRecycleAdapterPosition(helper, this) + 1))
            .setBackgroundColor(R.id.root, ((MarkingArbitrationActivity) mContext).mRecord != null && ((MarkingArbitrationActivity) mContext).mRecord.getExamItemId() == item.getExamItemId() ? 0xFF2A86DD : Color.TRANSPARENT)
            .setText(R.id.info1, CommonUtils.formatNumber(Double.valueOf(item.getMi())))
            .setText(R.id.info2, CommonUtils.formatNumber(Double.valueOf(item.getMx())))
            .setText(R.id.info3, CommonUtils.formatNumber(Double.valueOf(item.getArbitrationScoreLine())))
            .setText(R.id.info4, CommonUtils.formatNumber(Double.valueOf(item.getArbitrationScore())));
    }
}
