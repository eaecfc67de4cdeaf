/*
 * Lists returned papers for the whole exam paper from the shared returnList endpoint, fifty per
 * page. setData must supply the task and MarkQuestion before loading. After each reply, successful
 * or failed, data.v is compared with the held version, and a version notice is shown when they
 * differ. Tapping a row hands it to MarkingActivity to open. Tapping the row already open hides
 * the activity's banner views instead.
 */
package com.weltato.app.ui.marking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.R;
import com.weltato.app.ui.adapter.MarkingRecordListAdapter;
import com.weltato.data.Group;
import com.weltato.data.entity.CurrentTask;
import com.weltato.data.entity.MarkQuestion;
import com.weltato.data.entity.MarkingRecord;
import com.weltato.data.parser.BaseParser;
import com.weltato.data.parser.ParseException;

import java.util.HashMap;

import weltato.framework.recycler.FixTitleRecyclerFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：返回列表
 * <p/>
 */

public class MarkingReturnListFragment extends FixTitleRecyclerFragment implements View.OnClickListener {
    private CurrentTask mData;
    private MarkQuestion mMarkQuestion;
    /**
     * Version from the last parsed response, compared after each load.
     */
    private String version;


    @Override
    public View getHeaderView() {
        return getmLayoutInflater().inflate(R.layout.marking_activity_return_header, null);
    }

    /**
     * Only the task and MarkQuestion are kept. Later callbacks use both without null checks.
     */
    public void setData(CurrentTask currentTask, MarkQuestion.QuestionsBean questionsBean, MarkQuestion markQuestion) {
        this.mData = currentTask;
        this.mMarkQuestion = markQuestion;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fifty records per page.
        mPageSize = 50;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new MarkingRecordListAdapter(this, mList);
    }

    @Override
    public void getRequestParams(HashMap map) {
        {
            map.put("examId", mData.getExamId());
            map.put("examPaperId", mData.getExamPaperId());
            // returnOrRemark 1 selects the returned list. No question id is sent, so records span
            // the whole paper.
            map.put("returnOrRemark", 1);
            if (!TextUtils.isEmpty(mMarkQuestion.getV())) {
                map.put("v", mMarkQuestion.getV());
            }
        }
    }

    @Override
    public Class getMessageClass() {
        return MarkingRecord.class;
    }

    @Override
    public String getUrl() {
        return "api/marking/returnList";
    }

    @Override
    public BaseParser getBaseParser() {
        Class<MarkingRecord> clazz = getMessageClass();
        return new BaseParser() {

            @Override
            public Object parseIType(JSONObject jsonObject) throws JSONException {
                Group group = new Group();
                // A JSON null in data reads as the text "null" and gives an empty page.
                if (jsonObject.getString("data").equals("null")) {
                    return group;
                }

                JSONObject data = jsonObject.getJSONObject("data");
                JSONObject returnList = data.getJSONObject("returnList");

                group.addAll(JSON.parseArray(returnList.getString("list"), clazz));
                // Saved while parsing. A missing v becomes an empty string and shows no notice.
                version = jsonObject.getJSONObject("data").optString("v");
                return group;
            }
        };
    }

    @Override
    public void onServerSuccess() {
        super.onServerSuccess();
        // Only a non-empty version that differs from mMarkQuestion's version shows the notice.
        if (!isEmpty(version) && !version.equals(mMarkQuestion.getV())) {
            MarkingHelper.showVersion(mContext);
        }
    }

    @Override
    public void onServerError(ParseException e, boolean isNetError) {
        super.onServerError(e, isNetError);
        // The exception may lack a JSON body or a data object, so each level is checked before v
        // is read.
        if (e != null) {
            if (e.jsonObject != null) {
                if (e.jsonObject.optJSONObject("data") != null) {
                    String v = e.jsonObject.optJSONObject("data").optString("v");
                    if (!isEmpty(v) && !v.equals(mMarkQuestion.getV())) {
                        MarkingHelper.showVersion(mContext);
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        super.onItemClick(v, position);
        MarkingRecord data = (MarkingRecord) mList.get(position);
        MarkingRecord markingRecord = ((MarkingActivity) mContext).mMarkingRecord;
        // The same record as the one the activity holds means it is already open, so tapping it
        // again hides the banner views.
        if (markingRecord != null && markingRecord.getExamMarkingScoreId() == data.getExamMarkingScoreId()) {
            ((MarkingActivity) mContext).hideAllBannerWrap();
        } else {
            ((MarkingActivity) mContext).onClickReturnItem(data);
        }
        // The list is redrawn once the activity has handled the tap.
        mAdapter.notifyDataSetChanged();
    }
}
