/*
 * Loads the members of one message group from personList_group and lets the user untick members or
 * delete the whole group. The "add" button opens SelectPersonListActivity with request code 77. A
 * RESULT_OK from that screen, or any MessageGroupChange posted on the event bus, reloads the list.
 * The fragment is registered on the bus from onCreate to onDestroy, so its own posts after a save
 * or delete also reach onMessageEvent.
 */
package com.weltato.app.ui.message.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Joiner;
import com.weltato.app.R;
import com.weltato.app.ui.adapter.MessagePersonListAdapter;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.Group;
import com.weltato.data.entity.MessagePerson;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.BaseParser;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.recycler.DefaultRecyclerFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the members of one message group. Unticking a member records its account id in ignores,
 * and save() sends those ids to batchDeal_group with dealType 2.
 */
public class GroupPersonListFragment extends DefaultRecyclerFragment implements View.OnClickListener {

    /**
     * Account ids unticked since the last successful save. onItemClick writes it, the parser reads
     * it on every reload, and save() sends and then clears it. Being a set, toggling one row
     * several times never stores its id twice.
     */
    public HashSet<String> ignores = new HashSet<>();

    /**
     * Copied from the "groupType" argument; 1 is the value treated as a teacher group, both for
     * the adapter and for the add screen.
     */
    public int groupType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Page size used by the base recycler fragment for this list's requests.
        mPageSize = 5000;
        // Bundle.getInt yields 0 when the key is absent, so a missing argument counts as a
        // non-teacher group.
        groupType = getArguments().getInt("groupType");
        // Paired with the unregister in onDestroy; registering twice on one bus would throw, so
        // this runs once per instance.
        EventBusFactory.getBus().register(this);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The third argument is true only when groupType is 1.
        return new MessagePersonListAdapter(this, mList, groupType == 1);
    }

    @Override
    public String getUrl() {
        return "api/message/personList_group";
    }

    @Override
    public int getViewLayout() {
        return R.layout.group_person_list_fragment;
    }

    @Override
    public void getRequestParams(HashMap params) {
        // Read fresh from the arguments on each request, so every reload asks for the same group.
        params.put("classIs", getArguments().getInt("classIs"));
        params.put("groupType", getArguments().getInt("groupType"));
        params.put("msgGroupId", getArguments().getString("id"));
    }

    @Override
    public Class getMessageClass() {
        return MessagePerson.class;
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        MessagePerson person = (MessagePerson) mList.get(position);
        // Flip the row first, then sync ignores to the new state. For example, untick account "a"
        // and it is added; tick it again and it is removed, so save() sends nothing for it.
        person.setSelect(!person.isSelect());
        if (person.isSelect()) {
            ignores.remove(person.getAccountId());
        } else {
            ignores.add(person.getAccountId());
        }
        // Only the touched row is redrawn.
        mAdapter.refreshNotifyItemChanged(position);
    }

    @Override
    public BaseParser getBaseParser() {
        Class cls = getMessageClass();
        return new BaseParser() {
            @Override
            public Object parseIType(JSONObject object) throws JSONException {
                Group group = new Group();
                String data = object.getString("data");
                // org.json returns a JSON null as the string "null", so an empty group is returned
                // rather than failing on getJSONObject.
                if (data.equals("null")) {
                    return group;
                }
                // Parses data.list into the class from getMessageClass, captured before the
                // anonymous parser was built.
                List list = JSON.parseArray(object.getJSONObject("data").getString("list"), cls);
                group.addAll(list);
                // Reloaded rows are new objects, so unticks from ignores are applied again. Rows
                // not in ignores keep whatever select state the server sent.
                for (int i = 0; i < group.size(); i++) {
                    MessagePerson listEntity = (MessagePerson) group.get(i);
                    if (ignores.contains(listEntity.getAccountId())) {
                        listEntity.setSelect(false);
                    }
                }
                return group;
            }
        };
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Drops a second tap that arrives too soon after the first.
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.add:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isTeacher", groupType == 1);
                bundle.putString("id", getArguments().getString("id"));
                // Code 77 is the one onActivityResult checks before refreshing.
                ActivityUtil.nextFromSupportFragment(this, SelectPersonListActivity.class, bundle, 77);
                break;
            case R.id.delete:
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("确认删除组")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            // The request is sent only from the positive button; cancelling does
                            // nothing.
                            delete();
                        })
                        .show();
                break;
        }
    }

    public void save() {
        // With nothing unticked there is nothing to remove, so no request is made and success is
        // shown at once.
        if (ignores.isEmpty()) {
            showToastMsg("保存成功");
        } else {
            HashMap<String, Object> params = new HashMap<>();
            // For example, ignores {"a","b"} becomes "a,b". The order follows HashSet iteration,
            // not list order.
            params.put("accIds", Joiner.on(",").join(ignores));
            params.put("dealType", 2);
            params.put("groupType", groupType);
            params.put("msgGroupId", getArguments().getString("id"));
            HttpClientApi.post("api/message/batchDeal_group", params, null, new ProgressHttpObserver(mContext) {
                @Override
                public void onSuccess(Object o) {
                    showToastMsg("保存成功");
                    // The removed members are gone from the group, so they are no longer unticks.
                    ignores.clear();
                    // This also reaches this fragment's own onMessageEvent, which reloads the list
                    // without the removed members.
                    EventBusFactory.getBus().post(new Event.MessageGroupChange());
                }
            }, getLifecycleTransformer());
        }
    }

    private void delete() {
        HashMap<String, Object> map = new HashMap<>();
        // Sent as a GET with the group id, deleteType 1 and an empty deleteAccountId.
        map.put("deleteType", 1);
        map.put("msgGroupId", getArguments().getString("id"));
        map.put("deleteAccountId", "");
        HttpClientApi.get("api/message/remove_group", map, null, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToastMsg("删除成功");
                EventBusFactory.getBus().post(new Event.MessageGroupChange());
                // Closes the screen through the host only after the server confirms the delete.
                GroupPersonListFragment.this.mContext.onBackPressed();
            }
        }, getLifecycleTransformer());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results leave the list as it is.
        if (mContext.RESULT_OK == resultCode && requestCode == 77) {
            autoSwipeRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusFactory.getBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.MessageGroupChange event) {
        // Skips the reload while isActive() reports false.
        if (!isActive()) {
            return;
        }
        autoSwipeRefresh();
    }

    @Override
    public boolean isSize() {
        return false;
    }
}
