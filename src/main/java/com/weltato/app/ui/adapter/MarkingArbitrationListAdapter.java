/*
 * Renders one row per marker's score in an arbitration view, showing the account name and
 * formatted score. The row equal to the hosting activity's currently marked entry gets a blue
 * background and a "隐藏 >" (hide) label, while the others show "查看 >" (view).
 */
package com.weltato.app.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.app.ui.marking.arbittration.MarkingArbitrationActivity;
import com.weltato.core.util.FormatUtil;
import com.weltato.data.entity.ArbitrationDetail;

import java.util.List;

import weltato.framework.page.base.BaseFragment;

public class MarkingArbitrationListAdapter extends BaseQuickAdapter<ArbitrationDetail.MakingScoresBean, BaseViewHolder> {
    private final BaseFragment mFragment;

    public MarkingArbitrationListAdapter(BaseFragment fragment, List<ArbitrationDetail.MakingScoresBean> data) {
        super(R.layout.mark_arbitration_list_item, data);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArbitrationDetail.MakingScoresBean item) {
        // The adapter's context must be MarkingArbitrationActivity, because any other host makes
        // this cast throw. Rows are matched with equals, so the bean's own equals decides which
        // row is highlighted.
        ArbitrationDetail.MakingScoresBean markedData = ((MarkingArbitrationActivity) mContext).mMarkedData;
        helper.setText(R.id.info0, item.getAccountName())
            .setBackgroundColor(R.id.root, markedData != null && markedData.equals(item) ? 0xFF2A86DD : Color.TRANSPARENT)
            .setText(R.id.info2, markedData != null && markedData.equals(item) ? "隐藏 >" : "查看 >")
            .setText(R.id.info1, FormatUtil.formatNumber(item.getReadScore()));
    }
}
