/*
 * Shows two flows of student-name chips for the class passed in the "data" argument: students in
 * the follow list go into wrap0 and students in the no-follow list go into wrap1. initView reads
 * that argument and calls getInfo, which requests the class details by classId. On success getInfo
 * stores the result and calls fillView, which rebuilds both flows. onErrorRetry repeats the same
 * request, and a click on sendMessage opens SendInviteActivity for the same class.
 */
package com.weltato.app.ui.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.AttentionFragmentBinding;
import com.weltato.app.databinding.AttentionFragmentItemBinding;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.core.widget.FlowLayout;
import com.weltato.data.entity.AttentionClass;
import com.weltato.data.entity.MessageClass;
import com.weltato.data.http.HttpClientApi;

import java.util.HashMap;
import java.util.Map;

import weltato.framework.http.FragmentStateHttpObserver;
import weltato.framework.page.base.BaseFragment;

public class AttentionFragment extends BaseFragment implements View.OnClickListener {
    private AttentionFragmentBinding mBinding;
    private MessageClass mData;
    private AttentionClass mAttentionClass;

    @Override
    public int getViewLayout() {
        return R.layout.attention_fragment;
    }

    @Override
    public void initView() {
        mBinding = getViewBinding();
        // getInfo reads mData.getId(), so the arguments must carry a MessageClass under "data"
        // before the view is initialised.
        mData = (MessageClass) getArguments().getSerializable("data");
        getInfo(true);
    }

    private void getInfo(boolean showLoading) {
        Map<String, Object> params = new HashMap<>();
        params.put("classId", mData.getId());
        HttpClientApi.get("api/parentReg/details", params, AttentionClass.class, false, new FragmentStateHttpObserver(this, showLoading) {
            @Override
            public void onSuccess(Object object) {
                // The result is stored before fillView runs, because fillView reads both lists
                // from mAttentionClass.
                mAttentionClass = (AttentionClass) object;
                fillView();
            }
        }, getLifecycleTransformer());
    }

    private void fillView() {
        // Both flows are emptied first so that a repeated load, such as one after a retry,
        // replaces the chips instead of appending to them.
        mBinding.wrap0.removeAllViews();
        mBinding.wrap1.removeAllViews();
        int count;
        // count is the number of chips per row: 5 when the screen is at least 360dp wide,
        // otherwise 4.
        if (UiUtils.px2dp(UiUtils.getScreenWidth()) >= 360) {
            count = 5;
        } else {
            count = 4;
        }
        // The row width is the screen width minus 48dp, minus (count - 1) gaps of 10dp, then split
        // evenly. For example, at 1080px and density 3 (360dp, so count 5): 1080 - 144 - 4*30 =
        // 816, and 816 / 5 = 163 by integer division.
        int itemWidth = (UiUtils.getScreenWidth() - UiUtils.dp2px(48)) - UiUtils.dp2px(10) * (count - 1);
        itemWidth = itemWidth / count;
        if (mAttentionClass.getFollowList() != null) {
            for (int i = 0; i < mAttentionClass.getFollowList().size(); i++) {
                AttentionClass.FollowListBean bean = mAttentionClass.getFollowList().get(i);
                AttentionFragmentItemBinding binding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.attention_fragment_item, null, false);
                binding.text.setText(bean.getStudentName());
                // Each chip is one pixel narrower than its computed share and 28dp tall.
                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(itemWidth - 1, UiUtils.dp2px(28));
                params.bottomMargin = UiUtils.dp2px(10);
                // Every count-th chip (i % count == count - 1; with count 5 that is indices 4, 9,
                // 14…) gets no right margin, so each full row ends flush.
                params.rightMargin = i % count == count - 1 ? 0 : UiUtils.dp2px(10);
                mBinding.wrap0.addView(binding.getRoot(), params);
            }
        }

        if (mAttentionClass.getNoFollowList() != null) {
            // The index restarts at 0 for this second flow, so row ends are counted separately
            // from the followed list.
            for (int i = 0; i < mAttentionClass.getNoFollowList().size(); i++) {
                AttentionClass.FollowListBean bean = mAttentionClass.getNoFollowList().get(i);
                AttentionFragmentItemBinding binding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.attention_fragment_item, null, false);
                binding.text.setText(bean.getStudentName());
                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(itemWidth - 1, UiUtils.dp2px(28));
                params.bottomMargin = UiUtils.dp2px(10);
                params.rightMargin = i % count == count - 1 ? 0 : UiUtils.dp2px(10);
                mBinding.wrap1.addView(binding.getRoot(), params);
            }
        }
    }

    @Override
    public void onErrorRetry() {
        super.onErrorRetry();
        getInfo(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps that come too soon after the previous one are ignored.
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.sendMessage:
                Bundle bundle = new Bundle();
                // SendInviteActivity receives the class id under "id".
                bundle.putInt("id", mData.getId());
                ActivityUtil.next(mContext, SendInviteActivity.class, bundle, -1);
                break;
        }
    }
}
