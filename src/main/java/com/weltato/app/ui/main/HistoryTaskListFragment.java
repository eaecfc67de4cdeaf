/*
 * Shows the marking history as a paged list from api/marking/history, parsed into HistoryTask
 * items held in a Group. The fragment is registered with the event bus from onCreate to onDestroy.
 * Whenever a UserRoleChange event arrives while it is active, it clears and reloads the list.
 */
package com.weltato.app.ui.main;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.ui.adapter.HistoryTaskListAdapter;
import com.weltato.data.Group;
import com.weltato.data.entity.HistoryTask;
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

public class HistoryTaskListFragment extends DefaultRecyclerFragment implements View.OnClickListener {

    @Override
    public BaseQuickAdapter getAdapter() {
        return new HistoryTaskListAdapter(this, mList);
    }

    @Override
    public void getRequestParams(HashMap params) {

    }

    @Override
    public String getUrl() {
        return "api/marking/history";
    }

    @Override
    public Class getMessageClass() {
        return HistoryTask.class;
    }

    @Override
    public BaseParser getBaseParser() {
        final Class clazz = getMessageClass();
        return new BaseParser() {
            @Override
            public Object parseIType(JSONObject response) throws JSONException {
                Group group = new Group();
                // A JSON null data field reads back as the string "null", which gives an empty
                // Group rather than an exception.
                if (response.getString("data").equals("null")) {
                    return group;
                }
                // Rows come from data.paginate.list; unlike the current-task parser, no web
                // address is kept from the response.
                List list = JSON.parseArray(response.getJSONObject("data").getJSONObject("paginate").getString("list"), clazz);
                group.addAll(list);
                return group;
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy.
        EventBusFactory.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusFactory.getBus().unregister(this);
    }

    /**
     * 切换角色刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.UserRoleChange data) {
        // An inactive fragment ignores the role change; ThreadMode.MAIN delivers the event on the
        // main thread.
        if (!isActive()) {
            return;
        }
        clearAndRefresh();
    }

}
