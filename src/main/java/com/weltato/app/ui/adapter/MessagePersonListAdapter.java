/*
 * Lists message recipients with a check icon showing each person's selection. The bracketed label
 * after the name is the role name when the adapter was built for teachers and the student name
 * otherwise, a choice fixed at construction.
 */
package com.weltato.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.data.entity.MessagePerson;

import java.util.ArrayList;

import weltato.framework.page.base.BaseFragment;

public class MessagePersonListAdapter extends BaseQuickAdapter<MessagePerson, BaseViewHolder> {
    private final BaseFragment mFragment;
    private final boolean isTeacher;

    public MessagePersonListAdapter(BaseFragment baseFragment, ArrayList<MessagePerson> data, boolean isTeacher) {
        super(R.layout.message_person_list_item, data);
        this.isTeacher = isTeacher;
        this.mFragment = baseFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessagePerson item) {
        helper.setText(R.id.name, item.getAccountName())
            .setText(R.id.role, String.format("[%s]", isTeacher ? item.getRoleName() : item.getStudentName()));
        // The icon is set on every bind, so toggling isSelect and re-binding the row is enough to
        // update it.
        helper.setImageResource(R.id.check, item.isSelect() ? R.drawable.message_p_c_ : R.drawable.message_p_c);
    }
}
