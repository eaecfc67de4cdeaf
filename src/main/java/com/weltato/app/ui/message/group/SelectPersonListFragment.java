/*
 * Lists the people of one notify scope from people_list and lets the user tick them. Picks survive
 * scope switches and searches because each reload marks every row by whether its account id is in
 * select. The host activity must have mData set before this fragment is created, and setType must
 * be called before the first request, because getRequestParams reads both. A search stores its
 * text and reloads from the start.
 */
package com.weltato.app.ui.message.group;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.weltato.app.R;
import com.weltato.app.ui.adapter.MessagePersonListAdapter;
import com.weltato.data.Group;
import com.weltato.data.entity.MessagePerson;
import com.weltato.data.entity.SendMessageInfo;
import com.weltato.data.parser.BaseParser;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import weltato.framework.recycler.DefaultRecyclerFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectPersonListFragment extends DefaultRecyclerFragment implements View.OnClickListener {

    /**
     * Account ids currently ticked across all scopes; the host activity joins them into accIds.
     */
    public HashSet<String> select = new HashSet<>();
    /**
     * Holds scope ids that have at least one selected person.
     */
    public HashSet<String> groupIds = new HashSet<>();
    /**
     * The scope id each selected account id was picked in, for the rows a search hides.
     */
    private HashMap<String, String> selectScopes = new HashMap<>();


    private SendMessageInfo mData;
    private String mCourse;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPageSize = 500;
        // The host must be one of the two activities; any other host throws ClassCastException.
        // mData must already be non-null, or getRoleCode fails below.
        if (mContext instanceof SelectPersonListActivity) {
            mData = ((SelectPersonListActivity) mContext).mData;
        } else {
            mData = ((AddGroupListActivity) mContext).mData;
        }
        // Only these two role codes restrict the list by course. For example, courses with ids 11
        // and 12 give "11,12"; for other roles mCourse stays null and courseIds is not sent.
        if (mData.getRoleCode().equals("BKZZ") || mData.getRoleCode().equals("XKZZ")) {
            if (mData.getCourse() != null && !mData.getCourse().isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < mData.getCourse().size(); i++) {
                    SendMessageInfo.Course course = mData.getCourse().get(i);
                    if (i != 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(course.getSchoolCourseId());
                }
                mCourse = stringBuilder.toString();
            }
        }
    }

    /**
     * Null until the first search; after that it is sent on every request, even when empty.
     */
    private String mSearchText;

    @Override
    public void initView() {
        super.initView();
        TextView query = mRootView.findViewById(R.id.search);
        if (getArguments().getBoolean("isTeacher")) {
            query.setHint("输入老师姓名或手机号搜索");
        } else {
            query.setHint("输入学生姓名或晓计阅卷号搜索");
        }
        query.setOnEditorActionListener((v, actionId, event) -> {
            // Both the search and done actions run the search. Returning true consumes every
            // editor action.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE)) {
                doSearch(query.getText().toString());
            }
            return true;
        });
        query.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down of Enter searches, so one press runs once. Returning false lets
            // the key event continue.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                doSearch(query.getText().toString());
            }
            return false;
        });
    }

    private void doSearch(String text) {
        // The text is stored before clearAndRefresh so the reload already sends it.
        mSearchText = text;
        clearAndRefresh();
        hideSoftInput();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new MessagePersonListAdapter(this, mList, getArguments().getBoolean("isTeacher"));
    }

    @Override
    public void onSetAdapter() {
        super.onSetAdapter();
        // The custom load-more layout is used only for student lists.
        if (!getArguments().getBoolean("isTeacher")) {
            mAdapter.setLoadMoreView(new SimpleLoadMoreView());
        }
    }

    @Override
    public String getUrl() {
        return "api/message/people_list";
    }

    @Override
    public int getViewLayout() {
        return R.layout.select_person_fragment;
    }

    @Override
    public void getRequestParams(HashMap params) {
        params.put("classIs", mData.getClassIs());
        params.put("hasSelectNoTeach", false);
        params.put("isGroup", false);
        // Reads the current scope, so setType must have been called.
        params.put("Ids", mType.getId());
        // 1 for teachers and 2 for students, from the isTeacher argument.
        params.put("recipientType", getArguments().getBoolean("isTeacher") ? 1 : 2);
        if (mCourse != null) {
            params.put("courseIds", mCourse);
        }
        if (mSearchText != null) {
            params.put("selectParams", mSearchText);
        }
    }

    @Override
    public BaseParser getBaseParser() {
        Class cls = getMessageClass();
        return new BaseParser() {
            @Override
            public Object parseIType(JSONObject object) throws JSONException {
                Group group = new Group();
                String data = object.getString("data");
                if (data.equals("null")) {
                    return group;
                }
                List list = JSON.parseArray(object.getJSONObject("data").getString("list"), cls);
                group.addAll(list);
                for (int i = 0; i < group.size(); i++) {
                    MessagePerson listEntity = (MessagePerson) group.get(i);
                    // Every row is set from select, overriding whatever select value the server
                    // sent.
                    if (select.contains(listEntity.getAccountId())) {
                        listEntity.setSelect(true);
                    } else {
                        listEntity.setSelect(false);
                    }
                }
                return group;
            }
        };
    }

    @Override
    public Class getMessageClass() {
        return MessagePerson.class;
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        MessagePerson person = (MessagePerson) mList.get(position);
        person.setSelect(!person.isSelect());
        // Unticked: forget the id and the scope it was picked in.
        if (!person.isSelect()) {
            select.remove(person.getAccountId());
            selectScopes.remove(person.getAccountId());
            // drop the scope from groupIds once nobody in the list, and nobody picked in this scope, is selected
            boolean anySelected = false;
            for (int i = 0; i < mList.size(); i++) {
                MessagePerson entity = (MessagePerson) mList.get(i);
                if (entity.isSelect()) {
                    anySelected = true;
                    break;
                }
            }
            // The scope stays while any row is ticked or any pick outside the list still maps to
            // it. For example, pick a and b in scope S, then search so only a shows; unticking a
            // keeps S, because b still maps to S.
            if (!anySelected && !selectScopes.containsValue(mType.getId()))
                groupIds.remove(mType.getId());
        } else {
            // A person picked in two scopes keeps only the latest scope in selectScopes.
            groupIds.add(mType.getId());
            select.add(person.getAccountId());
            selectScopes.put(person.getAccountId(), mType.getId());
        }
        mAdapter.refreshNotifyItemChanged(position);
    }

    @Override
    public boolean isSize() {
        return false;
    }

    /**
     * Does not reload; callers follow it with clearAndRefresh or onRefresh.
     */
    public void setType(SendMessageInfo.NotifyScopeBean type) {
        mType = type;
    }

    private SendMessageInfo.NotifyScopeBean mType;

    /**
     * Supplies the layout and the view ids the adapter toggles for the loading, failed and ended
     * states.
     */
    public final class SimpleLoadMoreView extends LoadMoreView {

        @Override
        public int getLayoutId() {
            return R.layout.select_person_load_more;
        }

        @Override
        protected int getLoadingViewId() {
            return R.id.load_more_loading_view;
        }

        @Override
        protected int getLoadFailViewId() {
            return R.id.load_more_load_fail_view;
        }

        @Override
        protected int getLoadEndViewId() {
            return R.id.load_more_load_end_view;
        }
    }
}
