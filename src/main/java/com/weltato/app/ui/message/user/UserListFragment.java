package com.weltato.app.ui.message.user;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.ui.adapter.MessageUserListAdapter;
import com.weltato.data.entity.Message;
import com.weltato.data.entity.MessageUser;

import java.util.HashMap;

import weltato.framework.recycler.DefaultRecyclerFragment;

/**
 * Paged list of a notice's recipients of one kind (recipientType 1 teacher / 2 parent) and one
 * read state (msgState 1 read / 0 unread). The notice is the Message under "data"; rows are read
 * from data.list.
 */
public class UserListFragment extends DefaultRecyclerFragment implements View.OnClickListener {

    private Message mData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPageSize = 50;
        mData = (Message) getArguments().getSerializable("data");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new MessageUserListAdapter(this, mList);
    }

    @Override
    public String getUrl() {
        return "api/message/userList";
    }

    @Override
    public void getRequestParams(HashMap params) {
        params.put("msgId", mData.getId());
        params.put("msgState", getArguments().getInt("msgState"));
        params.put("recipientType", getArguments().getInt("recipientType"));
    }

    @Override
    public Class getMessageClass() {
        return MessageUser.class;
    }

    @Override
    public boolean isSize() {
        return false;
    }
}
