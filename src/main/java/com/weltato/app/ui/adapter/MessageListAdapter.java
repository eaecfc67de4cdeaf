/*
 * Binds messages to cards with title, send time, HTML-rendered description and type name. An
 * unread dot is visible only when the message state is 0.
 */
package com.weltato.app.ui.adapter;

import android.graphics.Color;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.data.entity.Message;

import java.util.ArrayList;

import weltato.framework.page.base.BaseFragment;
import weltato.framework.util.CommonUtils;

public class MessageListAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    private final BaseFragment mFragment;

    public MessageListAdapter(BaseFragment baseFragment, ArrayList<Message> data) {
        super(R.layout.message_list_item, data);
        this.mFragment = baseFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        // The top spacer is visible only on the row at adapter position 0.
        helper.setGone(R.id.firstSpace, CommonUtils.getRecycleAdapterPosition(helper, this) == 0)
            .setText(R.id.title, item.getMsgTitle())
            .setText(R.id.time, item.getSendTime())
            .setText(R.id.content, Html.fromHtml(item.getMsgDescribe()))
            .setText(R.id.type, item.getTypeName())
            .setVisible(R.id.unread, item.getMsgState() == 0);
        // Prefixing "#ff" makes the colour fully opaque, so the colour code must be six hex
        // digits. For example, "2A86DD" becomes "#ff2A86DD"; any other form makes Color.parseColor
        // throw.
        helper.setBackgroundColor(R.id.typeBg, Color.parseColor("#ff" + item.getColourCode()));
    }
}
