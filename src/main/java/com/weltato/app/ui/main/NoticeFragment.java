/*
 * Dialog that shows a MainNotice passed in through its arguments and closes when the confirm
 * button is clicked.
 */
package com.weltato.app.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.NoticeFragmentBinding;
import com.weltato.data.entity.MainNotice;

import weltato.framework.page.base.BaseDialogFragment;

/**
 * 学校阅卷时间提示（弹框），点"我知道了"关闭
 */
public class NoticeFragment extends BaseDialogFragment {
    private static final String DATA_KEY = "data";

    private NoticeFragmentBinding mBinding;

    /**
     * 在 show 之前调用；放进 arguments，界面重建后仍能显示
     */
    public void setData(MainNotice notice) {
        // Replaces any arguments set before. The notice is stored as a Serializable so that it
        // survives recreation.
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_KEY, notice);
        setArguments(bundle);
    }

    @Override
    public int getViewLayout() {
        return R.layout.notice_fragment;
    }

    @Override
    public void initView() {
        mBinding = getViewBinding();
        // With no arguments or no notice, the layout's own texts stay as they are.
        MainNotice notice = getArguments() == null ? null : (MainNotice) getArguments().getSerializable(DATA_KEY);
        if (notice != null) {
            // An empty title keeps the layout's default title, but the content is set even when it
            // is empty.
            if (!TextUtils.isEmpty(notice.getTitle())) {
                mBinding.title.setText(notice.getTitle());
            }
            mBinding.content.setText(notice.getContent());
        }
        // The dialog itself handles the click.
        mBinding.confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other id are ignored.
        if (v.getId() == R.id.confirm) {
            dismiss();
        }
    }
}
