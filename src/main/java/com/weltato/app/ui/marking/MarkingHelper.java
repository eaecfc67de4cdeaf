/*
 * Static helpers for the marking screen: prompt dialogs, choosing which question to mark next, the
 * text form of marks drawn on an answer image, and the HTTP calls that fetch a question, submit
 * scores, list returned papers and release the lock. createImage downloads a question's images in
 * parallel, stacks them into one bitmap and reports each page's size. It caches the bitmap on disk
 * under the path from getQuestionImageFilePath and the sizes in MarkingActivity.mCacheImageInfo
 * under the same path. deleteQuestionImageAndInfo clears both. getMarkedStr writes the same
 * "<;>"/"<,>" format that initMarkedData reads.
 */
package com.weltato.app.ui.marking;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.EGL14;
import android.opengl.GLES10;
import android.os.Build;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.huawei.hms.common.size.Size;
import com.weltato.app.MyApplication;
import com.weltato.app.ui.marking.widget.Emoji;
import com.weltato.app.ui.marking.widget.EmojiPhotoView;
import com.weltato.core.util.DateUtil;
import com.weltato.core.util.FormatUtil;
import com.weltato.core.util.LogTool;
import com.weltato.data.Group;
import com.weltato.data.entity.CurrentTask;
import com.weltato.data.entity.MarkQuestion;
import com.weltato.data.entity.MarkingRecord;
import com.weltato.data.entity.MarkingReturn;
import com.weltato.data.entity.QuestionDetail;
import com.weltato.data.entity.QuestionDetailWrap;
import com.weltato.data.entity.QuestionMarkedDetail;
import com.weltato.data.entity.ReturnData;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.http.HttpObserver;
import com.weltato.data.parser.BaseParser;
import com.weltato.data.parser.ParseException;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.controller.GlobalCallBack;
import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MarkingHelper {
    /**
     * Margin in pixels on every side of each bitmap, applied by combineImage only when isMuti is
     * true. Each image then grows by 2 * 6 = 12 pixels in both width and height.
     */
    public static int IMAGE_SPACE = 6;//图片之间的间距
    //已经弹出过阅卷设置变更提示框
    public static boolean isShowVersion;

    /**
     * Callback codes: 0 means "continue marking" and 1 means cancel or confirm. When not all
     * structures are finished, only the single button is offered, so only 1 can come back. The
     * callback is invoked only from the button handlers.
     */
    public static void showNextDialog(BaseActivity activity, boolean isAllStructureFinished, String mStructureNumber, GlobalCallBack callBack) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity).title("提示");
        if (isAllStructureFinished) {
            builder.content("你的阅卷任务已完成！帮助其他老师请点击\"继续阅卷\"")
                    .positiveText("继续阅卷")
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        callBack.onCallBack(0);
                    });
            builder.negativeText("取消")
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                        callBack.onCallBack(1);
                    }).show();
        } else {
            // The structure number fills the %s, so "3" gives a message about question 3 being
            // finished.
            builder.content(String.format("第%s试题阅卷完成！", mStructureNumber));
            builder.negativeText("确定")
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                        callBack.onCallBack(1);
                    }).show();
        }
    }

    /**
     * 结果求助提示框
     */
    public static void showNextDialog(BaseActivity activity, boolean isSubmitAllChecked, boolean hasHelp, boolean isAutoSubmit, String mStructureNumber, GlobalCallBack callBack) {
        // When everything is submitted and auto-submit is on, no dialog is built at all. Otherwise
        // the dialog always has a negative button, plus a "continue" button that posts MarkNext
        // when everything is submitted.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity).title("提示");
        if (isSubmitAllChecked) {
            // Returns before the negative button is attached, so callBack is never invoked on this
            // path.
            if (isAutoSubmit) {
                EventBusFactory.getBus().post(new Event.MarkNext());
                return;
            } else {
                builder.content("你的阅卷任务已完成！帮助其他老师请点击\"继续阅卷\"")
                        .positiveText("继续阅卷")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            EventBusFactory.getBus().post(new Event.MarkNext());
                        });
            }
        } else {
            builder.content(String.format("第%s试题阅卷完成！", mStructureNumber));
        }
        // The button label depends on hasHelp, and the callback fires only when hasHelp is true.
        // With hasHelp false the button just closes the dialog.
        builder.negativeText(hasHelp ? "阅下一题" : "完成")
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                    if (hasHelp)
                        callBack.onCallBack();
                }).show();
    }

    /**
     * Informational only; no callback, and the single button only dismisses.
     */
    public static void showCompleteDialog(BaseActivity activity) {
        new MaterialDialog.Builder(activity).title("提示")
                .content("所有试题都已阅卷完成！")
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * 获取开始位置
     */
    public static int getStartIndex(int i, ArrayList<MarkQuestion.QuestionsBean> questions) {
        // Scans every question once, starting at i and wrapping to the front. With 4 questions and
        // i = 2, the order is 2, 3, 0, 1. The wrap only stays in range for i in 0..size-1. An
        // empty list returns -1 at once. The result is the first index where the question is not
        // fully read overall and my own quota is not yet reached, or -1 if there is none.
        int startIndex = -1;
        for (int j = i; j < questions.size() + i; j++) {
            int index = j >= questions.size() ? j - questions.size() : j;
            MarkQuestion.QuestionsBean questionsBean = questions.get(index);
            // A question whose overall read count has reached its total is skipped, even if my own
            // entry still shows unread work.
            if (questionsBean.getNewProgress() != null && questionsBean.getNewProgress().getTotalProgress() != null && questionsBean.getNewProgress().getTotalProgress().getHasRead() >= questionsBean.getNewProgress().getTotalProgress().getTotal()) {
                continue;
            }
            if (questionsBean.getNewProgress() != null && questionsBean.getNewProgress().getProgress() != null && !questionsBean.getNewProgress().getProgress().isEmpty()) {
                for (MarkQuestion.QuestionsBean.NewProgressBean.ProgressBean progressBean : questionsBean.getNewProgress().getProgress()) {
                    // The break leaves only the inner loop. The startIndex check below ends the
                    // outer scan.
                    if (progressBean.isMe() && progressBean.getHasReadNum() < progressBean.getReadNum()) {
                        startIndex = index;
                        break;
                    }
                }
            }
            if (startIndex != -1) {
                break;
            }
        }
        return startIndex;
    }

    /**
     * Returns {hasHelp, hasMultiHelp}. Both are false when no progress entry is mine. hasHelp is
     * true when the whole question is read or my own quota is met. hasMultiHelp is also true only
     * when my quota is met, more than one entry exists and the total is unknown or not yet
     * reached. Example: entries me 10/10 and other 3/10 with total 13/20 give {true, true}. With
     * total 20/20 the result is {true, false}.
     */
    public static Boolean[] hasHelp(MarkQuestion.QuestionsBean questionsBean) {
        boolean hasHelp = false;
        boolean hasMultiHelp = false;
        MarkQuestion.QuestionsBean.NewProgressBean.ProgressBean progressBean = getMyProgressFromQuestion(questionsBean);
        if (progressBean != null) {
            if (questionsBean.getNewProgress() != null && questionsBean.getNewProgress().getTotalProgress() != null && questionsBean.getNewProgress().getTotalProgress().getHasRead() >= questionsBean.getNewProgress().getTotalProgress().getTotal()) {
                hasHelp = true;
            } else {
                if (progressBean.getHasReadNum() >= progressBean.getReadNum()) {
                    hasHelp = true;
                    // getProgress() is non-null here, because getMyProgressFromQuestion only
                    // returns an entry when the list exists.
                    if (questionsBean.getNewProgress().getProgress().size() > 1) {
                        // totalProgress can be null on this branch, since the outer check also
                        // fails for null. Null counts as unfinished.
                        if ((questionsBean.getNewProgress().getTotalProgress() == null || questionsBean.getNewProgress().getTotalProgress().getHasRead() < questionsBean.getNewProgress().getTotalProgress().getTotal())) {
                            hasHelp = true;
                            hasMultiHelp = true;
                        }
                    }
                }
            }
        }
        return new Boolean[]{hasHelp, hasMultiHelp};
    }

    /**
     * 找到自己的进度
     */
    public static MarkQuestion.QuestionsBean.NewProgressBean.ProgressBean getMyProgressFromQuestion(MarkQuestion.QuestionsBean questionsBean) {
        // Returns the first entry flagged as mine, or null when the question or its progress is
        // null or no entry is mine.
        if (questionsBean != null && questionsBean.getNewProgress() != null && questionsBean.getNewProgress().getProgress() != null) {
            for (MarkQuestion.QuestionsBean.NewProgressBean.ProgressBean progressBean : questionsBean.getNewProgress().getProgress()) {
                if (progressBean.isMe()) {
                    return progressBean;
                }
            }
        }
        return null;
    }

    /**
     * 解析已标记数据
     */
    public static void initMarkedData(EmojiPhotoView image, String markedStr) {
        // Entries are split on "<;>" and fields on "<,>". The fields are type, yPercent, xPercent,
        // then an optional value and step index. Example: "5<,>0.2<,>0.4<,>1.5<,>2" gives type 5,
        // y 0.2, x 0.4, value 1.5 and step 2. Null or empty input adds nothing.
        if (!TextUtils.isEmpty(markedStr)) {
            String[] emojis = markedStr.split("<;>");
            for (String emojiStr : emojis) {
                String[] attrs = emojiStr.split("<,>");
                Emoji emoji = new Emoji();
                // Each entry is parsed in its own try. A malformed entry, with too few fields or a
                // non-numeric part, is logged and skipped while the rest are still added.
                try {
                    int type = Integer.parseInt(attrs[0]);
                    emoji.setType(type);
                    // The y field comes before x, which matches the order getMarkedStr writes.
                    emoji.setyPercent(Double.parseDouble(attrs[1]));
                    emoji.setxPercent(Double.parseDouble(attrs[2]));
                    // Type 4 keeps its value as text and type 5 as a number. Every other type uses
                    // only the first three fields.
                    if (type == 4) {
                        emoji.setValue(attrs[3]);
                    }
                    if (type == 5) {
                        emoji.setValue(Double.parseDouble(attrs[3]));
                        // The step index is optional, so strings written without one still parse.
                        if (attrs.length > 4)
                            emoji.setStepIndex(Integer.parseInt(attrs[4]));
                    }
                    image.addEmoji(emoji, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 拼接已标记数据
     */
    public static String getMarkedStr(EmojiPhotoView image) {
        // Builds the inverse of initMarkedData. Each emoji becomes type<,>y<,>x, joined by "<;>".
        // Types 4 and 5 add the value, and type 5 then adds a non-null step index, so it lands at
        // field 4 where the parser looks. An empty list gives "".
        ArrayList<Emoji> data = image.getEmojiList();
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            Emoji emoji = data.get(i);
            if (i != 0) res.append("<;>");
            res.append(emoji.getType());
            res.append("<,>");
            res.append(emoji.getyPercent());
            res.append("<,>");
            res.append(emoji.getxPercent());
            if (emoji.getType() == 5 || emoji.getType() == 4) {
                res.append("<,>");
                res.append(emoji.getValue());
            }
            if (emoji.getType() == 5 && emoji.getStepIndex() != null) {
                res.append("<,>");
                res.append(emoji.getStepIndex());
            }
        }
        return res.toString();
    }

    /**
     * 拼接步骤数据
     */
    public static String getStepStr(ArrayList<Double> stepList) {
        // Builds "1:a,2:b,..." with 1-based step numbers and each score passed through
        // FormatUtil.formatNumber. An empty list gives "".
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < stepList.size(); i++) {
            Double score = stepList.get(i);
            // A null step score is sent as 0 so every step keeps its position. [2.0, null] becomes
            // "1:" + formatNumber(2.0) + ",2:" + formatNumber(0.0).
            if (score == null) {
                score = 0d;
            }
            if (i != 0) res.append(",");
            res.append(i + 1);
            res.append(":");
            res.append(FormatUtil.formatNumber(score.doubleValue()));
        }
        return res.toString();
    }

    public static void getQuestion(CurrentTask mCurrentTask, MarkQuestion.QuestionsBean mSelQuestion, MarkQuestion mMarkQuestion, HttpObserver observer, LifecycleTransformer lifecycleTransformer) {
        // Parameters for the next-question request. The response is parsed as QuestionDetailWrap
        // and handed to the caller's observer.
        Map<String, Object> map = new HashMap<>();
        map.put("examId", mCurrentTask.getExamId());
        map.put("examPaperId", mCurrentTask.getExamPaperId());
        map.put("examPaperQuestionItemId", mSelQuestion.getId());
        map.put("indexNum", mSelQuestion.getIndexNum());
        // One item per page when isCut is 2 or singleOrDouble is above 1, otherwise three.
        map.put("pageSize", mSelQuestion.getIsCut() == 2 || mSelQuestion.getSingleOrDouble() > 1 ? 1 : 3);
        map.put("isCut", mSelQuestion.getIsCut());
        map.put("singleOrDouble", mSelQuestion.getSingleOrDouble());
        if (mSelQuestion.getCutPos() != null)
            map.put("cutPos", mSelQuestion.getCutPos());
        map.put("modelType", mMarkQuestion.getMakingSetting().getModelType());
        // The class filter is sent only for model type 2 and only when a class id is set.
        if (mMarkQuestion.getMakingSetting().getModelType() == 2 && mMarkQuestion.getMakingSetting().getSchoolClassId() != null) {
            map.put("schoolClassId", mMarkQuestion.getMakingSetting().getSchoolClassId());
        }
        // v is sent only when non-empty. submitScore follows the same rule.
        if (!TextUtils.isEmpty(mMarkQuestion.getV()))
            map.put("v", mMarkQuestion.getV());
        HttpClientApi.get("api/marking/nextQuestion", map, QuestionDetailWrap.class
                , false, observer, lifecycleTransformer);
    }

    /**
     * Returns true only when the mark request was sent. It returns false when nothing is loaded,
     * no score was given, a split sub-question is unscored, or the low-score dialog was shown
     * instead. In that last case sending happens later from the dialog. fragment must be non-null.
     */
    public static boolean submitScore(BaseActivity act, MarkingPageFragment fragment, MarkQuestion.QuestionsBean mSelQuestion, QuestionDetailWrap mQuestionDetailWrap, int markType, MarkQuestion mMarkQuestion, ProgressHttpObserver observer, LifecycleTransformer
            lifecycleTransformer, boolean isConfirmLowScore) {
        if (mSelQuestion == null || fragment.mQuestionDetail == null) {
            return false;
        }
        // -1 is the fragment's "not scored yet" value.
        if (fragment.mScore == -1) {
            act.showToastMsg("请先打分，再提交");
            return false;
        }
        //设置score数据
        ArrayList<Map<String, Object>> questionScores = new ArrayList<>();
        // mark is the total that the low-score check compares. For split questions it is the sum
        // over all sub-questions.
        double mark = 0;
        // An unsplit question sends one score entry built from the fragment's current state.
        if (mSelQuestion.getIsCut() != 2) {
            Map<String, Object> scoreMap = new HashMap<>();
            questionScores.add(scoreMap);
            mark = fragment.mScore;
            scoreMap.put("examStudentSubjectiveId", fragment.mQuestionDetail.getExamStudentSubjectiveId());
            // Maps fragment.mFlagType to answerStatus as 0 to 0, 1 to 2, and any other value to 1.
            // For example, flag 2 is sent as 1.
            scoreMap.put("answerStatus", fragment.mFlagType == 0 ? 0 : (fragment.mFlagType == 1 ? 2 : 1));
            scoreMap.put("arbitrationScore", mSelQuestion.getArbitrationScore());//是否有过仲裁复评，或被仲裁过
            scoreMap.put("readScore", mark);
            scoreMap.put("isCopy", 0);
            scoreMap.put("isProblemPaper", 0);
            scoreMap.put("comment", "");
            scoreMap.put("marks", getMarkedStr(fragment.getImage()));
            // Step scores are attached only in step-scoring mode.
            if (fragment.isStep) {
                scoreMap.put("steps", getStepStr(fragment.stepList));
            }
        } else {
            // For a split question (isCut 2) there is one entry per sub-question in the wrap.
            // mQuestionDetailWrap must be non-null on this path. Example: a cached score 2 plus a
            // current score 3 gives mark 5.
            for (int i = 0; i < mQuestionDetailWrap.getQuestions().size(); i++) {
                QuestionMarkedDetail questionDetail = mQuestionDetailWrap.getQuestions().get(i);
                Map<String, Object> scoreMap = new HashMap<>();
                questionScores.add(scoreMap);
                scoreMap.put("examStudentSubjectiveId", questionDetail.getExamStudentSubjectiveId());
                scoreMap.put("arbitrationScore", questionDetail.getArbitrationScore());//是否有过仲裁复评，或被仲裁过
                scoreMap.put("isCopy", 0);
                scoreMap.put("comment", "");
                scoreMap.put("examPaperQuestionItemId", questionDetail.getExamPaperQuestionItemId());
                scoreMap.put("isCut", questionDetail.getIsCut());
                scoreMap.put("isProblemPaper", 0);
                scoreMap.put("structureNumber", questionDetail.getStructureNumber());
                // The comparison is by reference, so only the exact object shown in the fragment
                // takes its score from the fragment.
                if (questionDetail != fragment.mQuestionDetail) {//不是当前阅卷试题，从缓存中取分数等信息
                    // Both null and -1 mean unscored. The first unscored sub-question aborts the
                    // whole submission with a toast naming its structure number.
                    if (questionDetail.getReadScore() == null || questionDetail.getReadScore() == -1) {
                        act.showToastMsg(String.format("第%s题还未打分", questionDetail.getStructureNumber()));
                        return false;
                    }
                    scoreMap.put("answerStatus", questionDetail.getAnswerStatus());
                    scoreMap.put("readScore", questionDetail.getReadScore());
                    scoreMap.put("marks", questionDetail.getMarks());
                    mark += questionDetail.getReadScore();
                } else {
                    scoreMap.put("answerStatus", fragment.mFlagType == 0 ? 0 : (fragment.mFlagType == 1 ? 2 : 1));
                    scoreMap.put("readScore", fragment.mScore);
                    scoreMap.put("marks", getMarkedStr(fragment.getImage()));
                    mark += fragment.mScore;
                }
            }
            // A summary entry for the parent question goes first in the list. Its readScore is the
            // summed mark, and it carries no answerStatus or marks.
            Map<String, Object> scoreMap = new HashMap<>();
            questionScores.add(0, scoreMap);
            QuestionDetail questionDetail = mQuestionDetailWrap.getQuestion();
            scoreMap.put("examStudentSubjectiveId", questionDetail.getExamStudentSubjectiveId());
            scoreMap.put("examPaperQuestionItemId", questionDetail.getExamPaperQuestionItemId());
            scoreMap.put("isCut", questionDetail.getIsCut());
            scoreMap.put("structureNumber", questionDetail.getStructureNumber());
            scoreMap.put("readScore", mark);
            scoreMap.put("isCopy", 0);
            scoreMap.put("comment", "");
        }
        // The low-score check runs only when asked for and when a non-zero threshold exists.
        // Example: threshold 3 and mark 2 open the dialog, while mark 3 submits directly.
        if (isConfirmLowScore && mSelQuestion.getLowScoreWarn() != 0 && mark < mSelQuestion.getLowScoreWarn()){
            MaterialDialog.Builder builder = new MaterialDialog.Builder(act).title("异常低分提示");
            builder.content("试题满分" + mSelQuestion.getScore() + "分，您输入的分值为" + mark + "分，分数已触发低分提示线（小于" + mSelQuestion.getLowScoreWarn() + "分），请再次确认输入的分值是否正确？")
                    .positiveText("确认提交").onPositive((dialog, which) -> {
                dialog.dismiss();
                // Calls again with isConfirmLowScore false, so the check is skipped and the
                // request is sent. The inner return value is ignored. act must be a
                // MarkingActivity for the cast that follows.
                submitScore(act, fragment, mSelQuestion, mQuestionDetailWrap, markType, mMarkQuestion, observer, lifecycleTransformer, false);
                ((MarkingActivity) act).isSubmit = true;
            }).negativeText("我输错了").onNegative((dialog, which) -> dialog.dismiss());
            // The dialog cannot be dismissed without choosing. "我输错了" only closes it and sends
            // nothing.
            builder.cancelable(false);
            builder.show();
            return false;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("isCut", mSelQuestion.getIsCut());
        // The cut item id is sent only when the wrap exists and carries one.
        if (mQuestionDetailWrap != null && mQuestionDetailWrap.getCutExamPaperQuestionItemId() != null) {
            paramMap.put("cutExamPaperQuestionItemId", mQuestionDetailWrap.getCutExamPaperQuestionItemId());
        }
        paramMap.put("examId", fragment.mQuestionDetail.getExamId());
        paramMap.put("examPaperId", fragment.mQuestionDetail.getExamPaperId());
        paramMap.put("examPaperQuestionItemId", mSelQuestion.getId());
        paramMap.put("structureNumber", mSelQuestion.getStructureNumber());
        // The score entries travel as one JSON string produced by fastjson.
        paramMap.put("questionScores", JSON.toJSONString(questionScores));
        // markType is always sent as 0. The caller's markType goes in markTypeInView.
        paramMap.put("markType", 0);
        paramMap.put("markTypeInView", markType);
        paramMap.put("indexNum", mSelQuestion.getIndexNum());
        paramMap.put("makingSettingId", mMarkQuestion.getMakingSetting().getMakingSettingId());
        paramMap.put("modelType", mMarkQuestion.getMakingSetting().getModelType());
        if (!TextUtils.isEmpty(mMarkQuestion.getV()))
            paramMap.put("v", mMarkQuestion.getV());
        HttpClientApi.get("api/marking/mark", paramMap, MarkingReturn.class
                , false, observer, lifecycleTransformer);
        return true;
    }

    public static void getReturnList(MarkQuestion.QuestionsBean mSelQuestion, CurrentTask mCurrentTask, DefaultHttpObserver defaultHttpObserver, LifecycleTransformer lifecycleTransformer) {
        // returnOrRemark is fixed to 1. The item id filter is added only when a question is
        // selected, so a null question queries the whole paper.
        Map<String, Object> returnMap = new HashMap<>();
        returnMap.put("examId", mCurrentTask.getExamId());
        returnMap.put("examPaperId", mCurrentTask.getExamPaperId());
        returnMap.put("returnOrRemark", 1);
        if (mSelQuestion != null) returnMap.put("examPaperQuestionItemId", mSelQuestion.getId());
        HttpClientApi.get("api/marking/returnList", returnMap, new BaseParser() {
            @Override
            public Object parseIType(JSONObject object) throws JSONException {
                Group<MarkingRecord> records = new Group<>();
                // org.json returns the text "null" for a JSON null, so an empty data field gives
                // an empty group instead of failing in getJSONObject.
                if (object.getString("data").equals("null")) {
                    return records;
                }
                JSONObject returnList = object.getJSONObject("data").getJSONObject("returnList");
                // Records are read from data.returnList.list with fastjson. A missing key raises
                // JSONException from this parser.
                List<MarkingRecord> recordList = JSON.parseArray(returnList.getString("list"), MarkingRecord.class);
                records.addAll(recordList);
                return records;
            }
        }, defaultHttpObserver, lifecycleTransformer);
    }

    /**
     * On success the callback receives the ReturnData. On error it runs after the progress
     * observer's own error handling and is called with no argument, so the callback must handle
     * both forms.
     */
    public static void getReturnCount(GlobalCallBack callBack, CurrentTask mCurrentTask, BaseActivity act) {
        Map<String, Object> returnMap = new HashMap<>();
        returnMap.put("examId", mCurrentTask.getExamId());
        returnMap.put("examPaperId", mCurrentTask.getExamPaperId());
        HttpClientApi.get("api/marking/returnCountList", returnMap, ReturnData.class
                , false, new ProgressHttpObserver(act) {

                    @Override
                    public void onSuccess(Object res) {
                        ReturnData data = (ReturnData) res;
                        callBack.onCallBack(data);
                    }

                    @Override
                    public void onError(ParseException e, boolean isNetError) {
                        super.onError(e, isNetError);
                        callBack.onCallBack();
                    }
                }, act.getLifecycleTransformer());
    }

    /**
     * 关闭锁时间
     */
    public static void cancelLockTime(CurrentTask mCurrentTask) {
        // Releases the lock for the task's exam paper. A null task sends nothing. No result class
        // or lifecycle transformer is passed, and success is ignored, so the request is not tied
        // to any screen's lifecycle.
        if (mCurrentTask == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("examId", mCurrentTask.getExamId());
        map.put("examPaperId", mCurrentTask.getExamPaperId());
        HttpClientApi.get("api/marking/cancelLockTime", map, null, new DefaultHttpObserver() {
            @Override
            public void onSuccess(Object res) {

            }
        }, null);
    }

    /**
     * synchronized plus the static flag let at most one settings-changed dialog appear while
     * isShowVersion stays true. The flag is not reset anywhere here. The dialog cannot be
     * cancelled, and "刷新" calls restart on act, which must be a MarkingActivity.
     */
    public static synchronized void showVersion(BaseActivity act) {
        if (isShowVersion) return;
        isShowVersion = true;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(act).title("提示");
        builder.content("阅卷设置有变更，请点击刷新按钮后再继续阅卷")
                .positiveText("刷新")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    ((MarkingActivity) act).restart();
                });
        builder.cancelable(false);
        builder.show();
    }

    /**
     * 下载图片
     */
    public static void createImage(BaseActivity activity, ArrayList<ArrayList<String>> imageUrls, boolean onlyDownload, String savePath, Object extraTag, Observer<List<Object>> observer) {
        // In download-only mode, nothing happens and the observer is never notified when there is
        // no save path or the file already exists.
        if (onlyDownload) {
            if (savePath == null || FileUtils.isFileExists(savePath)) {
                return;
            }
        } else if (savePath != null && FileUtils.isFileExists(savePath)) {
            List<Object> results = new ArrayList<>();
            results.add(extraTag);
            Bitmap bitmap = ImageUtils.getBitmap(savePath);
            List<Size> sizes = MarkingActivity.mCacheImageInfo.get(savePath);
            results.add(bitmap);
            results.add(sizes);
            if (bitmap != null && sizes != null) {
                if (observer != null) {
                    observer.onNext(results);
                    observer.onComplete();
                }
                return;
            }
        }
        // A null page holds no images. Dropping it keeps the zip below on the pages flattened here.
        imageUrls.removeAll(Collections.singleton(null));
        //先把所有图片加入集合
        ArrayList<String> totalList = new ArrayList<>();
        ArrayList<Observable<Bitmap>> observables = new ArrayList<>();
        for (int pageIndex = 0; pageIndex < imageUrls.size(); pageIndex++) {
            final ArrayList<String> substanceList = imageUrls.get(pageIndex);
            if (substanceList != null) {
                totalList.addAll(substanceList);
            }
        }
        //根据总路径下载图片
        for (int index = 0; index < totalList.size(); index++) {
            String item = totalList.get(index);
            LogTool.e("图片:" + index + item);
            Observable<Bitmap> observable = Observable.just(item).map(imageUrl -> {
                LogTool.e("22222:" + Thread.currentThread().getName());
                Bitmap bitmap = null;
                try {
                    // Integer.MIN_VALUE：按原始尺寸加载
                    bitmap = Glide.with(activity).asBitmap().load(imageUrl).into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    LogTool.e("图片地址：" + imageUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failed or null download ends the stream with an error, so the zip emits
                    // nothing and the observer gets onError.
                    throw new Exception("下载图片出错");
                }
                LogTool.e("下载图片成功：" + DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss:SSS"));
                if (bitmap == null) throw new Exception("下载图片出错");
                return bitmap;
            }).subscribeOn(Schedulers.io());
            observables.add(observable);
        }

        // zip waits for every download and passes the bitmaps in the order of totalList, so
        // bitMapIndex walks them page by page. With no URLs at all, zip completes without
        // emitting.
        Observable.zip(observables, objects -> {
            LogTool.e("1111111:" + Thread.currentThread().getName());
            List<Object> results = new ArrayList<>();
            results.add(extraTag);
            List<Size> list = new ArrayList<>();
            //每道大题的图片集合
            int structureSize = imageUrls.size();
            // Holds one stacked bitmap per page, in page order.
            Bitmap[] substanceBitmaps = new Bitmap[structureSize];
            int bitMapIndex = 0;//当前Bitmap的下标
            for (int i = 0; i < imageUrls.size(); i++) {
                final ArrayList<String> urls = imageUrls.get(i);
                //每道小题图片集合
                Bitmap[] bitmaps = new Bitmap[urls.size()];
                for (int j = 0; j < urls.size(); j++) {
                    bitmaps[j] = (Bitmap) objects[bitMapIndex];
                    bitMapIndex++;
                }
                // Images of one page are stacked with no gap. The recorded size is that stack's
                // size, without the margin added when pages are combined below. A page without
                // images (a sub-question without files) stands as one blank pixel.
                Bitmap bitmap = urls.isEmpty() ? Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) : MarkingHelper.combineImage(false, bitmaps);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                //合并图片之后相应改变原图的size
                Size size = new Size(width, height);
                list.add(size);

                substanceBitmaps[i] = bitmap;
            }
            // Pages get the IMAGE_SPACE margin only when there are two or more. A single page is
            // returned as stacked, so its recorded size equals the final size.
            Bitmap bitmap = MarkingHelper.combineImage(structureSize > 1, substanceBitmaps);
            LogTool.e("合并图片成功：" + DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss:SSS"));

            //限制图片长宽不能超过一个最大值
            int viewPicMax = 0;
            try {
                // Any failure while querying the GL limit is swallowed and leaves 0. Zero or less
                // falls back to 4096, and the limit is capped at 8192.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    viewPicMax = getGLESTextureLimitEqualAboveLollipop();
                } else {
                    viewPicMax = getGLESTextureLimitBelowLollipop();
                }
            } catch (Exception e) {
            }
            if (viewPicMax <= 0) viewPicMax = 4096;
            if (viewPicMax > 8192) {
                viewPicMax = 8192;
            }
            if (bitmap != null && (bitmap.getWidth() > viewPicMax || bitmap.getHeight() > viewPicMax)) {
                // The factor fits the longer side to the limit. The extra 0.01 keeps the truncated
                // result under it. Example: a limit of 4096 and a 2000x8192 bitmap give scale 0.49
                // and a 980x4014 bitmap.
                double scale = (viewPicMax * 1.0) / Math.max(bitmap.getWidth(), bitmap.getHeight()) - 0.01;
                bitmap = ImageUtils.compressByScale(bitmap, (int) (scale * bitmap.getWidth()), (int) (scale * bitmap.getHeight()));
                // Page sizes are scaled by the same factor so they still match the scaled bitmap.
                // Each entry is replaced in place to keep the page order.
                for (int i = 0; i < list.size(); i++) {
                    Size size = list.get(i);
                    Size resultSize = new Size((int) (size.getWidth() * scale), (int) (size.getHeight() * scale));
                    list.remove(i);
                    list.add(i, resultSize);
                }
            }
            results.add(bitmap);
            results.add(list);

            // Only download-only mode writes the JPEG and caches the sizes under savePath. A
            // failed save is logged, and the result is still emitted.
            if (onlyDownload && savePath != null) {
                try {
                    ImageUtils.save(bitmap, savePath, Bitmap.CompressFormat.JPEG);
                    MarkingActivity.mCacheImageInfo.put(savePath, list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return results;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 合并图片，上下拼接
     */
    public static Bitmap combineImage(boolean isMuti, Bitmap... bitMaps) {
        // Stacks the bitmaps vertically. The height is the sum of (h + 2*space) and the width is
        // the widest (w + 2*space). With a margin, heights 100 and 200 and widths 300 and 250 give
        // 312x324, with the second image drawn at y = 112 + 6 = 118. At least one non-empty bitmap
        // is needed, since Bitmap.createBitmap rejects a zero width or height.
        int width = 0;
        int height = 0;
        int space = isMuti ? IMAGE_SPACE : 0;
        for (Bitmap bitmapItem : bitMaps) {
            height += bitmapItem.getHeight() + space * 2;
            if (width < bitmapItem.getWidth() + space * 2)
                width = bitmapItem.getWidth() + space * 2;
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(bitmap);
        int lastHeight = 0;
        for (int i = 0; i < bitMaps.length; i++) {
            //竖直拼接
            localCanvas.drawBitmap(bitMaps[i], space, lastHeight + space, null);
            lastHeight += bitMaps[i].getHeight() + space * 2;
        }
        return bitmap;
    }

    /**
     * 获取纹理最大值（5.0以下）
     */
    private static int getGLESTextureLimitBelowLollipop() {
        // Reads GL_MAX_TEXTURE_SIZE from whatever GL context is current on the calling thread. The
        // caller treats 0 or less as unknown.
        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        return maxSize[0];
    }

    /**
     * 获取纹理最大值（5.0及以上），创建临时EGL上下文后查询
     */
    private static int getGLESTextureLimitEqualAboveLollipop() {
        // A throwaway EGL display, a 64x64 pbuffer surface and an ES 1 context are created and
        // made current. This gives glGetIntegerv a context on this io thread. They are released
        // again before returning.
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, new int[2]);

        // Asks for an RGB-buffer config that supports pbuffer surfaces, because the surface below
        // is a pbuffer.
        int[] configAttribs = {EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER, EGL10.EGL_LEVEL, 0, EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT, EGL10.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCounts = new int[1];
        egl.eglChooseConfig(display, configAttribs, configs, 1, configCounts);
        EGLConfig config = configs[0];
        EGLSurface surface = egl.eglCreatePbufferSurface(display, config, new int[]{EGL10.EGL_WIDTH, 64, EGL10.EGL_HEIGHT, 64, EGL10.EGL_NONE});
        EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 1, EGL10.EGL_NONE});
        // The query needs a current context, so this must come before glGetIntegerv.
        egl.eglMakeCurrent(display, surface, surface, context);

        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);

        // Release
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        // The context is detached from the surface first, then the surface and context are
        // destroyed, and finally the display is terminated.
        egl.eglDestroySurface(display, surface);
        egl.eglDestroyContext(display, context);
        egl.eglTerminate(display);
        return maxSize[0];
    }

    public static QuestionDetailWrap detailToWrap(QuestionMarkedDetail detail) {
        // Only the questions list is set, holding just this one detail.
        QuestionDetailWrap wrap = new QuestionDetailWrap();
        ArrayList<QuestionMarkedDetail> detailList = new ArrayList<>();
        detailList.add(detail);
        wrap.setQuestions(detailList);
        return wrap;
    }

    /**
     * 获取现在显示的题目图片本地地址
     */
    public static String getQuestionImageFilePath(QuestionMarkedDetail questionMarkedDetail, boolean isSubstance) {
        try {
            // The key combines the paper, item and student answer ids. The "isMuti" prefix gives
            // the combined multi-page image a different file from the single image of the same
            // answer.
            String key = String.format("examPaperId%sexamPaperQuestionItemId%sexamStudentSubjectiveId%s", questionMarkedDetail.getExamPaperId(), questionMarkedDetail.getExamPaperQuestionItemId(), questionMarkedDetail.getExamStudentSubjectiveId());
            if (isSubstance) {
                key = "isMuti" + key;
            }
            // Any exception, including a null external cache dir, is logged and yields null. The
            // folder is created on demand, and null is also returned if it still does not exist.
            String filePath = MyApplication.getInstance().getExternalCacheDir().getAbsolutePath() + "/qafile/";
            File dir = new File(filePath);
            dir.mkdirs();
            if (!dir.exists()) return null;
            // The file name is the MD5 of the key. This path is also the key into
            // MarkingActivity.mCacheImageInfo.
            return filePath + EncryptUtils.encryptMD5ToString(key) + ".jpg";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除图片缓存以及测量缓存
     */
    public static void deleteQuestionImageAndInfo(QuestionMarkedDetail detail, boolean isSubstance) {
        try {
            // Removes the cached sizes as well as the file, so createImage cannot pair stale sizes
            // with a new image. A null path ends in a logged exception.
            String savePath = getQuestionImageFilePath(detail, isSubstance);
            MarkingActivity.mCacheImageInfo.remove(savePath);
            File file = new File(savePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only files directly inside the qafile folder are deleted. MarkingActivity.mCacheImageInfo is
     * left as is. Its entries then have no file, so createImage downloads those images again.
     */
    public static void deleteAllQuestionImage() {
        try {
            String filePath = MyApplication.getInstance().getExternalCacheDir().getAbsolutePath() + "/qafile/";
            File dir = new File(filePath);
            if (dir.exists()) {
                // 目录非空时无法直接删除，先删除其中的文件
                File[] files = dir.listFiles();
                // listFiles returns null when the path cannot be listed, so the loop is skipped.
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
                dir.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
