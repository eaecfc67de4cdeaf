/*
 * Shows message groups with their name and member count. A null entry becomes an add-group cell
 * that hides the group content and shows the add button.
 */
package com.weltato.app.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.data.entity.MessageGroup;

import java.util.ArrayList;

import weltato.framework.page.base.BaseFragment;

public class MessageGroupListAdapter extends BaseQuickAdapter<MessageGroup, BaseViewHolder> {
    private final BaseFragment mFragment;

    public MessageGroupListAdapter(BaseFragment baseFragment, ArrayList<MessageGroup> data) {
        super(R.layout.message_group_list_item, data);
        this.mFragment = baseFragment;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // The listener is registered once when the holder is created rather than on every bind, so
        // taps on the add button reach the adapter's child-click handling.
        holder.addOnClickListener(R.id.add);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageGroup item) {
        // setGone with true makes a view visible, so a null item shows only the add button. A real
        // group reads like "A（12）" for group A with 12 people, using full-width brackets.
        if (item == null) {
            helper.setGone(R.id.wrap, false)
                .setGone(R.id.add, true);
        } else {
            helper.setGone(R.id.wrap, true)
                .setGone(R.id.add, false)
                .setText(R.id.name, String.format("%s（%s）", item.getGroupName(), item.getPeopleNumber()));
        }
    }
}
