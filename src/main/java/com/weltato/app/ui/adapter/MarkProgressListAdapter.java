/*
 * Shows per-question marking progress: the question number, total progress, the average and the
 * user's own average, highlighting selected rows.
 */
package com.weltato.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.data.entity.MarkProgress;

import java.util.ArrayList;

public class MarkProgressListAdapter extends BaseQuickAdapter<MarkProgress,
        BaseViewHolder> {


    public MarkProgressListAdapter(ArrayList<MarkProgress> list) {
        super(R.layout.mark_progress_list_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkProgress item) {
        // %% adds a literal percent sign, so totalProgress 85 shows 85%; unselected rows get
        // colour 0, which as an ARGB int is fully transparent.
        helper.setText(R.id.info0, String.format("第%s题", item.getStructureNumber()))
                .setText(R.id.info1, String.format("%s%%", item.getTotalProgress()))
                .setText(R.id.info2, String.format("%s分", item.getAvg()))
                .setText(R.id.info3, String.format("%s分", item.getAvgMine()))
                .setBackgroundColor(R.id.root, item.isSelect() ? 0xFFF0A434 : 0);
    }
}
