/*
 * Loads the arbitration records for one question of an exam paper and lets the user switch the
 * host activity to a record or clear the current one. setData must be called with the task and
 * question before the first request, because the request parameters read both. Results come in one
 * page of up to 50 with load-more off, and the custom parser reads the records from the "zcs"
 * array inside "data". A tapped record is compared by exam item id with the host's current record
 * to decide between clearing and switching.
 */
package com.weltato.app.ui.marking.arbittration;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.R;
import com.weltato.app.ui.adapter.MarkingArbitrationSelectListAdapter;
import com.weltato.data.Group;
import com.weltato.data.entity.CurrentTask;
import com.weltato.data.entity.MarkArbQuestion;
import com.weltato.data.entity.MarkingArbitrationRecord;
import com.weltato.data.parser.BaseParser;

import java.util.HashMap;

import weltato.framework.recycler.FixTitleRecyclerFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class MarkingArbitrationSelectListFragment extends FixTitleRecyclerFragment {
    private MarkArbQuestion.QuestionsBean question;
    private CurrentTask mData;


    @Override
    public View getHeaderView() {
        return getmLayoutInflater().inflate(R.layout.marking_arbit_record_header, null);
    }


    /**
     * Stores the task and question used for the request parameters; nothing is loaded here.
     */
    public void setData(CurrentTask data, MarkArbQuestion.QuestionsBean question) {
        this.mData = data;
        this.question = question;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetches up to 50 records at once with paging off, so records beyond one page are not
        // requested.
        mPageSize = 50;
        setLoadMorePullLoadEnable(false);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new MarkingArbitrationSelectListAdapter(this, mList);
    }

    @Override
    public void getRequestParams(HashMap map) {
        // Fails if setData has not been called, since mData and question are still null.
        map.put("examId", mData.getExamId());
        map.put("examPaperId", mData.getExamPaperId());
        map.put("examPaperQuestionItemId", question.getId());
    }

    @Override
    public String getUrl() {
        return "api/marking/hasZcList";
    }

    @Override
    public Class getMessageClass() {
        return MarkingArbitrationRecord.class;
    }

    @Override
    public BaseParser getBaseParser() {
        final Class aClass = getMessageClass();
        return new BaseParser() {
            @Override
            public Object parseIType(JSONObject response) throws JSONException {
                Group group = new Group<>();
                // A "data" field that reads as the text "null" gives an empty group instead of
                // failing in getJSONObject.
                if (response.getString("data").equals("null")) {
                    return group;
                }
                // Records sit under data.zcs and are parsed into the class from getMessageClass.
                group.addAll(JSON.parseArray(response.getJSONObject("data").getString("zcs"), aClass));
                return group;
            }
        };
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        MarkingArbitrationRecord record = (MarkingArbitrationRecord) mList.get(position);
        // Tapping the record the host already holds clears it; any other record becomes the host's
        // current one.
        if (((MarkingArbitrationActivity) mContext).mRecord != null && ((MarkingArbitrationActivity) mContext).mRecord.getExamItemId() == record.getExamItemId()) {
            ((MarkingArbitrationActivity) mContext).clearModify();
        } else//切换
            ((MarkingArbitrationActivity) mContext).changeQuestion(record);
        // Redraws so the rows reflect the host's new current record.
        mAdapter.notifyDataSetChanged();
    }

}
