package com.weltato.app.ui.message.group;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.R;
import com.weltato.app.ui.adapter.MessageGroupListAdapter;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.Group;
import com.weltato.data.entity.MessageGroup;
import com.weltato.data.parser.BaseParser;

import java.util.HashMap;
import java.util.List;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.recycler.DefaultRecyclerFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tab of GroupSubWrapFragment: a grid of the user's message groups of one kind, ending with the
 * "add group" cell (a null entry). The argument "type" is 0 for teacher groups and 1 for parent
 * groups, while the server and the other group screens use groupType 1 = teacher, 2 = parent.
 */
public class GroupListFragment extends DefaultRecyclerFragment implements View.OnClickListener {

    private int groupType;
    /**
     * Sent along when a group is opened (personList_group needs it). Read from the list response.
     */
    private int classIs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All groups arrive in one page, so the add cell can be appended after the last group.
        mPageSize = 500;
        setLoadMorePullLoadEnable(false);
        groupType = getArguments().getInt("type") == 0 ? 1 : 2;
        // Reloads after a group is created, saved or deleted. Unregistered in onDestroy.
        EventBusFactory.getBus().register(this);
    }

    @Override
    public RecyclerView.LayoutManager getRecyclerLayoutManager() {
        return new GridLayoutManager(mContext, 3);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new MessageGroupListAdapter(this, mList);
    }

    @Override
    public void onSetAdapter() {
        super.onSetAdapter();
        // The adapter registers R.id.add (shown only on the null cell) as a child click.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (UiUtils.isFastDoubleClick()) {
                return;
            }
            if (view.getId() == R.id.add) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isTeacher", groupType == 1);
                ActivityUtil.next(mContext, AddGroupListActivity.class, bundle, -1);
            }
        });
    }

    @Override
    public String getUrl() {
        return "api/message/list_group";
    }

    @Override
    public void getRequestParams(HashMap params) {
        params.put("groupType", groupType);
    }

    @Override
    public Class getMessageClass() {
        return MessageGroup.class;
    }

    @Override
    public BaseParser getBaseParser() {
        Class cls = getMessageClass();
        return new BaseParser() {
            @Override
            public Object parseIType(JSONObject object) throws JSONException {
                Group group = new Group();
                if (!object.getString("data").equals("null")) {
                    JSONObject data = object.getJSONObject("data");
                    classIs = data.optInt("classIs", classIs);
                    List list = JSON.parseArray(data.getString("list"), cls);
                    if (list != null) {
                        group.addAll(list);
                    }
                }
                // The last cell is always the "add group" cell, even when there is no group yet.
                group.add(null);
                return group;
            }
        };
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        MessageGroup group = (MessageGroup) mList.get(position);
        // The add cell is handled by the child click above.
        if (group == null || UiUtils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", group.getMsgGroupId());
        bundle.putInt("groupType", groupType);
        bundle.putInt("classIs", classIs);
        bundle.putString("groupName", group.getGroupName());
        ActivityUtil.next(mContext, GroupPersonListActivity.class, bundle, -1);
    }

    @Override
    public boolean isSize() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.MessageGroupChange event) {
        if (!isActive()) {
            return;
        }
        autoSwipeRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusFactory.getBus().unregister(this);
    }
}
