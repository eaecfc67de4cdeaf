/*
 * Lists the records already marked for the current question, fifty per page, from the shared
 * returnList endpoint. setData must provide the task, question and MarkQuestion before loading.
 * After each reply, successful or failed, the server's version in data.v is compared with the one
 * held in mMarkQuestion, and a version notice is shown when they differ. Tapping a record asks
 * MarkingActivity to enter or leave modify mode for it. Problem papers that are still unreturned
 * are refused.
 */
package com.weltato.app.ui.marking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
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
 * 描述：批阅列表
 * <p/>
 */

public class MarkingRecordListFragment extends FixTitleRecyclerFragment implements View.OnClickListener {
    private MarkQuestion.QuestionsBean question;
    private CurrentTask mData;
    /**
     * Version read from the last parsed response, compared with mMarkQuestion's version after the
     * load.
     */
    private String version;
    private MarkQuestion mMarkQuestion;

    @Override
    public View getHeaderView() {
        return getmLayoutInflater().inflate(R.layout.marking_activity_record_header, null);
    }

    public void setData(CurrentTask currentTask, MarkQuestion.QuestionsBean questionsBean, MarkQuestion markQuestion) {
        mData = currentTask;
        this.question = questionsBean;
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
            // returnOrRemark 2 together with the question id narrows the shared endpoint to this
            // question's records.
            map.put("returnOrRemark", 2);
            map.put("examPaperQuestionItemId", question.getId());
            // The version token is sent only when it is non-empty.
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
                // A JSON null in data reads as the text "null" and yields an empty page.
                if (jsonObject.getString("data").equals("null")) {
                    return group;
                }

                JSONObject data = jsonObject.getJSONObject("data");
                JSONObject returnList = data.getJSONObject("returnList");

                group.addAll(JSON.parseArray(returnList.getString("list"), clazz));
                // Stored while parsing so onServerSuccess can compare it. A missing v reads as an
                // empty string and raises no notice.
                version = jsonObject.getJSONObject("data").optString("v");
                return group;
            }
        };
    }

    @Override
    public void onServerSuccess() {
        super.onServerSuccess();
        // A non-empty version that differs from the one held for this question triggers the
        // version notice.
        if (!isEmpty(version) && !version.equals(mMarkQuestion.getV())) {
            MarkingHelper.showVersion(mContext);
        }
    }

    @Override
    public void onServerError(ParseException e, boolean isNetError) {
        super.onServerError(e, isNetError);
        // Error replies are checked level by level, since the exception may carry no JSON body or
        // no data object.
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
        // Tapping the record already being modified clears that mode, so a second tap toggles it
        // off.
        if (markingRecord != null && markingRecord.getExamMarkingScoreId() == data.getExamMarkingScoreId()) {
            ((MarkingActivity) mContext).clearModify();
        } else {
            // A problem paper not yet returned cannot be re-marked. The early return skips the
            // refresh below.
            if (data.getIsReturn() != 1 && data.getIsProblemPaper() == 1) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext);
                builder.title("提示").content("问题卷正在处理中，暂不支持回评。").positiveText("确定").onPositive((dialog, which) -> {
                    dialog.dismiss();
                }).show();
                return;
            }
            ((MarkingActivity) mContext).setModify(data, 1, true);
        }
        // Rows are redrawn after the activity's current record has changed.
        mAdapter.notifyDataSetChanged();
    }
}
