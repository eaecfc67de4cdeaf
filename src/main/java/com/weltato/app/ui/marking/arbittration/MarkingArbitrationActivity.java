/*
 * Drives an arbitration marking screen in which a question is picked, one student's answer is
 * loaded with the earlier markers' scores, and an arbitration score is entered and submitted.
 * Start-up fetches the question list and selects the first question whose arbitration list has an
 * entry without a score. That choice loads the detail, then its images and the progress counter.
 * Scores go into the shared mScore through setScore, from the digit pad or from buttons built from
 * the per-question QuestionSetting. sure() posts mScore and then loads the next answer. The banner
 * tabs open the question grid, the record list, the marker list and, in landscape, the score
 * board.
 */
package com.weltato.app.ui.marking.arbittration;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.R;
import com.weltato.app.databinding.MarkingArbitrationActivityBinding;
import com.weltato.app.databinding.MarkingSettingScoreItemBinding;
import com.weltato.app.ui.adapter.MarkArbQuestionListAdapter;
import com.weltato.app.ui.marking.MarkingBaseActivity;
import com.weltato.app.ui.marking.MarkingHelper;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.FormatUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.entity.ArbitrationDetail;
import com.weltato.data.entity.CurrentTask;
import com.weltato.data.entity.MarkArbQuestion;
import com.weltato.data.entity.MarkingArbitrationRecord;
import com.weltato.data.entity.QuestionArbitrationProgress;
import com.weltato.data.entity.QuestionSetting;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.BaseParser;
import com.weltato.data.parser.ParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weltato.framework.dialog.SweetAlertDialog;
import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.http.ProgressHttpObserver;

import org.json.JSONException;
import org.json.JSONObject;

public class MarkingArbitrationActivity extends MarkingBaseActivity {

    /**
     * Bound views of marking_arbitration_activity; setEmptyVisible and setScreenView check it for
     * null before use.
     */
    private MarkingArbitrationActivityBinding mBinding;
    private MarkingArbitrationListFragment mMarkingArbitrationListFragment;
    private MarkingArbitrationSelectListFragment mMarkingArbitrationSelectListFragment;

    /**
     * Answer currently shown, taken from the first element of the arbitrationDetail response.
     * resetVal sets it to null, and most score and flag handlers do nothing while it is null.
     */
    private ArbitrationDetail mArbitrationDetail;
    /**
     * Exam task passed in the "data" intent extra; its exam and paper ids go into every request.
     */
    public CurrentTask mData;

    /**
     * Sent unchanged as the isArbitration parameter of the question-list request.
     */
    private int isArbitration = 1;

    /**
     * Scoring setting of the current question, loaded by question id in selectQuestion and
     * replaced after the settings screen returns.
     */
    private QuestionSetting mSetting;

    private MarkArbQuestionListAdapter mQuestionAdapter;
    /**
     * Backing list of the question grid adapter; it is refilled in place, so the adapter keeps its
     * reference to it.
     */
    private ArrayList<MarkArbQuestion.QuestionsBean> mMarkQuestionList = new ArrayList<>();
    private ArrayList<MarkArbQuestion.QuestionsBean.ArbitrationListBean> mArbitrationList = new ArrayList<>();
    /**
     * Record being re-marked. When set, getQuestion requests that specific answer, its stored
     * score is prefilled and the banner shows the review label.
     */
    public MarkingArbitrationRecord mRecord;
    public MarkArbQuestion.QuestionsBean mQuestion;
    /**
     * Marker score whose marks are currently drawn; setMarked compares against it to toggle them
     * off.
     */
    public ArbitrationDetail.MakingScoresBean mMarkedData;
    /**
     * Index of mQuestion in mMarkQuestionList; the settings button checks it against the list
     * size.
     */
    public int mQuestionIndex = 0;
    /**
     * True until the first digit press after a reset, so the first digit replaces a prefilled
     * score instead of being appended to it.
     */
    private boolean isLastScore = true;
    /**
     * Current arbitration score; -1 means no score entered, and sure() refuses to submit in that
     * case.
     */
    private double mScore = -1;
    /**
     * Subscription of the running image download, disposed before a new download starts and in
     * resetVal.
     */
    private Disposable mDownloadDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before getQuestionList because the list callback calls selectQuestion,
        // which uses the adapter created there.
        mBinding = setContentViewBinding(R.layout.marking_arbitration_activity);
        mData = (CurrentTask) getIntent().getSerializableExtra("data");
        mProgressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TEXT_TYPE);
        initView();
        getQuestionList();
    }

    /**
     * Loads the question list, then selects the first question that still has an arbitration entry
     * with a null score. Questions whose arbitration list is null are skipped. If every entry is
     * scored, an information dialog and the empty view are shown and no question is selected. On
     * failure the user may retry, which calls this method again, or cancel, which closes the
     * screen.
     */
    private void getQuestionList() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("examId", mData.getExamId());
        map.put("examPaperId", mData.getExamPaperId());
        map.put("isArbitration", isArbitration);

        HttpClientApi.get("api/marking/readpaper"
                , map, MarkArbQuestion.class, false, new ProgressHttpObserver(mContext) {
                    @Override
                    public void onSuccess(Object model) {
                        MarkArbQuestion markQuestion = (MarkArbQuestion) model;
                        // A null or empty question list leaves nothing to arbitrate, so the
                        // dialog's confirm button finishes the activity.
                        if (markQuestion.getQuestions() == null || markQuestion.getQuestions().isEmpty()) {
                            new MaterialDialog.Builder(mContext)
                                    .title("提示")
                                    .content("获取仲裁信息为空，不能进行阅卷")
                                    .positiveText("确定")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction which) {
                                            materialDialog.dismiss();
                                            finish();
                                        }
                                    }).show();
                            setEmptyVisible(true);
                            return;
                        }
                        mMarkQuestionList.clear();
                        mMarkQuestionList.addAll(markQuestion.getQuestions());

                        // Entries whose arbitration score is null are treated as pending; the scan
                        // stops at the first question with one.
                        for (int i = 0; i < mMarkQuestionList.size(); i++) {
                            MarkArbQuestion.QuestionsBean questionsBean = mMarkQuestionList.get(i);
                            if (questionsBean.getArbitrationList() == null) continue;
                            boolean hasPending = false;
                            for (int j = 0; j < questionsBean.getArbitrationList().size(); j++) {
                                if (questionsBean.getArbitrationList().get(j).getArbitrationScore() == null) {
                                    hasPending = true;
                                    break;
                                }
                            }
                            if (hasPending) {
                                selectQuestion(i);
                                return;
                            }
                        }
                        new MaterialDialog.Builder(mContext)
                                .title("提示")
                                .content("当前试题已阅完")
                                .positiveText("确定")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction which) {
                                        materialDialog.dismiss();
                                    }
                                }).show();
                        setEmptyVisible(true);
                    }

                    @Override
                    public void onError(ParseException e, boolean isNet) {
                        super.onError(e, isNet);
                        new MaterialDialog.Builder(mContext)
                                .title("提示")
                                .content("获取考试信息失败，是否重试")
                                .positiveText("重试")
                                .negativeText("取消")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction which) {
                                        materialDialog.dismiss();
                                        getQuestionList();
                                    }
                                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction which) {
                                materialDialog.dismiss();
                                finish();
                            }
                        }).show();
                        setEmptyVisible(true);
                    }

                }, getLifecycleTransformer());
    }


    /**
     * Makes the question at index current and prepares it for marking. An empty or missing
     * arbitration list shows a dialog and resets the view without loading an answer. Otherwise the
     * setting is loaded before resetVal so the submit-button rule in resetVal sees the new
     * setting. initSetting then rebuilds the score buttons, and getQuestion fetches the answer.
     */
    private void selectQuestion(int index) {
        mQuestion = mMarkQuestionList.get(index);
        mQuestionIndex = index;
        mQuestionAdapter.notifyDataSetChanged();

        if (mQuestion.getArbitrationList() == null || mQuestion.getArbitrationList().isEmpty()) {
            new MaterialDialog.Builder(mContext)
                    .title("提示")
                    .content("当前小题仲裁信息为空")
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction which) {
                            materialDialog.dismiss();
                        }
                    }).show();
            mArbitrationList.clear();
            resetVal();
            setEmptyVisible(true);
            return;
        }

        mArbitrationList.clear();
        mArbitrationList.addAll(mQuestion.getArbitrationList());

        mSetting = QuestionSetting.getSetting(String.valueOf(mQuestion.getId()));
        setScreen(mSetting.getScreenType());
        resetVal();
        initSetting();
        //获取仲裁信息
        getQuestion(false);
    }

    /**
     * Switches to re-marking the given record. resetVal clears mRecord, so the record must be
     * assigned after it; it also collapses the select tab before fetching.
     */
    public void changeQuestion(MarkingArbitrationRecord record) {
        resetVal();
        setBannerBox(1, false);
        hideAllBannerWrap();
        mRecord = record;
        getQuestion(false);
    }

    /**
     * Leaves re-marking mode and fetches the next answer in normal order.
     */
    public void clearModify() {
        setBannerBox(1, false);
        hideAllBannerWrap();
        mRecord = null;
        resetVal();
        getQuestion(false);
    }

    /**
     * Clears every per-answer state: score, flag, review record, image, marks, detail and any
     * running download. Because mArbitrationDetail becomes null first, setScore and setFlag no
     * longer touch their views and only the fields are reset. The submit button is shown when taps
     * do not auto-submit, that is when there is no setting, the type is 1 or the submit type is 0.
     */
    private void resetVal() {
        isLastScore = true;
        mScore = -1;
        setScore(-1);
        setFlag(0);
        mRecord = null;
        mBinding.historyScoreView.setVisibility(View.GONE);
        mBinding.completeFlag.setVisibility(View.GONE);
        mBinding.image.setImageBitmap(null);
        mBinding.image.clearEmoji();
        mArbitrationDetail = null;
        if (mDownloadDisposable != null && !mDownloadDisposable.isDisposed()) {
            mDownloadDisposable.dispose();
        }
        // Same rule as initSetting.
        mBinding.settingLayout.settingScoreSure.setVisibility(mSetting == null || mSetting.getType() == 1 || mSetting.getSubmitType() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Fetches one answer for mQuestion, or the answer of mRecord when it is set. toNext only
     * changes the toast shown when the server returns no answer. On success the banner gets the
     * structure number, the images load if there are files, and getMyProgress then replaces the
     * banner text with the progress counts.
     */
    private void getQuestion(final boolean toNext) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("examId", mData.getExamId());
        map.put("examPaperId", mData.getExamPaperId());
        if (mRecord != null) {
            map.put("examStudentSubjectiveId", mRecord.getExamItemId());
        }
        map.put("examPaperQuestionItemId", mQuestion.getId());
        map.put("newZC", 1);
        if (mQuestion.getCutPos() != null) {
            map.put("cutPos", mQuestion.getCutPos());
        }

        HttpClientApi.get("api/marking/arbitrationDetail", map, new BaseParser() {
            @Override
            public Object parseIType(JSONObject obj) throws JSONException {
                // The response body is data.questions, parsed as an array; only its first element
                // is used.
                return JSON.parseArray(obj.getJSONObject("data").optString("questions"),
                        ArbitrationDetail.class);
            }
        }, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                ArrayList<ArbitrationDetail> datas = (ArrayList<ArbitrationDetail>) o;
                if (datas == null || datas.isEmpty()) {//避免返回空数据崩溃
                    showToastMsg(toNext ? "已经最后一题了" : "没有可阅的试卷");
                    setEmptyVisible(true);
                    return;
                }
                mArbitrationDetail = datas.get(0);

                mBinding.bannerBack.setText(String.format("第%s题", mArbitrationDetail.getStructureNumber()));
                if (mArbitrationDetail.getFiles() == null || mArbitrationDetail.getFiles().isEmpty()) {
                    mBinding.image.setImageDrawable(null);
                } else {
                    downloadQuestionImage();
                }
                getMyProgress();
            }

            @Override
            public void onError(ParseException e, boolean isNetError) {
                super.onError(e, isNetError);
                setEmptyVisible(true);
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("获取题目信息失败，是否重试")
                        .positiveText("重试")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction which) {
                                materialDialog.dismiss();
                                getQuestion(false);
                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction which) {
                        materialDialog.dismiss();
                        finish();
                    }
                }).show();
            }

        }, getLifecycleTransformer());

    }

    /**
     * Downloads the answer images as a single group of URLs and renders them. Each result list
     * holds the detail it was made for at index 0, the background bitmap at 1 and a list at 2.
     * Results for a detail other than the current one are dropped, so a download that finishes
     * after resetVal or a newer getQuestion draws nothing. A retry calls this method again and
     * disposes the previous subscription first.
     */
    private void downloadQuestionImage() {
        if (mDownloadDisposable != null && !mDownloadDisposable.isDisposed()) {
            mDownloadDisposable.dispose();
        }
        ArrayList<ArrayList<String>> imgUrls = new ArrayList<>();
        ArrayList<String> questionImgUrls = new ArrayList<>();
        for (ArbitrationDetail.FilesBean filesBean : mArbitrationDetail.getFiles()) {
            questionImgUrls.add(filesBean.getFileUrl());
        }
        imgUrls.add(questionImgUrls);

        MarkingHelper.createImage(mContext, imgUrls, false, null, mArbitrationDetail,
                new Observer<List<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDownloadDisposable = d;
                        showWaitingDialog("下载试卷中", mDownloadDisposable);
                    }

                    @Override
                    public void onNext(List<Object> results) {
                        // Compared by identity, so only the exact ArbitrationDetail object that
                        // started this download is accepted.
                        if (mArbitrationDetail == null || mArbitrationDetail != results.get(0)) {
                            return;
                        }
                        setEmptyVisible(false);
                        Bitmap background = (Bitmap) results.get(1);
                        mBinding.image.setImageBitmaps(mArbitrationDetail, background, (List) results.get(2));

                        // In review mode the stored arbitration score is prefilled; isLastScore is
                        // still true, so the first digit press replaces it.
                        if (mRecord != null) {
                            setScore(mRecord.getArbitrationScore());
                        }

                        // Builds the history line as name, score and separator for each earlier
                        // marker, for example two markers with 3 and 5 give two such pairs in list
                        // order.
                        if (mArbitrationDetail.getMakingScores() != null) {
                            mBinding.historyScoreView.setVisibility(View.VISIBLE);
                            StringBuilder stringBuilder = new StringBuilder();
                            for (ArbitrationDetail.MakingScoresBean makingScore : mArbitrationDetail.getMakingScores()) {
                                stringBuilder.append(makingScore.getAccountName())
                                        .append("：")
                                        .append(FormatUtil.formatNumber(makingScore.getReadScore()))
                                        .append("；");
                            }
                            mBinding.historyScoreView.setText(stringBuilder.toString());
                        }

                        mBinding.completeFlag.setVisibility(mRecord == null ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setEmptyVisible(true);
                        new MaterialDialog.Builder(mContext)
                                .title("提示")
                                .content("下载考试试卷失败，是否重试")
                                .positiveText("重试")
                                .negativeText("取消")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction which) {
                                        materialDialog.dismiss();
                                        downloadQuestionImage();
                                    }
                                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction which) {
                                materialDialog.dismiss();
                                dismissWaitingDialog();
                            }
                        }).show();

                    }

                    @Override
                    public void onComplete() {
                        dismissWaitingDialog();
                    }
                });
    }


    /**
     * setCanEdit(false) keeps the image read-only; the banner tabs, question grid and marker-list
     * fragment are set up before any data arrives.
     */
    private void initView() {
        mBinding.image.setCanEdit(false);
        setEmptyVisible(false);
        initBannerBox();
        initQuestionView();
        initArbitrationView();


    }

    public void setEmptyVisible(boolean visible) {
        if (mBinding == null) return;
        mBinding.empty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Reuses the fragment found by tag, for example after the activity is recreated, and adds a
     * new one only when none exists.
     */
    private void initArbitrationView() {
        mMarkingArbitrationListFragment = (MarkingArbitrationListFragment) getSupportFragmentManager()
                .findFragmentByTag(MarkingArbitrationListFragment.class.getSimpleName());
        if (mMarkingArbitrationListFragment == null) {
            mMarkingArbitrationListFragment = new MarkingArbitrationListFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.arbitrationFragment, mMarkingArbitrationListFragment, MarkingArbitrationListFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Shows the questions in a three-column grid. Tapping a question closes all panels, deselects
     * the question tab and calls selectQuestion for that index, whether or not it has pending
     * entries.
     */
    private void initQuestionView() {

        mBinding.changeQuestionWrap.setLayoutManager(new GridLayoutManager(mContext, 3));
        mQuestionAdapter = new MarkArbQuestionListAdapter(mMarkQuestionList);
        mBinding.changeQuestionWrap.setAdapter(mQuestionAdapter);
        mQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                hideAllBannerWrap();
                setBannerBox(0, false);

                MarkArbQuestion.QuestionsBean questionsBean = mMarkQuestionList.get(i);
                if (questionsBean.getArbitrationList() == null) {
                    selectQuestion(i);
                    return;
                }
                boolean hasPending = false;
                for (int j = 0; j < questionsBean.getArbitrationList().size(); j++) {
                    if (questionsBean.getArbitrationList().get(j).getArbitrationScore() == null) {
                        hasPending = true;
                        break;
                    }
                }
                if (hasPending) {
                    selectQuestion(i);
                } else {
                    selectQuestion(i);
                }

            }
        });
    }


    /**
     * Each child of bannerBox is a tab whose index chooses the panel it opens: 0 the question
     * grid, 1 the record list, 2 the marker list, 3 the score board. Tapping the selected tab
     * closes it; tapping another tab closes every panel, selects only that tab and opens its
     * panel.
     */
    private void initBannerBox() {
        for (int i = 0; i < mBinding.bannerBox.getChildCount(); i++) {
            RelativeLayout child = (RelativeLayout) mBinding.bannerBox.getChildAt(i);
            final int pos = i;
            setBannerBox(pos, false);

            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.isSelected()) {
                        hideAllBannerWrap();
                        setBannerBox(pos, false);
                    } else {
                        hideAllBannerWrap();
                        for (int j = 0; j < mBinding.bannerBox.getChildCount(); j++) {
                            setBannerBox(j, pos == j);
                        }

                        if (pos == 0) {
                            showQuestion();
                        }
                        if (pos == 1) {
                            showSelectView();
                        }
                        if (pos == 2) {
                            showArbitrationView();
                        }
                        if (pos == 3) {
                            showScoreView();
                        }
                    }
                }
            });
        }
    }

    /**
     * The marker list receives the earlier scores of the current answer, or null when no answer is
     * loaded.
     */
    private void showArbitrationView() {
        mMarkingArbitrationListFragment.setData(mArbitrationDetail == null ? null : mArbitrationDetail.getMakingScores());
        mBinding.arbitrationFragment.setVisibility(View.VISIBLE);
        mBinding.settingLayout.settingWrap.setVisibility(View.GONE);
    }

    private void showScoreView() {
        mBinding.scoreTitle.setText("打分板");
        mBinding.scoreLayout.scoreWrap.setVisibility(View.VISIBLE);
        mBinding.settingLayout.settingWrap.setVisibility(View.GONE);
    }

    /**
     * Returns to the default state in which only the quick-score settings area is visible and the
     * score title shows its default text.
     */
    private void hideAllBannerWrap() {
        mBinding.scoreTitle.setText("打分栏");
        mBinding.changeQuestionWrap.setVisibility(View.GONE);
        mBinding.scoreLayout.scoreWrap.setVisibility(View.GONE);
        mBinding.arbitrationSelectFragment.setVisibility(View.GONE);
        mBinding.arbitrationFragment.setVisibility(View.GONE);
        mBinding.settingLayout.settingWrap.setVisibility(View.VISIBLE);

    }

    private void showQuestion() {
        mBinding.changeQuestionWrap.setVisibility(View.VISIBLE);
        mBinding.settingLayout.settingWrap.setVisibility(View.GONE);
    }

    /**
     * Needs a current question because the record list is loaded for it. An existing fragment gets
     * the new data and is refreshed. A new fragment gets its data right after its add transaction
     * is committed.
     */
    private void showSelectView() {
        if (mQuestion == null) {
            showToastMsg("没有选择的题目");
            return;
        }
        mMarkingArbitrationSelectListFragment = (MarkingArbitrationSelectListFragment) getSupportFragmentManager()
                .findFragmentByTag(MarkingArbitrationSelectListFragment.class.getSimpleName());
        if (mMarkingArbitrationSelectListFragment == null) {
            mMarkingArbitrationSelectListFragment = new MarkingArbitrationSelectListFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.arbitrationSelectFragment, mMarkingArbitrationSelectListFragment, MarkingArbitrationSelectListFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
            mMarkingArbitrationSelectListFragment.setData(mData, mQuestion);
        } else {
            mMarkingArbitrationSelectListFragment.setData(mData, mQuestion);
            mMarkingArbitrationSelectListFragment.clearAndRefresh();
        }
        mBinding.arbitrationSelectFragment.setVisibility(View.VISIBLE);
        mBinding.settingLayout.settingWrap.setVisibility(View.GONE);
    }


    /**
     * Assumes each tab is a RelativeLayout whose first child is the title TextView and whose
     * second child is the indicator view; selection bolds the title and shows the indicator.
     */
    private void setBannerBox(int pos, boolean isSelect) {
        RelativeLayout selectItem = (RelativeLayout) mBinding.bannerBox.getChildAt(pos);
        selectItem.setSelected(isSelect);
        TextView title = (TextView) selectItem.getChildAt(0);
        title.getPaint().setFakeBoldText(isSelect);
        View indicator = selectItem.getChildAt(1);
        indicator.setVisibility(isSelect ? View.VISIBLE : View.GONE);
    }

    /**
     * Fetches the arbitration progress of the current question and puts it in the banner as
     * done/total counts, for example 12 of 40. In review mode the banner shows the review label
     * instead and the counts are not shown.
     */
    private void getMyProgress() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("examId", mData.getExamId());
        map.put("examPaperId", mData.getExamPaperId());
        map.put("examPaperQuestionItemId", mQuestion.getId());


        HttpClientApi.get("api/marking/zcProgress", map
                , QuestionArbitrationProgress.class, false, new DefaultHttpObserver(mContext) {
                    @Override
                    public void onSuccess(Object model) {
                        QuestionArbitrationProgress progress = (QuestionArbitrationProgress) model;
                        if (mRecord != null) {
                            mBinding.bannerBack.setText(String.format("第%s题（回评）", mQuestion.getStructureNumber()));
                        } else {
                            mBinding.bannerBack.setText(String.format("第%s题（已阅%d/%d）", mQuestion.getStructureNumber(),
                                    progress.getHasZcCount(), progress.getAllZcCount()));
                        }
                    }
                }, getLifecycleTransformer());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps that come too soon after the previous one are ignored.
        if (UiUtils.isFastDoubleClick()) return;
        Bundle bundle;
        switch (v.getId()) {
            case R.id.scoreSure:
            case R.id.settingScoreSure:
                sure();
                break;
            case R.id.setting:
                if (mQuestion == null || mQuestionIndex >= mMarkQuestionList.size()) return;
                bundle = new Bundle();
                bundle.putSerializable("data", mQuestion);
                // Request code 77 is matched in onActivityResult, which reloads the setting after
                // the settings screen closes.
                ActivityUtil.next(mContext, MarkingArbitSettingActivity.class, bundle, 77);
                break;
            case R.id.banner_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Submits mScore for the loaded answer, identified by its examStudentSubjectiveId. Nothing is
     * sent without an answer or while mScore is -1. After success, resetVal and getQuestion(true)
     * run 100 ms later; mRecord is null by then, so the next answer is requested in normal order,
     * not another review.
     */
    private void sure() {
        if (mMarkQuestionList == null || mMarkQuestionList.isEmpty() || mArbitrationDetail == null)
            return;
        if (mScore == -1) {
            showToastMsg("请先打分，再提交");
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("examId", mData.getExamId());
        params.put("examPaperId", mData.getExamPaperId());
        params.put("examStudentSubjectiveId", mArbitrationDetail.getExamStudentSubjectiveId());
        params.put("arbitrationScore", mScore);

        HttpClientApi.get("api/marking/arbitrationMark"
                , params, null, new ProgressHttpObserver(mContext) {
                    @Override
                    public void onSuccess(Object model) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                resetVal();
                                getQuestion(true);
                            }
                        }, 100);
                    }
                }, getLifecycleTransformer());
    }


    /**
     * Toggles the marks of one earlier marker on the image. Passing the bean already shown clears
     * the flag and marks. Any other bean draws its marks and sets the flag from its answer status:
     * status 1 shows flag 2, status 2 shows flag 1, and other statuses leave the flag as it was.
     */
    public void setMarked(ArbitrationDetail.MakingScoresBean makingScoresBean) {
        if (mMarkedData != null && mMarkedData.equals(makingScoresBean)) {
            setFlag(0);
            mBinding.image.clearEmoji();
            mMarkedData = null;
        } else {
            MarkingHelper.initMarkedData(mBinding.image, makingScoresBean.getMarks());
            if (makingScoresBean.getAnswerStatus() == 1) {
                setFlag(2);
            } else if (makingScoresBean.getAnswerStatus() == 2) {
                setFlag(1);
            }
            mMarkedData = makingScoresBean;
        }
    }


    /**
     * Handles the score board keys and does nothing until an answer is loaded. The fraction keys
     * keep only the integer part of the score and add the fraction, so 3.5 followed by the 0.25
     * key gives 3.25, and from no score the 0.75 key gives 0.75. The full-score key sets the
     * question maximum, and the clear key sets -1.
     */
    public void onScoreClick(View view) {
        super.onClick(view);
        if (UiUtils.isFastDoubleClick()) return;
        if (mArbitrationDetail == null) return;
        int id = view.getId();
        switch (id) {
            case R.id.scoreNum1:
                addValue(1);
                break;
            case R.id.scoreNum2:
                addValue(2);
                break;
            case R.id.scoreNum3:
                addValue(3);
                break;
            case R.id.scoreNum4:
                addValue(4);
                break;
            case R.id.scoreNum5:
                addValue(5);
                break;
            case R.id.scoreNum6:
                addValue(6);
                break;
            case R.id.scoreNum7:
                addValue(7);
                break;
            case R.id.scoreNum8:
                addValue(8);
                break;
            case R.id.scoreNum9:
                addValue(9);
                break;
            case R.id.scoreNum0:
                addValue(0);
                break;
            case R.id.scoreAction2:
                if (mScore == -1) {
                    setScore(0.75);
                } else {
                    setScore((int) mScore + 0.75);
                }
                break;
            case R.id.scoreAction1:
                if (mScore == -1) {
                    setScore(0.25);
                } else {
                    setScore((int) mScore + 0.25);
                }
                break;
            case R.id.scoreAction0:
                if (mScore == -1) {
                    setScore(0.5);
                } else {
                    setScore((int) mScore + 0.5);
                }
                break;
            case R.id.scoreAll:
                setScore(mQuestion.getScore());
                break;
            case R.id.scoreNone:
                setScore(0);
                break;
            case R.id.scoreClear:
                setScore(-1);
                break;
        }
    }

    /**
     * Appends a digit to a whole score by formatting the score, appending the digit and parsing
     * the text as an integer. If the score formats as 1, pressing 2 tries 12, which setScore
     * rejects if it exceeds the question maximum. A score with a fraction takes no more digits,
     * and a parse failure is only logged.
     */
    private void addValue(int value) {
        if (isLastScore) {
            isLastScore = false;
            setScore(-1);
        }

        if (mScore == -1) {
            setScore(value);
        } else {
            if ((int) mScore != mScore) return;
            try {
                setScore(Integer.parseInt(FormatUtil.formatNumber(mScore) + value));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Single path through which mScore changes. Any negative input becomes -1 and hides the score
     * label. A value above the question maximum shows a toast and returns false, leaving mScore
     * unchanged. It also returns false without an answer loaded; callers such as normalScore use
     * the result to decide whether to submit.
     */
    private boolean setScore(double score) {
        if (mArbitrationDetail == null) return false;
        if (score < 0) score = -1;
        if (score > mQuestion.getScore()) {
            showToastMsg(String.format("不能超过本题最高分%s分", FormatUtil.formatNumber(mQuestion.getScore())));
            return false;
        }
        if (score == -1) {
            mBinding.scoreView.setVisibility(View.GONE);
        } else {
            mBinding.scoreView.setVisibility(View.VISIBLE);
            mBinding.scoreView.setText(String.format("仲裁分：%s", FormatUtil.formatNumber(score)));
        }
        mScore = score;
        return true;
    }

    /**
     * Type 0 hides the flag image, 1 shows mark_error_flag and 2 shows mark_best_flag; other
     * values change nothing.
     */
    private void setFlag(int type) {
        if (mArbitrationDetail == null) return;
        if (type == 0) {
            mBinding.spFlag.setVisibility(View.GONE);
        } else if (type == 1) {
            mBinding.spFlag.setVisibility(View.VISIBLE);
            mBinding.spFlag.setImageResource(R.drawable.mark_error_flag);
        } else if (type == 2) {
            mBinding.spFlag.setVisibility(View.VISIBLE);
            mBinding.spFlag.setImageResource(R.drawable.mark_best_flag);
        }
    }

    /**
     * Rebuilds the quick-score buttons: full, zero, each value in displaySelecteds, then every
     * multiple of the interval up to the maximum, leaving out multiples already in
     * displaySelecteds. If the last multiple added is not the maximum, the maximum is appended.
     * With interval 2 and maximum 5 the multiples are 0, 2 and 4, followed by 5; the multiple 0
     * appears next to the zero button.
     */
    private void initSetting() {
        if (mSetting.getType() == 1 || mSetting.getSubmitType() == 0) {
            mBinding.settingLayout.settingScoreSure.setVisibility(View.VISIBLE);
        } else {
            mBinding.settingLayout.settingScoreSure.setVisibility(View.GONE);
        }
        mBinding.settingLayout.settingScoreWrap.removeAllViews();


        addScoreItem("满分", getMaxScore());
        addScoreItem("零分", 0);

        // Holds the last multiple added; it stays 0 if every multiple was skipped, so the maximum
        // is appended unless it is 0.
        double max = 0;
        if (mSetting.getDisplaySelecteds() != null) {
            for (Double displaySelected : mSetting.getDisplaySelecteds()) {
                addScoreItem(FormatUtil.formatNumber(displaySelected), displaySelected);
            }
        }

        for (int i = 0; ; i++) {
            if (!(mSetting.getInterval() * i <= getMaxScore())) break;
            final double value = mSetting.getInterval() * i;
            if (mSetting.getDisplaySelecteds() != null) {
                if (mSetting.getDisplaySelecteds().contains(value)) continue;
            }
            addScoreItem(FormatUtil.formatNumber(value), value);
            max = value;
        }
        if (max != getMaxScore()) {
            addScoreItem(FormatUtil.formatNumber(getMaxScore()), getMaxScore());
        }
    }

    /**
     * Adds one button whose root view is tagged with its score. In type 1, buttons other than full
     * and zero get a plus or minus prefix chosen by clickType, and only the full and zero buttons
     * respond to taps. In type 0 every button sets its score.
     */
    private void addScoreItem(final String label, final double score) {
        final MarkingSettingScoreItemBinding itemBinding = DataBindingUtil.inflate(mContext.getLayoutInflater(),
                R.layout.marking_setting_score_item, null, false);
        TextView view = itemBinding.text;
        mBinding.settingLayout.settingScoreWrap.addView(itemBinding.getRoot());
        if (mSetting.getType() == 1 && !label.equals("满分") && !label.equals("零分")) {
            if (mSetting.getClickType() == 0) {
                view.setText("+" + label);
            } else {
                view.setText("-" + label);
            }
        } else {
            view.setText(label);
        }

        itemBinding.getRoot().setTag(score);

        itemBinding.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mArbitrationDetail == null) return;
                if (mSetting.getType() == 0) {//常规打分
                    normalScore(score);
                } else {//按位评分
                    if (label.equals("满分") || label.equals("零分")) {
                        normalScore(score);
                    }
                }
            }
        });
    }

    /**
     * clearScoreEmoji runs before the score changes. When submitType is 1 and setScore accepts the
     * value, the score is submitted at once.
     */
    private void normalScore(double score) {
        mBinding.image.clearScoreEmoji();
        if (setScore(score) && mSetting.getSubmitType() == 1) {
            sure();
        }
    }


    /**
     * The question's full score; it caps every score set through setScore.
     */
    private double getMaxScore() {
        return mQuestion.getScore();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the settings screen the setting is read again. The entered score is cleared when
        // the scoring type changed, or when type 1 stays but clickType changed, because the old
        // value was made under the previous rules. The screen mode and buttons are then rebuilt.
        if (requestCode == 77) {
            if (mMarkQuestionList == null || mQuestion == null) return;
            QuestionSetting setting = QuestionSetting.getSetting(String.valueOf(mQuestion.getId()));
            if (mSetting.getType() != setting.getType()) {//打分方式变了，重置分数
                setScore(-1);
                mBinding.image.clearScoreEmoji();
            } else if (mSetting.getType() == 1 && mSetting.getClickType() != setting.getClickType()) {
                setScore(-1);
                mBinding.image.clearScoreEmoji();
            }
            mSetting = setting;
            setScreen(mSetting.getScreenType());
            initSetting();
        }
    }

    @Override
    public void setScreenView() {
        if (mBinding == null) return;
        RelativeLayout.LayoutParams layoutParams;
        if (isScreenLand) {

            mBinding.bannerBox.getChildAt(3).setVisibility(View.VISIBLE);
            hideAllBannerWrap();
            layoutParams = new RelativeLayout.LayoutParams(UiUtils.dp2px(315.0F), ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            mBinding.bannerBox.getChildAt(3).setVisibility(View.GONE);
            hideAllBannerWrap();
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(500.0F));
        }
        mBinding.arbitrationSelectFragment.setLayoutParams(layoutParams);
        mBinding.arbitrationFragment.setLayoutParams(layoutParams);
    }
}
