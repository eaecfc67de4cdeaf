/*
 * Shows marking progress for one exam paper as a single, unpaged list under a fixed header, loaded
 * from the readpaper endpoint. setData must supply the task and the current question before the
 * first request, because the request parameters and the highlight after loading both read them.
 * After each successful load, the row for the current question is flagged as selected.
 */
package com.weltato.app.ui.marking;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.R;
import com.weltato.app.ui.adapter.MarkProgressListAdapter;
import com.weltato.data.Group;
import com.weltato.data.entity.CurrentTask;
import com.weltato.data.entity.MarkProgress;
import com.weltato.data.entity.MarkQuestion;
import com.weltato.data.parser.BaseParser;

import java.util.HashMap;

import weltato.framework.recycler.FixTitleRecyclerFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：阅卷进度
 * <p/>
 */

public class MarkingProgressListFragment extends FixTitleRecyclerFragment implements View.OnClickListener {
    private CurrentTask mData;
    private MarkQuestion.QuestionsBean question;

    @Override
    public View getHeaderView() {
        return getmLayoutInflater().inflate(R.layout.marking_activity_progress_header, null);
    }

    /**
     * mData and question are used without null checks in later callbacks.
     */
    public void setData(CurrentTask currentTask, MarkQuestion.QuestionsBean questionsBean) {
        this.mData = currentTask;
        question = questionsBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paging is off, so the whole list arrives in one request.
        setLoadMorePullLoadEnable(false);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new MarkProgressListAdapter(mList);
    }

    @Override
    public void getRequestParams(HashMap map) {
        {
            // mData comes from setData. A request made before setData is called throws a
            // NullPointerException here.
            map.put("examId", mData.getExamId());
            map.put("examPaperId", mData.getExamPaperId());
            map.put("isArbitration", 0);
            map.put("tongji", 1);
        }
    }

    @Override
    public Class getMessageClass() {
        return MarkProgress.class;
    }

    @Override
    public void onServerSuccess() {
        super.onServerSuccess();
        Group<MarkProgress> data = (Group<MarkProgress>) mList;
        for (MarkProgress datum : data) {
            // Rows are matched by indexNum, and only the first match is flagged. The loop runs
            // after the base class has filled mList.
            if (datum.getIndexNum() == question.getIndexNum()) {
                datum.setSelect(true);
                break;
            }
        }
    }

    @Override
    public String getUrl() {
        return "api/marking/readpaper";
    }

    @Override
    public BaseParser getBaseParser() {
        Class<MarkProgress> clazz = getMessageClass();
        return new BaseParser() {

            @Override
            public Object parseIType(JSONObject jsonObject) throws JSONException {
                Group group = new Group();
                // A JSON null in data reads back through getString as the text "null". That case
                // yields an empty group instead of failing in getJSONObject.
                if (jsonObject.getString("data").equals("null")) {
                    return group;
                }

                JSONObject data = jsonObject.getJSONObject("data");

                // Entries are parsed from the questions array inside data.
                group.addAll(JSON.parseArray(data.getString("questions"), clazz));
                return group;
            }
        };
    }
}
