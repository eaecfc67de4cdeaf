/*
 * Shows a dialog where the marker picks why a paper is a problem paper, then submits it as a mark.
 * The list of error types is drawn from the cache first and then refreshed from the server. It is
 * rebuilt only when the server list differs from the cached one. On confirm, sure() reads the
 * selected type and the question data given through setData. It builds one problem-paper entry per
 * affected question and sends them to the mark endpoint. On success it passes the result to
 * MarkingActivity and closes.
 */
package com.weltato.app.ui.marking;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.weltato.app.R;
import com.weltato.app.databinding.MarkingErrorActivityBinding;
import com.weltato.app.databinding.MarkingErrorActivityItemBinding;
import com.weltato.core.util.UiUtils;
import com.weltato.core.widget.FlowLayout;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.MarkErrorType;
import com.weltato.data.entity.MarkQuestion;
import com.weltato.data.entity.MarkingReturn;
import com.weltato.data.entity.QuestionDetail;
import com.weltato.data.entity.QuestionDetailWrap;
import com.weltato.data.entity.QuestionMarkedDetail;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.BaseParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseDialogFragment;
import weltato.framework.util.SelectHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：评分异常
 * <p/>
 */

public class MarkingErrorFragment extends BaseDialogFragment implements View.OnClickListener {
    private MarkingErrorActivityBinding mBinding;
    /**
     * Error types in display order. The index of each entry equals the index of its child view in
     * the wrap layout, and sure() relies on this to map the selected position back to a type.
     */
    private ArrayList<MarkErrorType> mData;
    private SelectHelper mSelectHelp;
    /**
     * Set through setData. It is read only when the current question's isCut is 2, where it
     * supplies the merged question and its separate parts.
     */
    private QuestionDetailWrap mQuestionDetailWrap;
    private QuestionDetail mQuestionDetail;
    private MarkQuestion.QuestionsBean question;
    private MarkQuestion mMarkQuestion;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both dimensions wrap content, so the dialog is sized by its layout rather than
        // stretched.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public int getViewLayout() {
        return R.layout.marking_error_activity;
    }

    @Override
    public void initView() {
        mBinding = getViewBinding();
        // Cached types are drawn at once so the dialog can be used before the network reply
        // arrives. The request below still runs every time to refresh them.
        String cachedTypes = CacheManager.getInstance().get(false, "MarkErrorType", null);
        if (cachedTypes != null) {
            mData = (ArrayList) JSON.parseArray(cachedTypes, MarkErrorType.class);
            init();
        }
        getInfo();
    }

    private void getInfo() {
        HttpClientApi.get("api/common/problemPaperTypes", new HashMap(), new BaseParser() {
            @Override
            public Object parseIType(JSONObject jsonObject) throws JSONException {
                JSONObject data = jsonObject.getJSONObject("data");
                Iterator<String> iterator = data.keys();

                ArrayList<MarkErrorType> temp = new ArrayList<>();
                while (iterator.hasNext()) {
                    String type = iterator.next();
                    String name = data.optString(type);
                    MarkErrorType bean = new MarkErrorType();
                    bean.setType(type);
                    bean.setName(name);
                    temp.add(bean);
                }

                return temp;
            }
        }, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object markErrorTypes) {
                ArrayList<MarkErrorType> temp = (ArrayList) markErrorTypes;
                // Comparing serialized forms skips the rebuild when the fresh list matches the
                // cache, since a rebuild would reset the choice to the first item. With nothing
                // cached, mData serializes to a different string, so the list is built here.
                if (JSON.toJSONString(mData).equals(JSON.toJSONString(temp))) {

                } else {
                    CacheManager.getInstance().put(false, "MarkErrorType", JSON.toJSONString(temp));

                    mData = temp;
                    init();
                }
            }
        }, getLifecycleTransformer());
    }

    private void init() {
        // The wrap may not be measured yet. A width under 3 px gives 0 per item and falls back to
        // 100 dp. For example, a width of 960 px gives items of 320 px, three per row.
        int width = mBinding.wrap.getMeasuredWidth();
        int itemWidthPer = width / 3;
        if (itemWidthPer == 0) {
            itemWidthPer = UiUtils.dp2px(100);
        }

        // A new helper is created on each build, so a rebuild drops any earlier selection.
        mSelectHelp = new SelectHelper(true);

        // Cleared first because init runs twice when the cache is stale, once for the cached types
        // and once for the fresh ones.
        mBinding.wrap.removeAllViews();
        for (int i = 0; i < mData.size(); i++) {
            MarkErrorType datum = mData.get(i);
            MarkingErrorActivityItemBinding itemBinding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.marking_error_activity_item, null, false);
            itemBinding.text.setText(datum.getName());
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(itemWidthPer, ViewGroup.LayoutParams.WRAP_CONTENT);
            mBinding.wrap.addView(itemBinding.getRoot(), params);
        }
        mSelectHelp.quickAddItem(mBinding.wrap);

        // The first type is preselected, so sure() has a selected index without the user tapping
        // one.
        mSelectHelp.setSelect(0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Rapid repeated taps are ignored so one choice is not submitted twice.
        if (UiUtils.isFastDoubleClick())
            return;
        switch (v.getId()) {
            case R.id.sure:
                sure();
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    private void sure() {
        // Nothing is sent until the types have been built and setData has supplied the question
        // detail.
        if (mSelectHelp == null || mQuestionDetail == null) return;

        ArrayList ques = new ArrayList();

        List<Integer> selectIndex = mSelectHelp.getSelectIndex();
        // Only the first selected index is used.
        Integer index = selectIndex.get(0);
        MarkErrorType markErrorType = mData.get(index);

        String problemType = markErrorType.getType();

        // When isCut is not 2, a single entry describes the student's answer. When it is 2, there
        // is one entry per separate part plus one for the merged question.
        if (question.getIsCut() != 2) {
            Map map = new HashMap();
            ques.add(map);

            map.put("examStudentSubjectiveId", mQuestionDetail.getExamStudentSubjectiveId());
            map.put("isProblemPaper", 1);
            map.put("problemType", problemType);
        } else {
            int separate = mQuestionDetailWrap.getQuestions().size();
            for (int i = 0; i < separate; i++) {
                QuestionMarkedDetail separateQuestion = mQuestionDetailWrap.getQuestions().get(i);
                Map map = new HashMap();
                ques.add(map);

                map.put("structureNumber", separateQuestion.getStructureNumber());
                map.put("magicCode", separateQuestion.getMagicCode());
                map.put("examPaperQuestionItemId", separateQuestion.getExamPaperQuestionItemId());
                map.put("examStudentSubjectiveId", separateQuestion.getExamStudentSubjectiveId());
                map.put("isProblemPaper", 1);
                map.put("problemType", problemType);
                map.put("isCut", separateQuestion.getIsCut());
            }
            Map map = new HashMap();
            // The merged entry is inserted at position 0. With two parts, the array reads merged,
            // part 1, part 2.
            ques.add(0, map);

            QuestionDetail merge = mQuestionDetailWrap.getQuestion();

            map.put("structureNumber", merge.getStructureNumber());
            map.put("magicCode", merge.getMagicCode());
            map.put("examPaperQuestionItemId", merge.getExamPaperQuestionItemId());
            map.put("examStudentSubjectiveId", merge.getExamStudentSubjectiveId());
            map.put("isProblemPaper", 1);
            map.put("problemType", problemType);
            map.put("isCut", merge.getIsCut());
        }

        HashMap params = new HashMap();
        params.put("isCut", question.getIsCut());
        if (mQuestionDetailWrap != null && mQuestionDetailWrap.getCutExamPaperQuestionItemId() != null) {
            params.put("cutExamPaperQuestionItemId", mQuestionDetailWrap.getCutExamPaperQuestionItemId());
        }
        params.put("examId", mQuestionDetail.getExamId());
        params.put("examPaperId", mQuestionDetail.getExamPaperId());
        params.put("examPaperQuestionItemId", question.getId());
        params.put("structureNumber", question.getStructureNumber());
        // The per-question entries travel as one JSON array string inside the request parameters.
        params.put("questionScores", JSON.toJSONString(ques));
        params.put("markType", 1);
        params.put("indexNum", question.getIndexNum());
        // The version token is added only when it is non-empty.
        if (!TextUtils.isEmpty(mMarkQuestion.getV())) {
            params.put("v", mMarkQuestion.getV());
        }

        HttpClientApi.get("api/marking/mark", params, MarkingReturn.class, false, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object msg) {
                // The host must be MarkingActivity. It receives the mark result before the dialog
                // closes.
                showToastMsg("提交成功");
                ((MarkingActivity) mContext).onSubmitScoreSuccess((MarkingReturn) msg);
                dismiss();
            }
        }, getLifecycleTransformer());
    }

    /**
     * Must be called before the user confirms. sure() reads all four values and uses question and
     * mMarkQuestion without null checks.
     */
    public void setData(QuestionDetailWrap questionDetailWrap, QuestionDetail questionDetail, MarkQuestion.QuestionsBean questionsBean, MarkQuestion markQuestion) {
        mQuestionDetailWrap = questionDetailWrap;
        mQuestionDetail = questionDetail;
        question = questionsBean;
        mMarkQuestion = markQuestion;
    }
}
