/*
 * Runs a grading screen. It loads the paper's question list from "api/marking/readpaper", picks a
 * starting question, then fetches batches of student answers for the selected question; the first
 * answer is shown in the page fragment and the rest are queued with their images prefetched.
 * Before it moves to new work, it asks MarkingHelper.getReturnCount for papers sent back, and any
 * it finds are loaded first through the return list and "api/marking/returnDetail". A successful
 * score submission updates local progress and then either shows a next-question dialog or posts
 * Event.MarkNext, which this activity receives on the event bus to fetch the next paper. The
 * fields mMarkQuestionBean, mSetting, mQuestionDetailWrap and mMarkingRecord hold the current
 * question, its score settings, the answer on screen and whether that answer is a re-grade;
 * resetVal reads mSetting, which only doChangeQuestion and onActivityResult assign.
 */
package com.weltato.app.ui.marking;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.huawei.hms.common.size.Size;
import com.weltato.app.R;
import com.weltato.app.databinding.MarkingActivityBinding;
import com.weltato.app.databinding.MarkingSettingScoreItemBinding;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.DateUtil;
import com.weltato.core.util.FormatUtil;
import com.weltato.core.util.LogTool;
import com.weltato.core.util.UiUtils;
import com.weltato.data.entity.CurrentTask;
import com.weltato.data.entity.MarkQuestion;
import com.weltato.data.entity.MarkingRecord;
import com.weltato.data.entity.MarkingReturn;
import com.weltato.data.entity.QuestionDetail;
import com.weltato.data.entity.QuestionDetailWrap;
import com.weltato.data.entity.QuestionMarkedDetail;
import com.weltato.data.entity.QuestionSetting;
import com.weltato.data.entity.ReturnData;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.ParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.controller.GlobalCallBack;
import weltato.framework.dialog.SweetAlertDialog;
import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.http.ProgressHttpObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarkingActivity extends MarkingBaseActivity {
    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them;
     * within this class it is only emptied, in onDestroy.
     */
    public static HashMap<String, List<Size>> mCacheImageInfo = new HashMap<>();
    /**
     * Non-null while the answer on screen is a re-grade of an earlier score record rather than
     * fresh work; it switches the banner label in initProgress and the markingType sent by
     * submitScore.
     */
    public MarkingRecord mMarkingRecord;
    /**
     * Question currently selected in the question list; doChangeQuestion replaces it and moves the
     * selected flag from the old bean to the new one.
     */
    public MarkQuestion.QuestionsBean mMarkQuestionBean;
    /**
     * Questions of the paper, replaced as a whole by getQuestionList; updateQuestionList later
     * refreshes only their progress objects in place, so indexes into this list stay valid.
     */
    public ArrayList<MarkQuestion.QuestionsBean> mMarkQuestionList = new ArrayList<>();
    /**
     * Score-board settings for the selected question, loaded by question id in doChangeQuestion
     * and reloaded after the settings screen returns.
     */
    public QuestionSetting mSetting;
    /**
     * Queue of fetched answers not yet shown; getQuestion takes its head for display and rebuilds
     * the rest from each server response.
     */
    public ArrayList<QuestionDetailWrap> mQuestionDetailList = new ArrayList<>();
    private MarkQuestion mMarkQuestion;
    private MarkingActivityBinding mBinding;
    private QuestionDetailWrap mQuestionDetailWrap;
    private MarkingPageFragment mPageFragment;
    private MarkingRecordListFragment mRecordListFragment;
    private MarkingReturnListFragment mReturnListFragment;
    private MarkingProgressListFragment mProgressListFragment;
    private MarkingScoreFragment mScoreFragment;
    private MarkingQuestionFragment mQuestionFragment;
    /**
     * Index of mMarkQuestionBean inside mMarkQuestionList; MarkingHelper.getStartIndex searches
     * from mQuestionIndex + 1 when looking for the next question.
     */
    private int mQuestionIndex = 0;
    /**
     * Handle of the in-flight answer fetch; it is disposed before every new fetch, question switch
     * or re-grade, so a late response cannot refill a queue that was just cleared.
     */
    private Disposable mGetQuestionDisposable;
    private CurrentTask mData;
    /**
     * 1 labels the banner as a review (回评) and makes submitScore send markingType 3; any other
     * value labels it as returned (打回) and sends markingType 2. The setModify calls in this class
     * pass 0.
     */
    private int mMarkingRecordType = 0;
    /**
     * True while the "question finished" dialog has not yet been shown for the current question; a
     * switch to another question sets it back to true, and each place that shows that dialog sets
     * it to false.
     */
    private boolean hasNoticeHelp = true;
    /**
     * Cycles 0 → 1 → 2 → 0 in actionHide, hiding first the left action bar and then the score bar.
     */
    private int actionHideState = 0;
    /**
     * Target paths of image prefetches still running, used so one answer's image is not requested
     * twice at once; a path is removed in onComplete.
     */
    private HashSet<String> mCacheImageLoading = new HashSet<>();
    /**
     * Whether the "returned papers must be handled first" dialog has already been shown; once
     * true, later return checks load the return list without the dialog.
     */
    private boolean hasNoticeReturn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The static MarkingHelper flag is cleared before anything else runs, here and in restart,
        // so each session starts with it reset.
        MarkingHelper.isShowVersion = false;
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout.marking_activity);
        // The task passed in the "data" extra supplies examId and examPaperId to every request in
        // this class, so it must be present.
        mData = (CurrentTask) getIntent().getSerializableExtra("data");
        // A progress dialog is kept on the inherited mProgressDialog field so submitScore can
        // attach a cancel listener to it.
        mProgressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TEXT_TYPE);
        initView();
        setScreenView();
        // Startup order: the question list loads first, then the return count is read, and only
        // when no returned papers exist does goInitQuestion pick a question; otherwise onHasReturn
        // routes into the return flow. Each callback returns true.
        getQuestionList(args -> {
            MarkingHelper.getReturnCount(results -> {
                dismissWaitingDialog();
                if (!onHasReturn(results)) {
                    goInitQuestion();
                }
                return true;
            }, mData, MarkingActivity.this);
            return true;
        });
        // Registration lets onMessageEvent receive the MarkGoOn and MarkNext events, including the
        // MarkNext this class posts itself; onDestroy unregisters it.
        EventBusFactory.getBus().register(this);
    }

    /**
     * 重新开始
     */
    public void restart() {
        // Repeats the startup sequence from a clean state: panels are closed, the current answer
        // and question are dropped, any pending fetch is disposed and the queue and index are
        // reset before the question list is requested again.
        MarkingHelper.isShowVersion = false;
        hideAllBannerWrap();
        // resetVal dereferences mSetting, so this path assumes a question was selected at least
        // once before.
        resetVal();
        mMarkQuestion = null;
        mMarkQuestionBean = null;
        mMarkQuestionList.clear();
        // The pending fetch is disposed before the queue is cleared; its response would otherwise
        // refill mQuestionDetailList for a question that is no longer selected.
        if (!(mGetQuestionDisposable == null || mGetQuestionDisposable.isDisposed())) {
            mGetQuestionDisposable.dispose();
        }
        mQuestionDetailList.clear();
        mQuestionIndex = 0;
        getQuestionList(args -> {
            MarkingHelper.getReturnCount(results -> {
                dismissWaitingDialog();
                if (!onHasReturn(results)) {
                    goInitQuestion();
                }
                return true;
            }, mData, MarkingActivity.this);
            return true;
        });
    }

    /**
     * Loads the paper's questions with isArbitration 0. The callback runs only when the list is
     * non-empty. An empty or null list shows a dialog whose confirm button finishes the activity,
     * and an error offers a retry that calls this method again with the same callback.
     */
    private void getQuestionList(GlobalCallBack callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("examId", mData.getExamId());
        params.put("examPaperId", mData.getExamPaperId());
        params.put("isArbitration", 0);
        HttpClientApi.get("api/marking/readpaper", params, MarkQuestion.class, false, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                mMarkQuestion = (MarkQuestion) o;
                // With no questions nothing can be graded, so the callback is skipped and the page
                // shows its empty state under the dialog.
                if (mMarkQuestion.getQuestions() == null || mMarkQuestion.getQuestions().isEmpty()) {
                    new MaterialDialog.Builder(mContext)
                            .title("提示")
                            .content("当前无法获取到试题信息，不能进行阅卷。")
                            .positiveText("确定")
                            .onPositive((dialog, which) -> {
                                dialog.dismiss();
                                finish();
                            })
                            .show();
                    mPageFragment.setEmptyVisible(true);
                    return;
                }
                // The list is cleared before addAll so that restart and retries replace the
                // questions instead of appending duplicates.
                mMarkQuestionList.clear();
                mMarkQuestionList.addAll(mMarkQuestion.getQuestions());
                callBack.onCallBack();
            }

            @Override
            public void onError(ParseException parseException, boolean isNetError) {
                super.onError(parseException, isNetError);
                mPageFragment.setEmptyVisible(true);
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("获取试题信息失败，确认当前网络正常后可以尝试重新获取。")
                        .positiveText("重新获取")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            // The retry passes the same callback, so a successful second attempt
                            // continues the startup chain exactly as the first would have.
                            getQuestionList(callBack);
                        })
                        .onNegative((dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        })
                        .show();
            }
        }, getLifecycleTransformer());
    }

    /**
     * 选择起始题目
     */
    private void goInitQuestion() {
        // MarkingHelper.getStartIndex returns -1 when no question is left to start. In that case
        // the first question whose hasHelp second flag is true is selected without fetching, and a
        // dialog offers to go there; result 0 fetches an answer. If no such question exists, index
        // 0 is selected and the complete dialog is shown. Example: getStartIndex returns 2, so
        // mQuestionIndex becomes 2 and doChangeQuestion(2, true, false, true) fetches its first
        // answer.
        int index = MarkingHelper.getStartIndex(0, mMarkQuestionList);
        if (index == -1) {
            mPageFragment.setEmptyVisible(true);
            for (int i = 0; i < mMarkQuestionList.size(); i++) {
                MarkQuestion.QuestionsBean bean = mMarkQuestionList.get(i);
                Boolean[] booleans = MarkingHelper.hasHelp(bean);
                if (booleans[1]) {
                    // closeProgress is false, so the question is selected and its progress shown
                    // but no answer is fetched until the dialog choice asks for one.
                    doChangeQuestion(i, false, false, true);
                    MarkingHelper.showNextDialog(mContext, booleans[1], bean.getStructureNumber(), results -> {
                        if ((int) results[0] == 0) {
                            //跳转到帮阅
                            getQuestion();
                        }
                        return true;
                    });
                    // Marks the finished dialog as shown for this question so the submit path does
                    // not show it again.
                    hasNoticeHelp = false;
                    return;
                }
            }
            mQuestionIndex = 0;
            MarkingHelper.showCompleteDialog(mContext);
        } else {
            mQuestionIndex = index;
        }
        // When index is -1 closeProgress is false, so the chosen question only shows its progress
        // label and no fetch starts.
        doChangeQuestion(mQuestionIndex, index != -1, false, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.MarkGoOn event) {
        // Skips events that arrive before setContentViewBinding has created the binding.
        if (mBinding == null) {
            return;
        }
        // Clears the current answer first so the return check or the next fetch starts from an
        // empty page state.
        resetVal();
        MarkingHelper.getReturnCount(results -> {
            LogTool.e("获取打回成功：" + DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss:SSS"));
            if (!onHasReturn(results)) {
                // Unlike MarkNext, this drops the prefetched queue so the next answer comes from a
                // fresh server request instead of the queue head.
                if (!(mGetQuestionDisposable == null || mGetQuestionDisposable.isDisposed())) {
                    mGetQuestionDisposable.dispose();
                }
                mQuestionDetailList.clear();
                getQuestion();
            }
            return true;
        }, mData, MarkingActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.MarkNext event) {
        // Skips events that arrive before the layout binding exists.
        if (mBinding == null) {
            return;
        }
        resetVal();
        // A MarkNext carrying a MarkingReturn with return count 0 skips the return check: the
        // badge is hidden and the next answer is fetched at once. clearModify posts MarkNext with
        // no MarkingReturn, so that path always asks the server for returns first.
        if (event.getMarkingReturn() != null && event.getMarkingReturn().getReturnCount() == 0) {
            hasNoticeReturn = false;
            mBinding.num.setVisibility(View.GONE);
            getQuestion();
        } else {
            LogTool.e("开始获取打回：" + DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss:SSS"));
            MarkingHelper.getReturnCount(results -> {
                LogTool.e("获取打回成功：" + DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss:SSS"));
                if (!onHasReturn(results)) {
                    getQuestion();
                }
                return true;
            }, mData, MarkingActivity.this);
        }
    }

    /**
     * 清空相关数据
     */
    private void resetVal() {
        // Drops the answer on screen and any re-grade record, then sets the submit button: visible
        // when the setting type is 1 or the submit type is 0, except for questions with isCut 2;
        // hidden in all other cases. mSetting must be non-null here.
        mMarkingRecord = null;
        mQuestionDetailWrap = null;
        mPageFragment.resetVal();
        if (mSetting.getType() == 1 || mSetting.getSubmitType() == 0) {
            if (mMarkQuestionBean != null && mMarkQuestionBean.getIsCut() == 2) {
                mBinding.settingLayout.settingScoreSure.setVisibility(View.GONE);
            } else {
                mBinding.settingLayout.settingScoreSure.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.settingLayout.settingScoreSure.setVisibility(View.GONE);
        }
    }

    /**
     * 获取下一份待阅试卷
     */
    private void getQuestion() {
        // If answers are queued, the head is shown immediately and the request runs as a quiet
        // refill (isSync false); otherwise the request's result is what gets shown. For ordinary
        // questions, the response rebuilds the queue without the answer now on screen. Example:
        // queue [A, B]; A is shown and the queue becomes [B]; the server returns A, B, C, so the
        // queue is rebuilt as [B, C].
        LogTool.e("开始获取小题：" + DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss:SSS"));
        initProgress();
        if (!(mGetQuestionDisposable == null || mGetQuestionDisposable.isDisposed())) {
            mGetQuestionDisposable.dispose();
        }
        // isSync is passed to ProgressHttpObserver and also decides whether the response is shown
        // or only queued.
        boolean isSync = true;
        if (mQuestionDetailList.size() > 0) {
            mQuestionDetailWrap = mQuestionDetailList.get(0);
            mQuestionDetailList.remove(mQuestionDetailWrap);
            mPageFragment.setData(mQuestionDetailWrap);
            isSync = false;
        }
        // A final copy lets the anonymous observer read the mode that was chosen when the request
        // started.
        boolean finalIsSync = isSync;
        MarkingHelper.getQuestion(mData, mMarkQuestionBean, mMarkQuestion, new ProgressHttpObserver(mContext, isSync) {
            @Override
            public void onStart(Disposable d) {
                super.onStart(d);
                // Keeps the request handle so the next fetch or a question switch can dispose it.
                mGetQuestionDisposable = d;
            }

            @Override
            public void onSuccess(Object response) {
                LogTool.e("获取小题成功：" + DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss:SSS"));
                QuestionDetailWrap questionDetailWrap = (QuestionDetailWrap) response;
                // A response from a different paper version than the loaded question list stops
                // here with a version dialog and leaves the queue as it was.
                if (questionDetailWrap != null && !isEmpty(questionDetailWrap.getV()) && !questionDetailWrap.getV().equals(mMarkQuestion.getV())) {
                    MarkingHelper.showVersion(mContext);
                    return;
                }

                // Logs each returned answer id; nothing else uses this loop.
                if (questionDetailWrap != null && questionDetailWrap.getQuestions() != null) {
                    for (int i = 0; i < questionDetailWrap.getQuestions().size(); i++) {
                        QuestionMarkedDetail bean = questionDetailWrap.getQuestions().get(i);
                        LogTool.e(bean.getExamStudentSubjectiveId());
                    }
                }

                if (questionDetailWrap != null && questionDetailWrap.getQuestions() != null && !questionDetailWrap.getQuestions().isEmpty()) {
                    mQuestionDetailList.clear();
                    // For isCut 2 the whole response is one unit of work, so it is queued as a
                    // single wrap rather than split per answer.
                    if (mMarkQuestionBean.getIsCut() == 2) {
                        mQuestionDetailList.add(questionDetailWrap);
                    } else {
                        for (int i = 0; i < questionDetailWrap.getQuestions().size(); i++) {
                            QuestionMarkedDetail questionMarkedDetail = questionDetailWrap.getQuestions().get(i);
                            // Only the first answer of the shown wrap is compared, which is enough
                            // because every non-cut wrap made by detailToWrap comes from one
                            // answer.
                            if (mQuestionDetailWrap == null || !Objects.equals(questionMarkedDetail.getExamStudentSubjectiveId(), mQuestionDetailWrap.getQuestions().get(0).getExamStudentSubjectiveId())) {
                                mQuestionDetailList.add(MarkingHelper.detailToWrap(questionMarkedDetail));
                            }
                        }
                    }
                }
                // In quiet mode an answer is already on screen, so only the sync path shows the
                // result or the nothing-left dialog.
                if (finalIsSync) {
                    if (mQuestionDetailList.isEmpty()) {
                        dismissWaitingDialog();
                        // The first hasHelp flag chooses between "this question is fully graded"
                        // and "the remaining papers are already assigned to other graders".
                        Boolean[] booleans = MarkingHelper.hasHelp(mMarkQuestionBean);
                        new MaterialDialog.Builder(mContext)
                                .title("提示")
                                .content(booleans[0] ? "当前试题已阅完" : "剩余试题已经在阅卷中，没有可分配的任务了")
                                .negativeText("确定")
                                .onNegative((dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .show();
                        resetVal();
                        mPageFragment.setEmptyVisible(true);
                        mPageFragment.initSubQuestion();
                    } else {
                        mQuestionDetailWrap = mQuestionDetailList.get(0);
                        mQuestionDetailList.remove(mQuestionDetailWrap);
                        mPageFragment.setData(mQuestionDetailWrap);
                        // For isCut 2 without the multi-image setting, the shown wrap is also
                        // prefetched, because its images are built per answer; the loop below
                        // covers only queued entries.
                        if (mMarkQuestionBean.getIsCut() == 2 && mSetting.getMutiImage() != 1) {
                            cacheImage(mQuestionDetailWrap);
                        }
                    }
                }
                // Prefetches images for every answer still queued so they are ready when shown.
                for (int i = 0; i < mQuestionDetailList.size(); i++) {
                    cacheImage(mQuestionDetailList.get(i));
                }
            }

            @Override
            public void onError(ParseException parseException, boolean isNetError) {
                super.onError(parseException, isNetError);
                // A failed quiet refill keeps the paper already shown.
                if (finalIsSync) mPageFragment.setEmptyVisible(true);
                // An error body may carry a "data.v" version; if it differs from the loaded
                // paper's version, the version dialog replaces the retry prompt.
                if (parseException != null && parseException.jsonObject != null && parseException.jsonObject.optJSONObject("data") != null) {
                    String version = parseException.jsonObject.optJSONObject("data").optString("v");
                    if (!isEmpty(version) && !version.equals(mMarkQuestion.getV())) {
                        MarkingHelper.showVersion(mContext);
                        return;
                    }
                }
                // Retry and exit are offered only when nothing is on screen; a failed quiet refill
                // stays silent.
                if (finalIsSync) {
                    new MaterialDialog.Builder(mContext)
                            .title("提示")
                            .content("获取试卷失败，确认当前网络正常后可以尝试重新获取。")
                            .positiveText("重新获取")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                dialog.dismiss();
                                getQuestion();
                            })
                            .onNegative((dialog, which) -> {
                                dialog.dismiss();
                                finish();
                            })
                            .show();
                }
            }
        }, getLifecycleTransformer());
    }

    /**
     * Prefetches images for one queued unit. With isCut 2 and mutiImage 1, the file URLs of all
     * answers in the wrap are combined into one image whose path comes from the first answer with
     * the combined flag true. Otherwise each answer gets its own image and path. A path already in
     * mCacheImageLoading is skipped.
     */
    private void cacheImage(QuestionDetailWrap questionDetailWrap) {
        if (questionDetailWrap.getQuestions() != null && !questionDetailWrap.getQuestions().isEmpty()) {
            if (mMarkQuestionBean.getIsCut() == 2 && mSetting.getMutiImage() == 1) {
                // Outer list has one entry per answer, each holding that answer's file URLs in
                // order.
                ArrayList<ArrayList<String>> filePathList = new ArrayList<>();
                for (int j = 0; j < questionDetailWrap.getQuestions().size(); j++) {
                    QuestionMarkedDetail bean = questionDetailWrap.getQuestions().get(j);
                    ArrayList<String> filePaths = new ArrayList<>();
                    for (QuestionDetail.FilesBean file : bean.getFiles()) {
                        filePaths.add(file.getFileUrl());
                    }
                    filePathList.add(filePaths);
                }
                String filePath = MarkingHelper.getQuestionImageFilePath(questionDetailWrap.getQuestions().get(0), true);
                // A path is added before the request starts and removed in onComplete, so two
                // quick calls for the same wrap start only one download.
                if (!mCacheImageLoading.contains(filePath)) {
                    mCacheImageLoading.add(filePath);
                    MarkingHelper.createImage(
                            mContext,
                            filePathList,
                            true,
                            filePath,
                            null
                            , new Observer<List<Object>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(List<Object> list) {
                                    LogTool.e("图片预下载成功");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogTool.e("图片预下载失败");
                                }

                                @Override
                                public void onComplete() {
                                    // Frees the path so a later call may request the same image
                                    // again.
                                    mCacheImageLoading.remove(filePath);
                                }
                            });
                }
            } else {
                for (int j = 0; j < questionDetailWrap.getQuestions().size(); j++) {
                    // Each answer is sent as a one-entry outer list, so every request builds
                    // exactly one answer's image.
                    ArrayList<ArrayList<String>> filePathList = new ArrayList<>();
                    QuestionMarkedDetail bean = questionDetailWrap.getQuestions().get(j);
                    ArrayList<String> filePaths = new ArrayList<>();
                    for (QuestionDetail.FilesBean file : bean.getFiles()) {
                        filePaths.add(file.getFileUrl());
                    }
                    filePathList.add(filePaths);
                    String filePath = MarkingHelper.getQuestionImageFilePath(bean, false);
                    // Same duplicate guard as the combined branch, applied per answer path.
                    if (!mCacheImageLoading.contains(filePath)) {
                        mCacheImageLoading.add(filePath);
                        MarkingHelper.createImage(
                                mContext,
                                filePathList,
                                true,
                                filePath,
                                null
                                , new Observer<List<Object>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(List<Object> list) {
                                        LogTool.e("图片预下载成功");
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        LogTool.e("图片预下载失败");
                                    }

                                    @Override
                                    public void onComplete() {
                                        mCacheImageLoading.remove(filePath);
                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * The page fragment is created before the banner and question list, whose handlers call into
     * it.
     */
    private void initView() {
        initPageView();
        initBannerBox();
        initQuestionView();
    }

    /**
     * 阅卷区域
     */
    private void initPageView() {
        // Looks the fragment up by tag first so a recreated activity reuses the restored instance
        // instead of adding a second one.
        mPageFragment = (MarkingPageFragment) getSupportFragmentManager().findFragmentByTag("MarkingPageFragment");
        if (mPageFragment == null) {
            mPageFragment = new MarkingPageFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.pageFragment, mPageFragment, "MarkingPageFragment").commitAllowingStateLoss();
        }
    }

    public void setSubmitSureVisible(boolean show) {
        //注意是INVISIBLE是占用空间的
        mBinding.settingLayout.settingScoreSure.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Maps the selected left action to 0 (yes), 1 (no) or 2 (notice), the same indexes setMarkFlag
     * uses; returns null when none is selected.
     */
    public Integer getFlagType() {
        if (mBinding.leftActionLayout.actionYes.isSelected()) {
            return 0;
        } else if (mBinding.leftActionLayout.actionNo.isSelected()) {
            return 1;
        } else if (mBinding.leftActionLayout.actionNotice.isSelected()) {
            return 2;
        }
        return null;
    }

    /**
     * 试题区域
     */
    private void initQuestionView() {
        // A restored question-list fragment is reused by tag; the click listener below is attached
        // to whichever instance results.
        mQuestionFragment = (MarkingQuestionFragment) getSupportFragmentManager().findFragmentByTag("MarkingQuestionFragment");
        if (mQuestionFragment == null) {
            mQuestionFragment = new MarkingQuestionFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.bigQuestionFragment, mQuestionFragment, "MarkingQuestionFragment").commitAllowingStateLoss();
        }
        // Tapping a question closes the panels. If the first hasHelp flag is true, the question is
        // selected without fetching and a next-question dialog is shown. The dialog's action
        // switches to the first question getStartIndex finds from 0 and fetches it. Otherwise the
        // tapped question is switched to and fetched.
        mQuestionFragment.setOnItemClickListener((adapter, view, position) -> {
            hideAllBannerWrap();
            MarkQuestion.QuestionsBean bean = mMarkQuestionList.get(position);
            Boolean[] booleans = MarkingHelper.hasHelp(bean);
            if (booleans[0]) {
                changeQuestion(position, false);
                int index = MarkingHelper.getStartIndex(0, mMarkQuestionList);
                MarkingHelper.showNextDialog(
                        mContext,
                        mMarkQuestion.getExamPaper().isOpenHelp() ? booleans[1] : (booleans[1] && index == -1),
                        index != -1,
                        bean.getIsEfficiencyFirst() == 1,
                        bean.getStructureNumber(),
                        results -> {
                            changeQuestion(index, true);
                            return true;
                        });
                hasNoticeHelp = false;
                mPageFragment.setEmptyVisible(true);
            } else {
                changeQuestion(position, true);
            }
        });
    }

    /**
     * 切题
     */
    private void changeQuestion(int position, boolean closeProgressIfNeed) {
        // Moving to a different question allows the finished dialog to show again for it.
        if (mQuestionIndex != position) {
            hasNoticeHelp = true;
        }
        // Returned papers take priority: doChangeQuestion runs only when the return check reports
        // none. isClick is true because the help flag was already reset above.
        MarkingHelper.getReturnCount(results -> {
            dismissWaitingDialog();
            if (!onHasReturn(results)) {
                doChangeQuestion(position, closeProgressIfNeed, true, true);
            }
            return true;
        }, mData, MarkingActivity.this);
    }

    private boolean onHasReturn(Object[] results) {
        // Reads the count from the first result as a ReturnData and returns true when returned
        // papers exist, so callers skip their normal step. The first time, the badge is shown and
        // a dialog's confirm loads the return list and opens its panel; later checks load the list
        // quietly. Example: a list of 2 entries sets the badge to "2" and returns true.
        int size = 0;
        if (results != null && results.length > 0) {
            ReturnData data = (ReturnData) results[0];
            if (data != null && data.getReturnCountList() != null && !data.getReturnCountList().isEmpty()) {
                size = data.getReturnCountList().size();
            }
        }
        if (size > 0) {
            mBinding.num.setText(String.valueOf(size));
            mBinding.num.setVisibility(View.VISIBLE);
            if (!hasNoticeReturn) {
                hasNoticeReturn = true;
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("被打回的试卷需要优先处理。")
                        .positiveText("确定")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            getReturnList(true);
                        })
                        .show();
            } else {
                getReturnList(false);
            }
        } else {
            // Resetting the flag means the dialog appears again the next time returned papers show
            // up.
            hasNoticeReturn = false;
            mBinding.num.setVisibility(View.GONE);
        }
        return size > 0;
    }

    private void getReturnList(boolean hasShowReturnView) {
        // Loads the returned records and opens the first one as a re-grade. If it belongs to
        // another question, that question is selected without fetching and without clearing
        // hasNoticeReturn; otherwise only progress is refreshed. An empty list or an error falls
        // back to the normal fetch when a question is selected.
        MarkingHelper.getReturnList(
                mMarkQuestionBean,
                mData,
                new ProgressHttpObserver(mContext) {
                    @Override
                    public void onSuccess(Object o) {
                        List<MarkingRecord> recordList = (List<MarkingRecord>) o;
                        if (recordList != null && !recordList.isEmpty()) {
                            MarkingRecord bean = recordList.get(0);
                            boolean isChangeQuestion = true;
                            if (mMarkQuestionBean != null && bean.getExamPaperQuestionItemId() == mMarkQuestionBean.getId()) {
                                isChangeQuestion = false;
                            }
                            if (isChangeQuestion) {
                                //切换题目
                                for (int i = 0; i < mMarkQuestionList.size(); i++) {
                                    MarkQuestion.QuestionsBean question = mMarkQuestionList.get(i);
                                    if (bean.getExamPaperQuestionItemId() == question.getId()) {
                                        // closeReturn is false so hasNoticeReturn stays true and
                                        // the return dialog is not shown again during this switch.
                                        doChangeQuestion(i, false, false, false);
                                        break;
                                    }
                                }
                            } else {
                                updateQuestionList();
                            }
                            if (hasShowReturnView) {
                                hideAllBannerWrap();
                                // Index 3 is the return tab, matching the index mapping in
                                // initBannerBox.
                                setBannerBox(3, true);
                                showReturnView();
                            }
                            // Type 0 marks the record as returned, so the banner shows the
                            // returned label and submitScore sends markingType 2.
                            setModify(bean, 0, false);
                        } else if (mMarkQuestionBean != null) {
                            getQuestion();
                        }
                    }

                    @Override
                    public void onError(ParseException parseException, boolean isNetError) {
                        super.onError(parseException, isNetError);
                        if (mMarkQuestionBean != null) {
                            getQuestion();
                        }
                    }
                }, getLifecycleTransformer());
    }

    /**
     * 点击回评
     */
    public void onClickReturnItem(MarkingRecord bean) {
        // Selects the record's question first when it differs from the current one. A match is
        // looked up by id, and if none is found the current question stays. setModify is then
        // called with isChangeQuestion true, which also closes the open panel.
        if (mMarkQuestionBean != null && bean.getExamPaperQuestionItemId() != mMarkQuestionBean.getId()) {
            //切换题目
            for (int i = 0; i < mMarkQuestionList.size(); i++) {
                MarkQuestion.QuestionsBean question = mMarkQuestionList.get(i);
                if (bean.getExamPaperQuestionItemId() == question.getId()) {
                    doChangeQuestion(i, false, false, false);
                    break;
                }
            }
        }
        setModify(bean, 0, true);
    }

    //切换题目
    private void doChangeQuestion(int position, boolean closeProgress, boolean isClick, boolean closeReturn) {
        // Switches to the question at position. The old fetch is disposed, the queue cleared,
        // selection moved, the setting loaded and the score board rebuilt; resetVal runs only
        // after mSetting is set, because it reads it. With closeProgress the first answer is
        // fetched, otherwise only the banner progress is drawn. isClick skips the help-flag reset
        // that changeQuestion already did, and closeReturn clears hasNoticeReturn.
        if (!(mGetQuestionDisposable == null || mGetQuestionDisposable.isDisposed())) {
            mGetQuestionDisposable.dispose();
        }
        if (closeReturn) {
            hasNoticeReturn = false;
        }
        mQuestionDetailList.clear();
        if (mQuestionIndex != position && !isClick) {
            hasNoticeHelp = true;
        }
        if (mMarkQuestionBean != null) {
            mMarkQuestionBean.setSelect(false);
        }
        mQuestionIndex = position;
        mMarkQuestionBean = mMarkQuestionList.get(position);
        mMarkQuestionBean.setSelect(true);
        mQuestionFragment.refresh();
        mBinding.bannerBack.setText(String.format("第%s题", mMarkQuestionBean.getStructureNumber()));
        mBinding.bannerProgress.setText("");

        // Settings are stored per question, keyed by the question id as a string.
        mSetting = QuestionSetting.getSetting(String.valueOf(mMarkQuestionBean.getId()));
        setScreen(mSetting.getScreenType());
        mPageFragment.initStep();
        initSetting();
        resetVal();

        //更新所有小题进度数据
        updateQuestionList();

        if (closeProgress) {
            getQuestion();
        } else {
            initProgress();
        }
    }

    @Override
    public void setScreenView() {
        if (mBinding == null) {
            return;
        }
        RelativeLayout.LayoutParams params;
        if (isScreenLand) {
            //横屏
            mBinding.bannerBox.getChildAt(1).setVisibility(View.VISIBLE);
            mBinding.bannerBox.getChildAt(4).setVisibility(View.VISIBLE);
            hideAllBannerWrap();
            params = new RelativeLayout.LayoutParams(UiUtils.dp2px(350 - 35), RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            //竖屏
            mBinding.bannerBox.getChildAt(1).setVisibility(View.GONE);
            mBinding.bannerBox.getChildAt(4).setVisibility(View.GONE);
            hideAllBannerWrap();
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UiUtils.dp2px(500));
        }
        mBinding.recordFragment.setLayoutParams(params);
        mBinding.progressFragment.setLayoutParams(params);
        mBinding.returnFragment.setLayoutParams(params);
    }

    private void initBannerBox() {
        // Tab index to panel: 0 question list, 1 progress, 2 records, 3 returns, 4 score board.
        // Tapping a tab that is already selected closes all panels instead.
        setBannerBox(-1, false);
        for (int i = 0; i < mBinding.bannerBox.getChildCount(); i++) {
            int index = i;
            mBinding.bannerBox.getChildAt(i).setOnClickListener(v -> {
                if (!v.isSelected()) {
                    hideAllBannerWrap();
                    setBannerBox(index, true);
                    if (index == 0) {
                        showQuestion();
                    }
                    if (index == 1) {
                        showProgressView();
                    }
                    if (index == 2) {
                        showRecordView();
                    }
                    if (index == 3) {
                        showReturnView();
                    }
                    if (index == 4) {
                        showScoreView();
                    }
                } else {
                    hideAllBannerWrap();
                }
            });
        }
    }

    private boolean showReturnView() {
        // A new fragment receives its data before it is attached, while an existing one is given
        // the current question and reloaded. The panel replaces the score area and the shadow is
        // shown so a tap outside closes it. Always returns true.
        mReturnListFragment = (MarkingReturnListFragment) getSupportFragmentManager().findFragmentByTag("mReturnListFragment");
        if (mReturnListFragment == null) {
            mReturnListFragment = new MarkingReturnListFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.returnFragment, mReturnListFragment, "mReturnListFragment").commitAllowingStateLoss();
            mReturnListFragment.setData(mData, mMarkQuestionBean, mMarkQuestion);
        } else {
            mReturnListFragment.setData(mData, mMarkQuestionBean, mMarkQuestion);
            mReturnListFragment.clearAndRefresh();
        }
        mBinding.returnFragment.setVisibility(View.VISIBLE);
        mBinding.settingLayout.settingWrap.setVisibility(View.GONE);
        mBinding.shadow.setVisibility(View.VISIBLE);
        return true;
    }

    private boolean showRecordView() {
        // Records belong to a question, so the panel refuses to open until one is selected.
        if (mMarkQuestionBean == null) {
            showToastMsg("没有选择的题目");
            return false;
        }
        mRecordListFragment = (MarkingRecordListFragment) getSupportFragmentManager().findFragmentByTag("mRecordListFragment");
        if (mRecordListFragment == null) {
            mRecordListFragment = new MarkingRecordListFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.recordFragment, mRecordListFragment, "mRecordListFragment").commitAllowingStateLoss();
            mRecordListFragment.setData(mData, mMarkQuestionBean, mMarkQuestion);
        } else {
            mRecordListFragment.setData(mData, mMarkQuestionBean, mMarkQuestion);
            mRecordListFragment.clearAndRefresh();
        }
        mBinding.recordFragment.setVisibility(View.VISIBLE);
        mBinding.settingLayout.settingWrap.setVisibility(View.GONE);
        mBinding.shadow.setVisibility(View.VISIBLE);
        return true;
    }

    private boolean showProgressView() {
        // Progress is per question, so a selection is required here as well.
        if (mMarkQuestionBean == null) {
            showToastMsg("没有选择的题目");
            return false;
        }
        mProgressListFragment = (MarkingProgressListFragment) getSupportFragmentManager().findFragmentByTag("mProgressListFragment");
        if (mProgressListFragment == null) {
            mProgressListFragment = new MarkingProgressListFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.progressFragment, mProgressListFragment, "mProgressListFragment").commitAllowingStateLoss();
            mProgressListFragment.setData(mData, mMarkQuestionBean);
        } else {
            mProgressListFragment.setData(mData, mMarkQuestionBean);
            mProgressListFragment.clearAndRefresh();
        }
        mBinding.progressFragment.setVisibility(View.VISIBLE);
        mBinding.settingLayout.settingWrap.setVisibility(View.GONE);
        mBinding.shadow.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Unlike the other panels, the score board is reused through the field rather than a tag
     * lookup. It forwards scoring to the page fragment and opens without the shadow.
     */
    private void showScoreView() {
        mBinding.scoreTitle.setText("打分板");
        if (mScoreFragment == null) {
            mScoreFragment = new MarkingScoreFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.scoreFragment, mScoreFragment, "mScoreListFragment").commitAllowingStateLoss();
            mScoreFragment.setListener(mPageFragment);
        }
        mBinding.scoreFragment.setVisibility(View.VISIBLE);
        mBinding.settingLayout.settingWrap.setVisibility(View.GONE);
    }

    /**
     * 隐藏试题列表、打分板等
     */
    public void hideAllBannerWrap() {
        // Restores the score bar and its title, hides every side panel and the shadow, and
        // deselects all tabs.
        mBinding.scoreTitle.setText("打分栏");
        mBinding.bigQuestionFragment.setVisibility(View.GONE);
        mBinding.scoreFragment.setVisibility(View.GONE);
        mBinding.recordFragment.setVisibility(View.GONE);
        mBinding.returnFragment.setVisibility(View.GONE);
        mBinding.progressFragment.setVisibility(View.GONE);
        mBinding.settingLayout.settingWrap.setVisibility(View.VISIBLE);
        mBinding.shadow.setVisibility(View.GONE);
        setBannerBox(-1, false);
    }

    private void showQuestion() {
        mBinding.bigQuestionFragment.setVisibility(View.VISIBLE);
        mBinding.settingLayout.settingWrap.setVisibility(View.GONE);
        mBinding.shadow.setVisibility(View.VISIBLE);
    }

    private void setBannerBox(int index, boolean isSelected) {
        // Each tab is a RelativeLayout whose child 0 is the label, set bold when selected, and
        // whose child 1 is shown only while selected; index -1 applies the state to every tab.
        if (index == -1) {
            for (int i = 0; i < mBinding.bannerBox.getChildCount(); i++) {
                RelativeLayout parent = (RelativeLayout) mBinding.bannerBox.getChildAt(i);
                parent.setSelected(isSelected);
                ((TextView) parent.getChildAt(0)).getPaint().setFakeBoldText(isSelected);
                parent.getChildAt(1).setVisibility(isSelected ? View.VISIBLE : View.GONE);
            }
        } else {
            RelativeLayout parent = (RelativeLayout) mBinding.bannerBox.getChildAt(index);
            parent.setSelected(isSelected);
            ((TextView) parent.getChildAt(0)).getPaint().setFakeBoldText(isSelected);
            parent.getChildAt(1).setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }

    public Double getSettingSelectValue() {
        // Returns the score tag of the first selected chip, which addScoreItem stored as a boxed
        // double, or null when no chip is selected.
        for (int i = 0; i < mBinding.settingLayout.settingScoreWrap.getChildCount(); i++) {
            View view = mBinding.settingLayout.settingScoreWrap.getChildAt(i);
            if (view.isSelected()) {
                return (Double) view.getTag();
            }
        }
        return null;
    }

    private void initProgress() {
        // Banner label priority: a re-grade shows review or returned, otherwise "read x/y" from my
        // progress part, otherwise 0/0. The title's max width is the screen width minus 275 dp in
        // landscape or 165 dp in portrait, minus the larger of the progress label's last measured
        // width and 60 dp. Example at 3 px/dp, 1080 px wide in portrait, label 150 px: 1080 − 495
        // − 180 = 405 px.
        MarkQuestion.QuestionsBean.NewProgressBean.ProgressBean part = MarkingHelper.getMyProgressFromQuestion(mMarkQuestionBean);
        mBinding.bannerBack.setText(String.format("第%s题", mMarkQuestionBean.getStructureNumber()));
        if (mMarkingRecord != null) {
            if (mMarkingRecordType == 1) {
                mBinding.bannerProgress.setText("（回评）");
            } else {
                mBinding.bannerProgress.setText("（打回）");
            }
        } else if (part != null) {
            mBinding.bannerProgress.setText(String.format("（已阅%d/%d）", part.getHasReadNum(), part.getReadNum()));
        } else {
            mBinding.bannerProgress.setText(String.format("（已阅%d/%d）", 0, 0));
        }
        // getMeasuredWidth returns the width from the last layout pass, which may predate the text
        // just set.
        int width = mBinding.bannerProgress.getMeasuredWidth();
        mBinding.bannerBack.setMaxWidth(UiUtils.getScreenWidth() - UiUtils.dp2px(isScreenLand ? 275 :
                165) - Math.max(width, UiUtils.dp2px(60)));
    }

    @Override
    protected void setScreen(int type) {
        super.setScreen(type);
        int width = mBinding.bannerProgress.getMeasuredWidth();
        mBinding.bannerBack.setMaxWidth(UiUtils.getScreenWidth() - UiUtils.dp2px(isScreenLand ? 275 :
                165) - Math.max(width, UiUtils.dp2px(60)));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A fast double tap is ignored before any action is dispatched.
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        Bundle arguments = new Bundle();
        switch (v.getId()) {
            case R.id.shadow://隐藏任务框
                hideAllBannerWrap();
                break;
            case R.id.setting://设置
                // The settings screen needs a valid selected question; the result comes back
                // through onActivityResult with request code 77.
                if (mMarkQuestionBean == null || mQuestionIndex >= mMarkQuestionList.size()) {
                    return;
                }
                arguments.putSerializable("data", mMarkQuestionBean);
                ActivityUtil.next(mContext, MarkingSettingActivity.class, arguments, 77);
                break;
            case R.id.banner_back:
                onBackPressed();
                break;
            case R.id.banner_progress://进度
                // In portrait, the progress label toggles the progress panel; in landscape it acts
                // as back.
                if (isScreenLand != null && !isScreenLand) {
                    //竖屏才切换进度
                    if (mBinding.progressFragment.getVisibility() == View.VISIBLE) {
                        hideAllBannerWrap();
                    } else {
                        hideAllBannerWrap();
                        showProgressView();
                    }
                } else {
                    onBackPressed();
                }
                break;
            case R.id.actionBest://优秀
                if (mPageFragment.mQuestionDetail == null) {
                    return;
                }
                // The page fragment's flag 2 means best and 1 means error; tapping the active flag
                // clears it to 0.
                if (mPageFragment.mFlagType == 2) {
                    mPageFragment.setFlag(0);
                } else {
                    mPageFragment.setFlag(2);
                }
                break;
            case R.id.actionError://错误
                if (mPageFragment.mQuestionDetail == null) {
                    return;
                }
                if (mPageFragment.mFlagType == 1) {
                    mPageFragment.setFlag(0);
                } else {
                    mPageFragment.setFlag(1);
                }
                break;
            case R.id.actionHide://隐藏功能条
                actionHide();
                break;
            case R.id.actionYes:
                setMarkFlag(0);
                break;
            case R.id.actionNo:
                setMarkFlag(1);
                break;
            case R.id.actionNotice://提醒
                setMarkFlag(2);
                break;
            case R.id.actionBack:
                // The error dialog fragment needs both a selected question and an answer on
                // screen.
                if (mMarkQuestionBean != null) {
                    if (mPageFragment.mQuestionDetail != null) {
                        MarkingErrorFragment fragment = new MarkingErrorFragment();
                        fragment.setData(mQuestionDetailWrap, mPageFragment.mQuestionDetail, mMarkQuestionBean, mMarkQuestion);
                        fragment.show(getSupportFragmentManager(), "MarkingErrorFragment");
                    }
                }
                break;
            case R.id.settingScoreSure://提交
                submitScore();
                break;
        }
    }

    /**
     * Guard against a second submission while one is in flight.
     */
    boolean isSubmit = false;

    public synchronized void submitScore() {
        // markingType 1 is fresh grading; a re-grade sends 2 for record type 0 (returned) and 3
        // for any other type (review).
        if (isSubmit) {
            return;
        }
        isSubmit = true;
        int markingType = 1;
        if (mMarkingRecord != null) {
            if (mMarkingRecordType == 0) {
                markingType = 2;
            } else {
                markingType = 3;
            }
        }
        LogTool.e("开始提交分数：" + DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss:SSS"));
        // A false result from MarkingHelper.submitScore (nothing sent) clears the guard at once.
        // Otherwise the guard is cleared by onError, by onSuccess, or by cancelling the progress
        // dialog.
        if (!MarkingHelper.submitScore(
                MarkingActivity.this,
                mPageFragment,
                mMarkQuestionBean,
                mQuestionDetailWrap,
                markingType,
                mMarkQuestion,
                new ProgressHttpObserver(mContext) {
                    @Override
                    public void onStart(Disposable d) {
                        super.onStart(d);
                        if (mProgressDialog != null) {
                            // Cancelling the progress dialog disposes the request and clears the
                            // guard, so the grader can submit again.
                            mProgressDialog.setOnCancelListener(dialog -> {
                                if (d != null && !d.isDisposed()) {
                                    d.dispose();
                                }
                                isSubmit = false;
                            });
                        }
                    }

                    @Override
                    public void onError(ParseException parseException, boolean isNetError) {
                        super.onError(parseException, isNetError);
                        isSubmit = false;
                        if (parseException != null && parseException.jsonObject != null && parseException.jsonObject.optJSONObject("data") != null) {
                            String version = parseException.jsonObject.optJSONObject("data").optString("v");
                            if (!isEmpty(version) && !version.equals(mMarkQuestion.getV())) {
                                MarkingHelper.showVersion(mContext);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        LogTool.e("提交分数成功：" + DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss:SSS"));
                        isSubmit = false;
                        onSubmitScoreSuccess((MarkingReturn) response);
                    }
                }, getLifecycleTransformer(),
                true
        )) {
            isSubmit = false;
        }
    }

    /**
     * Deletes the submitted answer's cached images first, including the combined image once for
     * isCut 2. A version change then stops with a dialog. For fresh work it adds one to the total
     * and to my progress, for example 4/10 to 5/10. If the finished dialog is still pending, or
     * the whole question is finished, and my share is done, the next-question dialog is shown.
     * Every other case posts MarkNext with the response for onMessageEvent.
     */
    public void onSubmitScoreSuccess(MarkingReturn response) {
        if (mQuestionDetailWrap.getQuestions() != null && !mQuestionDetailWrap.getQuestions().isEmpty()) {
            for (int i = 0; i < mQuestionDetailWrap.getQuestions().size(); i++) {
                QuestionMarkedDetail bean = mQuestionDetailWrap.getQuestions().get(i);
                if (i == 0 && mMarkQuestionBean.getIsCut() == 2) {
                    //删除连贯的图片
                    MarkingHelper.deleteQuestionImageAndInfo(bean, true);
                }
                //删除单独的图片
                MarkingHelper.deleteQuestionImageAndInfo(bean, false);
            }
        }
        if (response != null && !isEmpty(response.getV()) && !response.getV().equals(mMarkQuestion.getV())) {
            MarkingHelper.showVersion(mContext);
            return;
        }

        if (mMarkingRecord == null) {
            //手动更新进度
            if (mMarkQuestionBean.getNewProgress() != null && mMarkQuestionBean.getNewProgress().getTotalProgress() != null) {
                mMarkQuestionBean.getNewProgress().getTotalProgress().setHasRead(mMarkQuestionBean.getNewProgress().getTotalProgress().getHasRead() + 1);
            }
            MarkQuestion.QuestionsBean.NewProgressBean.ProgressBean part = MarkingHelper.getMyProgressFromQuestion(mMarkQuestionBean);
            if (part != null) {
                part.setHasReadNum(part.getHasReadNum() + 1);
            }
            if (hasNoticeHelp || response.isTotalFinish()) {
                // The search starts after the current question so the dialog points to the next
                // one with work left.
                int index = MarkingHelper.getStartIndex(mQuestionIndex + 1, mMarkQuestionList);
                if (response.isMeFinish()) {
                    resetVal();
                    initProgress();
                    boolean hasNext = index != -1;
                    MarkingHelper.showNextDialog(
                            mContext,
                            mMarkQuestion.getExamPaper().isOpenHelp() ? !response.isTotalFinish() : (!response.isTotalFinish() && index == -1),
                            hasNext,
                            mMarkQuestionBean.getIsEfficiencyFirst() == 1,
                            mMarkQuestionBean.getStructureNumber(),
                            results -> {
                                changeQuestion(index, true);
                                return true;
                            });
                    hasNoticeHelp = false;
                    mPageFragment.setEmptyVisible(true);
                    return;
                }
            }
        }
        // Passing the response lets the MarkNext handler skip the return check when the reported
        // return count is 0.
        EventBusFactory.getBus().post(new Event.MarkNext(response));
    }

    private void updateQuestionList() {
        // Reloads the question list without a dialog and copies only the newProgress object of
        // each question whose id matches. Questions missing from the response keep their old
        // progress, and list order and selection stay as they are.
        HashMap<String, Object> params = new HashMap<>();
        params.put("examId", mData.getExamId());
        params.put("examPaperId", mData.getExamPaperId());
        params.put("isArbitration", 0);//仲裁试卷:1，普通试卷：0
        HttpClientApi.get("api/marking/readpaper", params, MarkQuestion.class, false, new DefaultHttpObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                MarkQuestion question = (MarkQuestion) o;
                if (question.getQuestions() == null) {
                    return;
                }
                //更新所有小题进度数据
                for (MarkQuestion.QuestionsBean current : mMarkQuestionList) {
                    for (MarkQuestion.QuestionsBean updated : question.getQuestions()) {
                        if (current.getId() == updated.getId()) {
                            current.setNewProgress(updated.getNewProgress());
                            break;
                        }
                    }
                }
            }
        }, getLifecycleTransformer());
    }

    public void setFlag(int flag) {
        // 0 clears both marks, 1 selects error, 2 selects best; any other value changes nothing.
        if (flag == 0) {
            mBinding.leftActionLayout.actionBest.setSelected(false);
            mBinding.leftActionLayout.actionError.setSelected(false);
        } else if (flag == 1) {
            mBinding.leftActionLayout.actionBest.setSelected(false);
            mBinding.leftActionLayout.actionError.setSelected(true);
        } else if (flag == 2) {
            mBinding.leftActionLayout.actionBest.setSelected(true);
            mBinding.leftActionLayout.actionError.setSelected(false);
        }
    }

    private void setMarkFlag(int type) {
        // Type -1 clears the three marks but leaves score chips alone, as used by a quick-score
        // chip. Any other type clears the chips and toggles that mark, with the others cleared.
        // Example: type 1 while "no" is already selected leaves all three unselected.
        if (type != -1) {
            for (int i = 0; i < mBinding.settingLayout.settingScoreWrap.getChildCount(); i++) {
                View view = mBinding.settingLayout.settingScoreWrap.getChildAt(i);
                view.setSelected(false);
            }
        }
        View[] views = new View[]{
                mBinding.leftActionLayout.actionYes,
                mBinding.leftActionLayout.actionNo,
                mBinding.leftActionLayout.actionNotice
        };
        for (int i = 0; i < views.length; i++) {
            View view = views[i];
            if (i == type && !view.isSelected()) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 77 is the request code used when the settings screen is opened from onClick.
        if (requestCode == 77 && mMarkQuestionList != null && mMarkQuestionBean != null) {
            QuestionSetting setting = QuestionSetting.getSetting(String.valueOf(mMarkQuestionBean.getId()));
            mPageFragment.onActivityResult(setting);
            mSetting = setting;
            setScreen(mSetting.getScreenType());
            initSetting();
        }
    }

    public void initSetting() {
        // Skipped in step mode, whose board comes from initStepSetting, and before the page
        // fragment has a context. The board lists full score, zero, the custom values, every
        // multiple of the interval up to the maximum not already custom, and then the maximum if
        // the last multiple fell short. Example: maximum 5, interval 2 gives 满分, 零分, 0, 2, 4 and a
        // final 5.
        if (mPageFragment.isStep || mPageFragment.mContext == null) {
            return;
        }
        double score = mPageFragment.getMaxScore();
        if (mSetting.getType() == 1 || mSetting.getSubmitType() == 0) {
            if (mMarkQuestionBean != null && mMarkQuestionBean.getIsCut() == 2) {
                mPageFragment.handleSubQuestionSubmitStatus();
            } else {
                mBinding.settingLayout.settingScoreSure.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.settingLayout.settingScoreSure.setVisibility(View.GONE);
        }
        mBinding.settingLayout.settingScoreWrap.removeAllViews();
        //满分
        addScoreItem("满分", score);
        //零分
        addScoreItem("零分", 0);

        // Tracks the last multiple added so the maximum is appended only when the multiples do not
        // reach it exactly.
        double lastScore = 0;
        //自定义
        if (mSetting.getDisplaySelecteds() != null) {
            for (Double selected : mSetting.getDisplaySelecteds()) {
                addScoreItem(FormatUtil.formatNumber(selected), selected.doubleValue());
            }
        }
        //间隔
        for (int i = 0; mSetting.getInterval() * i <= score; i++) {
            double newScore = mSetting.getInterval() * i;
            //排除之前已经添加的自定义数据
            if (mSetting.getDisplaySelecteds() != null && mSetting.getDisplaySelecteds().contains(newScore)) {
                continue;
            }
            addScoreItem(FormatUtil.formatNumber(newScore), newScore);
            lastScore = newScore;
        }
        if (lastScore != score) {
            //防止间隔循环外溢，补充满分数据
            addScoreItem(FormatUtil.formatNumber(score), score);
        }
    }

    /**
     * @param label 分值文本
     * @param score 分值
     */
    private void addScoreItem(String label, double score) {
        // In quick mode (type 1), every chip except full and zero shows a "+" or "-" prefix
        // depending on clickType. A tap in normal mode, or on full or zero, scores directly. Other
        // quick chips toggle as an exclusive selection, clear the three marks, and are read later
        // through getSettingSelectValue. Taps do nothing while no answer is shown.
        MarkingSettingScoreItemBinding binding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.marking_setting_score_item, null, false);
        mBinding.settingLayout.settingScoreWrap.addView(binding.getRoot());
        if (mSetting.getType() == 1 && !label.equals("满分") && !label.equals("零分")) {
            if (mSetting.getClickType() == 0) {
                binding.text.setText("+" + label);
            } else {
                binding.text.setText("-" + label);
            }
        } else {
            binding.text.setText(label);
        }
        binding.getRoot().setTag(score);
        binding.text.setOnClickListener(v -> {
            if (mPageFragment.mQuestionDetail == null) {
                return;
            }
            if (mSetting.getType() == 0) {
                //普通
                mPageFragment.normalScore(score);
            } else {
                //快捷
                if (label.equals("满分") || label.equals("零分")) {
                    mPageFragment.normalScore(score);
                } else {
                    // The state is read before every chip is cleared, so tapping the selected chip
                    // deselects it.
                    boolean isSelect = binding.getRoot().isSelected();
                    for (int i = 0; i < mBinding.settingLayout.settingScoreWrap.getChildCount(); i++) {
                        View view = mBinding.settingLayout.settingScoreWrap.getChildAt(i);
                        view.setSelected(false);
                    }
                    if (!isSelect) {
                        setMarkFlag(-1);
                        binding.getRoot().setSelected(true);
                    }
                }
            }
        });
    }

    public void initStepSetting(int pos) {
        // Builds the board for step pos from the step's own maximum. An empty equinox uses the
        // same custom-plus-interval scheme as initSetting; otherwise the comma-separated values
        // are used as given. Example: "1,2.5" adds chips 1 and 2.5, and an entry that fails to
        // parse is skipped.
        mBinding.settingLayout.settingScoreSure.setVisibility(View.VISIBLE);
        mBinding.settingLayout.settingScoreWrap.removeAllViews();
        MarkQuestion.QuestionsBean.StepscoreBean step = mMarkQuestionBean.getStepscore().get(pos);
        //满分
        addScoreItem("满分", step.getStepNoScore());
        //零分
        addScoreItem("零分", 0);
        double lastScore = 0;
        if (isEmpty(step.getEquinox())) {
            //手动添加衍生
            if (mSetting.getDisplaySelecteds() != null) {
                for (Double selected : mSetting.getDisplaySelecteds()) {
                    addScoreItem(FormatUtil.formatNumber(selected), selected.doubleValue());
                }
            }
            for (int i = 0; mSetting.getInterval() * i <= step.getStepNoScore(); i++) {
                double score = mSetting.getInterval() * i;
                if (mSetting.getDisplaySelecteds() != null && mSetting.getDisplaySelecteds().contains(score)) {
                    continue;
                }
                addScoreItem(FormatUtil.formatNumber(score), score);
                lastScore = score;
            }
            if (lastScore != step.getStepNoScore()) {
                addScoreItem(FormatUtil.formatNumber(step.getStepNoScore()), step.getStepNoScore());
            }
        } else {
            //使用后台配置衍生
            String[] values = step.getEquinox().split(",");
            for (String s : values) {
                try {
                    double value = Double.parseDouble(s);
                    addScoreItem(FormatUtil.formatNumber(value), value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void clearModify() {
        // Leaves a re-grade. If the finished dialog is still pending and the first hasHelp flag is
        // true, the next-question dialog is shown and nothing is fetched. Otherwise MarkNext is
        // posted without a response, so its handler checks for returned papers before fetching.
        resetVal();
        if (hasNoticeHelp) {
            int index = MarkingHelper.getStartIndex(mQuestionIndex + 1, mMarkQuestionList);
            Boolean[] booleans = MarkingHelper.hasHelp(mMarkQuestionBean);
            if (booleans[0]) {
                boolean hasNext = index != -1;
                MarkingHelper.showNextDialog(
                        mContext,
                        mMarkQuestion.getExamPaper().isOpenHelp() ? booleans[1] : (booleans[1] && index == -1),
                        hasNext,
                        mMarkQuestionBean.getIsEfficiencyFirst() == 1,
                        mMarkQuestionBean.getStructureNumber(),
                        results -> {
                            changeQuestion(index, true);
                            return true;
                        });
                hasNoticeHelp = false;
                mPageFragment.setEmptyVisible(true);
                return;
            }
        }
        EventBusFactory.getBus().post(new Event.MarkNext());
    }

    public void setModify(MarkingRecord record, int type, boolean isChangeQuestion) {
        // Loads a record as the answer to re-grade. The record and type are stored, any pending
        // fetch and the queue are dropped so they cannot replace it, and then the detail is
        // requested; isChangeQuestion also closes the open panel.
        if (isChangeQuestion) {
            hideAllBannerWrap();
        }
        resetVal();
        mMarkingRecord = record;
        if (!(mGetQuestionDisposable == null || mGetQuestionDisposable.isDisposed())) {
            mGetQuestionDisposable.dispose();
        }
        mQuestionDetailList.clear();
        mMarkingRecordType = type;
        getModifyQuestion();
    }

    private void getModifyQuestion() {
        // Requests the record's answer detail with the question's isCut, plus cutPos and the paper
        // version when present. On success it becomes the answer on screen, and initProgress shows
        // the re-grade label because mMarkingRecord is set. Unlike the normal fetch, cancelling
        // the error dialog keeps the activity open.
        HashMap<String, Object> map = new HashMap<>();
        map.put("examId", mData.getExamId());
        map.put("examPaperId", mData.getExamPaperId());
        map.put("examMarkingScoreId", mMarkingRecord.getExamMarkingScoreId());
        if (mMarkQuestionBean.getCutPos() != null) {
            map.put("cutPos", mMarkQuestionBean.getCutPos());
        }
        map.put("isCut", mMarkQuestionBean.getIsCut());
        if (!TextUtils.isEmpty(mMarkQuestion.getV())) {
            map.put("v", mMarkQuestion.getV());
        }
        HttpClientApi.get("api/marking/returnDetail", map, QuestionDetailWrap.class, false, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                QuestionDetailWrap wrap = (QuestionDetailWrap) o;
                if (wrap != null && !isEmpty(wrap.getV()) && !wrap.getV().equals(mMarkQuestion.getV())) {
                    MarkingHelper.showVersion(mContext);
                    return;
                }
                mQuestionDetailWrap = wrap;
                mPageFragment.setData(mQuestionDetailWrap);
                initProgress();
            }

            @Override
            public void onError(ParseException parseException, boolean isNetError) {
                super.onError(parseException, isNetError);
                mPageFragment.setEmptyVisible(true);
                if (parseException != null && parseException.jsonObject != null && parseException.jsonObject.optJSONObject("data") != null) {
                    String version = parseException.jsonObject.optJSONObject("data").optString("v");
                    if (!isEmpty(version) && !version.equals(mMarkQuestion.getV())) {
                        MarkingHelper.showVersion(mContext);
                        return;
                    }
                }
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("获取试卷失败，确认当前网络正常后可以尝试重新获取。")
                        .positiveText("重新获取")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            getModifyQuestion();
                        })
                        .onNegative((dialog, which) -> {
                            dialog.dismiss();
                        })
                        .show();
            }
        }, getLifecycleTransformer());
    }

    private void actionHide() {
        // One tap hides the left action bar, a second also hides the score bar and closes panels,
        // and a third shows both again.
        actionHideState = (actionHideState + 1) % 3;
        mBinding.leftActionLayout.actionHide.setSelected(actionHideState > 0);
        if (actionHideState == 0) {
            mBinding.leftActionLayout.leftActionWrap.setVisibility(View.VISIBLE);
            mBinding.settingLayout.settingScrollView.setVisibility(View.VISIBLE);
        } else if (actionHideState == 1) {
            mBinding.leftActionLayout.leftActionWrap.setVisibility(View.INVISIBLE);
            mBinding.settingLayout.settingScrollView.setVisibility(View.VISIBLE);
            showToastMsg("再点击一次关闭打分条");
        } else {
            mBinding.leftActionLayout.leftActionWrap.setVisibility(View.INVISIBLE);
            mBinding.settingLayout.settingScrollView.setVisibility(View.INVISIBLE);
            hideAllBannerWrap();
            showToastMsg("再点击一次打开两侧功能条");
        }
    }

    @Override
    protected void onDestroy() {
        // The pending fetch is disposed before anything else so its response cannot touch a
        // destroyed screen. After that the helper releases the task's lock time, the bus
        // registration ends, cached question images are deleted and the shared image map is
        // cleared.
        if (!(mGetQuestionDisposable == null || mGetQuestionDisposable.isDisposed())) {
            mGetQuestionDisposable.dispose();
        }
        MarkingHelper.cancelLockTime(mData);
        super.onDestroy();
        EventBusFactory.getBus().unregister(this);
        MarkingHelper.deleteAllQuestionImage();
        mCacheImageInfo.clear();
    }
}
