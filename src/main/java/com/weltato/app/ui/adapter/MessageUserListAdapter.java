/*
 * Binds message users to rows with an account name, a bracketed label, and an avatar loaded from
 * the user's head picture.
 */
package com.weltato.app.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.data.entity.MessageUser;

import java.util.ArrayList;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.util.CommonUtils;

public class MessageUserListAdapter extends BaseQuickAdapter<MessageUser, BaseViewHolder> {
    private final BaseFragment mFragment;

    public MessageUserListAdapter(BaseFragment baseFragment, ArrayList<MessageUser> data) {
        super(R.layout.message_user_list_item, data);
        this.mFragment = baseFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageUser item) {
        // The label prefers the student name and falls back to the role name when the student name
        // is null or empty, giving "[roleName]" only for users without a student name.
        helper.setText(R.id.name, item.getAccountName())
            .setText(R.id.role, String.format("[%s]", TextUtils.isEmpty(item.getStudentName()) ? item.getRoleName() : item.getStudentName()));
        //加载头像
        CommonUtils.loadingImage(item.getHeadPic(), (ImageView) helper.getView(R.id.avatar), 0);
    }
}
