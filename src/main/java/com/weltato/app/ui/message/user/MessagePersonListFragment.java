/*
 * Fetches everyone the composed notice would reach in one large page, derives each person's tick
 * from the exclusion set, and flips a person between ticked and excluded on tap. The request
 * parameters are copied from the fragment arguments, and the exclusion set is seeded from the
 * ingores argument. The hosting activity reads ignores directly when it returns its result.
 * Because ticks are derived while parsing, a reload keeps the user's unticks.
 */
package com.weltato.app.ui.message.user;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.ui.adapter.MessagePersonListAdapter;
import com.weltato.data.Group;
import com.weltato.data.entity.MessagePerson;
import com.weltato.data.parser.BaseParser;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import weltato.framework.recycler.DefaultRecyclerFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The people a notice would go to, asked from people_list with the recipient choice of
 * SendMessageActivity. A person is ticked unless their account id is in ignores; tapping a row
 * toggles the exclusion.
 */
public class MessagePersonListFragment extends DefaultRecyclerFragment implements View.OnClickListener {

    /**
     * Account ids the user has unticked (excluded from the notice).
     */
    public HashSet<String> ignores = new HashSet<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole recipient list comes in one page.
        mPageSize = 5000;
        // A copy, so the composer's set changes only through the result of "确定".
        @SuppressWarnings("unchecked")
        HashSet<String> old = (HashSet<String>) getArguments().getSerializable("ingores");
        // Absent when nothing has been excluded yet; the set then starts empty and everyone
        // arrives ticked.
        if (old != null) {
            ignores.addAll(old);
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter gets true only for recipientType 1 (teachers).
        return new MessagePersonListAdapter(this, mList, getArguments().getInt("recipientType") == 1);
    }

    @Override
    public String getUrl() {
        return "api/message/people_list";
    }

    @Override
    public void getRequestParams(HashMap params) {
        Bundle args = getArguments();
        params.put("classIs", args.getInt("classIs"));
        params.put("hasSelectNoTeach", args.getBoolean("hasSelectNoTeach"));
        params.put("isGroup", args.getBoolean("isGroup"));
        params.put("recipientType", args.getInt("recipientType"));
        // Ids and courseIds are left out of the request when absent rather than sent as null.
        if (args.getString("Ids") != null) {
            params.put("Ids", args.getString("Ids"));
        }
        if (args.getString("courseIds") != null) {
            params.put("courseIds", args.getString("courseIds"));
        }
    }

    @Override
    public Class getMessageClass() {
        return MessagePerson.class;
    }

    @Override
    public BaseParser getBaseParser() {
        Class cls = getMessageClass();
        return new BaseParser() {
            @Override
            public Object parseIType(JSONObject object) throws JSONException {
                Group group = new Group();
                // A data value of JSON null yields an empty list instead of a parse error.
                if (object.getString("data").equals("null")) {
                    return group;
                }
                List list = JSON.parseArray(object.getJSONObject("data").getString("list"), cls);
                if (list != null) {
                    group.addAll(list);
                }
                // Ticks are set here, after parsing, so a refresh keeps exclusions: a person whose
                // accountId is in ignores arrives unticked, and everyone else arrives ticked.
                for (int i = 0; i < group.size(); i++) {
                    MessagePerson person = (MessagePerson) group.get(i);
                    person.setSelect(!ignores.contains(person.getAccountId()));
                }
                return group;
            }
        };
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        MessagePerson person = (MessagePerson) mList.get(position);
        // The set follows the new tick: ticking removes the id and unticking adds it, so the
        // result the activity returns matches what is shown.
        person.setSelect(!person.isSelect());
        if (person.isSelect()) {
            ignores.remove(person.getAccountId());
        } else {
            ignores.add(person.getAccountId());
        }
        // Only the tapped row is redrawn.
        mAdapter.refreshNotifyItemChanged(position);
    }

    @Override
    public boolean isSize() {
        return false;
    }
}
