/*
 * Binds each CommentExam to a list row showing a coloured type tag before the exam name, plus the
 * course, grade, an unread marker and a reformatted date.
 */
package com.weltato.app.ui.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.core.util.DateUtil;
import com.weltato.data.entity.CommentExam;

import java.util.ArrayList;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.util.CommonUtils;

public class CommentExamListAdapter extends BaseQuickAdapter<CommentExam,
        BaseViewHolder> {

    private final BaseFragment mFragment;

    public CommentExamListAdapter(BaseFragment fragment, ArrayList<CommentExam> list) {
        super(R.layout.comment_exam_list_item, list);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentExam item) {
        // In BaseViewHolder.setGone the flag means visible, so the spacer shows only above the
        // first row.
        helper.setGone(R.id.space, CommonUtils.getRecycleAdapterPosition(helper, this) == 0);
        // The type name is wrapped in a font tag and parsed by Html.fromHtml; the unread marker
        // shows whenever commentedStatus is not 0.
        helper.setText(R.id.title, Html.fromHtml(String.format("<font color='#2c92f2'>[%s]" +
                "</font> %s", item.getTypeName(), item.getExamName())))
                .setText(R.id.subject, item.getCourseName())
                .setGone(R.id.unread, item.getCommentedStatus() != 0)
                .setText(R.id.grade, item.getGradeName());
        // addTime is read with the pattern yyyy-MM-dd HH:mm:ss and shown as year, month and day;
        // any failure leaves the time blank instead of breaking the bind.
        try {
            helper.setText(R.id.time, DateUtil.format(item.getAddTime(), "yyyy-MM-dd " +
                    "HH:mm:ss", "yyyy年MM月dd日"));
        } catch (Exception e) {
            helper.setText(R.id.time, "");
        }
    }
}
