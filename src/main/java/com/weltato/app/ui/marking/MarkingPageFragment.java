/*
 * Drives the scoring screen for one marked question: it shows the answer image in an
 * EmojiPhotoView, turns taps, image-mark changes and score-pad callbacks into a score, and mirrors
 * that score into the score label, step buttons, flag icon and the hosting MarkingActivity. A wrap
 * of sub-questions arrives through setData. setSubQuestion picks one sub-question, and when
 * getIsCut() is 2 it first writes the outgoing sub-question's score, flag and marks back into its
 * detail object. It then reuses or downloads the images, and initQuestionDetail loads the saved
 * state. All methods share mScore (-1 means unscored), stepList and stepIndex for step scoring,
 * mFlagType and mQuestionDetail. initView must run before the others because it binds the views
 * and the activity, and it also starts a 3-second timer that raises a dialog after three minutes
 * on the same question.
 */
package com.weltato.app.ui.marking;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.weltato.app.R;
import com.weltato.app.databinding.MarkingActivityStepItemBinding;
import com.weltato.app.databinding.MarkingPageActivityBinding;
import com.weltato.app.ui.marking.widget.Emoji;
import com.weltato.app.ui.marking.widget.EmojiPhotoView;
import com.weltato.core.util.DateUtil;
import com.weltato.core.util.FormatUtil;
import com.weltato.core.util.LogTool;
import com.weltato.core.util.UiUtils;
import com.weltato.data.entity.MarkQuestion;
import com.weltato.data.entity.QuestionDetail;
import com.weltato.data.entity.QuestionDetailWrap;
import com.weltato.data.entity.QuestionMarkedDetail;
import com.weltato.data.entity.QuestionSetting;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.page.base.BaseFragment;

/**
 * Registered as the score pad's ClickScoreListener, so digit, decimal, full, zero, clear and
 * submit keys all arrive through the onClickScore family of callbacks below.
 */
public class MarkingPageFragment extends BaseFragment implements View.OnClickListener, MarkingScoreFragment.ClickScoreListener {
    private MarkingPageActivityBinding mBinding;
    public MarkingActivity mContext;
    /**
     * Flag shown on the image: 0 none, 1 the error flag, 2 the best flag; it is saved to the
     * detail as answer status 0, 2 and 1 respectively.
     */
    public int mFlagType;
    /**
     * -1 means no score. setScore turns any negative value into -1, and in step mode fillStepScore
     * overwrites this with the sum of the steps.
     */
    public double mScore = -1;
    /**
     * True only when the question has getIsStep() equal to 1 and a non-empty step list; set by
     * initStep.
     */
    public boolean isStep = false;
    /**
     * One entry per configured step, null meaning that step has no score yet; its length must
     * match the step buttons for setStep to colour them.
     */
    public ArrayList<Double> stepList = new ArrayList<>();
    public int stepIndex = 0;
    /**
     * Subscription of the idle timer started in initView, disposed in onDestroy.
     */
    private Disposable mDisposable;
    /**
     * The sub-question on screen. Code elsewhere compares it by identity with the wrap's entries
     * to find its index and to tell it apart from the saved ones.
     */
    public QuestionMarkedDetail mQuestionDetail;
    private QuestionDetailWrap mQuestionDetailWrap;
    /**
     * Current image download. It is disposed before each new download, on reset and on destroy, so
     * at most one result is pending.
     */
    private Disposable mDownloadDisposable;
    /**
     * Created once on the first timeout and shown again on later ones.
     */
    private MaterialDialog mTimerDialog;

    @Override
    public void initView() {
        mBinding = getViewBinding();
        // Rebinds the base-class context as a MarkingActivity, so this fragment only works inside
        // that activity; other hosts fail with a ClassCastException here.
        mContext = (MarkingActivity) super.mContext;
        setEmptyVisible(false);
        //点题自动检查计时
        startTimer();
        initSettingView();
        // Needs mContext.mMarkQuestionBean; if it is still null, the step bar keeps its layout
        // default.
        initStep();
    }

    //设置空视图显示
    public void setEmptyVisible(boolean show) {
        // Guards calls made before initView has bound the views.
        if (mBinding == null)
            return;
        mBinding.empty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    //重置所有值
    public void resetVal() {
        if (mBinding == null)
            return;
        // Clears the whole page for a new question. setFlag runs while mQuestionDetail still
        // points at the old detail, because setFlag ignores calls once the detail is null and the
        // flag would stay visible.
        stepIndex = 0;
        mFlagType = 0;
        mScore = -1;
        // With mScore at -1 this hides the label and, in step mode, refills stepList with nulls
        // and selects step 0.
        setScore(mScore);
        setFlag(0);
        mBinding.image.setImageBitmap(null);
        mBinding.image.clearEmoji();
        initSubQuestion();
        mQuestionDetailWrap = null;
        mQuestionDetail = null;
        // Stops a pending download so it cannot paint an image for the question just cleared.
        if (mDownloadDisposable != null && !mDownloadDisposable.isDisposed()) {
            mDownloadDisposable.dispose();
        }
        stepList.clear();
        // Rebuilds stepList as one null per configured step, e.g. three steps give [null, null,
        // null], then highlights step 0.
        if (isStep) {
            for (int a = 0; a < mContext.mMarkQuestionBean.getStepscore().size(); a++) {
                stepList.add(null);
            }
            setStep(0);
        }
    }

    //初始化图片
    public void setData(QuestionDetailWrap wrap) {
        // Stores the wrap, builds the sub-question buttons and selects the first sub-question,
        // which triggers the image load.
        mQuestionDetailWrap = wrap;
        initSubQuestion();
        setSubQuestion(0);
    }

    //初始化小题
    public void initSubQuestion() {
        // The button bar appears only for two or more sub-questions; with none or one it is hidden
        // and nothing is inflated.
        if (mQuestionDetailWrap == null || mQuestionDetailWrap.getQuestions() == null || mQuestionDetailWrap.getQuestions()
                .size() <= 1) {
            mBinding.subQuestionLayout.getRoot().setVisibility(View.GONE);
            return;
        }
        // Each button carries its own index as its tag, so one listener serves all buttons.
        View.OnClickListener listener = v -> {
            setSubQuestion((int) v.getTag());
        };
        mBinding.subQuestionLayout.getRoot().setVisibility(View.VISIBLE);
        mBinding.subQuestionLayout.subQuestionWrap.removeAllViews();
        for (int a = 0; a < mQuestionDetailWrap.getQuestions().size(); a++) {
            MarkingActivityStepItemBinding binding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout
                    .marking_activity_step_item, null, false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UiUtils.dp2px(75), UiUtils.dp2px(35));
            lp.rightMargin = UiUtils.dp2px(5);
            mBinding.subQuestionLayout.subQuestionWrap.addView(binding.getRoot(), lp);
            // Label from the sub-question's structure number, e.g. structure number 3 gives "第3题".
            binding.text.setText(String.format("第%s题", mQuestionDetailWrap.getQuestions().get(a).getStructureNumber()));
            binding.getRoot().setTag(a);
            binding.getRoot().setOnClickListener(listener);
        }
    }

    //设置小题
    private void setSubQuestion(int index) {
        LogTool.e("设置小题：" + DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss:SSS"));
        // Out-of-range indexes and calls without a wrap do nothing.
        if (index < 0 || mQuestionDetailWrap == null || index >= mQuestionDetailWrap.getQuestions().size())
            return;
        // Tapping the current sub-question again does nothing, so its live score is neither saved
        // nor reset.
        if (mQuestionDetail != null && index == mQuestionDetailWrap.getQuestions().indexOf(mQuestionDetail))
            return;
        //判断图片是否已经存在同一个wrap对象中
        boolean exceptDownload = false;
        // When the image view already holds this wrap's combined multi-image bitmap, only the
        // visible index changes and no download is needed.
        if (mContext.mMarkQuestionBean.getIsCut() == 2 && mContext.mSetting.getMutiImage() == 1 && mBinding.image
                .getObject() != null && mBinding.image.getObject() == mQuestionDetailWrap) {
            exceptDownload = true;
        }
        if (mContext.mMarkQuestionBean.getIsCut() == 2) {
            //当为大题点评切题模式才处理
            if (Build.VERSION.SDK_INT >= 23) {
                for (int a = 0; a < mBinding.subQuestionLayout.subQuestionWrap.getChildCount(); a++) {
                    if (a == index)
                        mBinding.subQuestionLayout.subQuestionWrap.getChildAt(a).setForeground(mContext.getDrawable(R
                                .drawable.mark_step_fg));
                    else
                        mBinding.subQuestionLayout.subQuestionWrap.getChildAt(a).setForeground(null);
                }
            }
            // Saves the outgoing sub-question before switching: mScore becomes its read score (-1
            // if unscored), the flag is mapped to an answer status, and the image marks are
            // serialized. Then the live fields are reset, and the bitmap is kept when it will be
            // reused.
            if (mQuestionDetail != null) {
                mQuestionDetail.setReadScore(mScore);
                // Mapping example: flag 1 is stored as status 2 and flag 2 as status 1;
                // initQuestionDetail reverses it.
                mQuestionDetail.setAnswerStatus(mFlagType == 0 ? 0 : (mFlagType == 1 ? 2 : 1));
                mQuestionDetail.setMarks(MarkingHelper.getMarkedStr(mBinding.image));
                resetValForSub(!exceptDownload);
            }
        }
        mQuestionDetail = mQuestionDetailWrap.getQuestions().get(index);
        setEmptyVisible(false);
        // A question without files shows no image and skips the download, but its saved score
        // and flag are still loaded.
        if (mQuestionDetail.getFiles() == null || mQuestionDetail.getFiles().isEmpty()) {
            mBinding.image.setImageBitmap(null);
            initQuestionDetail();
            // Closes a waiting dialog that an earlier download may have left open.
            dismissWaitingDialog();
            return;
        }
        //切换小题处理
        if (exceptDownload) {
            // Points the combined image at this sub-question's slot and loads its saved state
            // without downloading.
            mBinding.image.setImageIndex(index);
            initQuestionDetail();
            return;
        }
        downloadQuestionImage();
    }

    /**
     * For getIsCut() equal to 2, writes a sum line such as "2+0+3=5分" over all sub-questions. The
     * current one takes the live mScore, since its saved read score is only updated on switching
     * away, and the others take their saved read score; unscored ones count as 0. It also colours
     * each button and shows the submit button only when every sub-question is scored.
     */
    private void handleSubQuestionStatus() {
        if (mContext.mMarkQuestionBean.getIsCut() != 2 || mQuestionDetailWrap == null || mQuestionDetailWrap
                .getQuestions() == null)
            return;
        StringBuilder stringBuilder = new StringBuilder();
        double totalScore = 0;
        boolean markAll = true;
        for (int a = 0; a < mQuestionDetailWrap.getQuestions().size(); a++) {
            QuestionMarkedDetail d = mQuestionDetailWrap.getQuestions().get(a);
            boolean marked = false;
            double score = 0;
            if (d == mQuestionDetail) {
                marked = mScore != -1;
                score = marked ? mScore : 0;
            } else {
                marked = d.getReadScore() != null && d.getReadScore() != -1;
                score = marked ? d.getReadScore() : 0;
            }
            if (a != 0) {
                stringBuilder.append("+");
            }
            stringBuilder.append(FormatUtil.formatNumber(score));
            totalScore += score;
            // A wrap of one sub-question has no sub-question buttons.
            if (a < mBinding.subQuestionLayout.subQuestionWrap.getChildCount())
                mBinding.subQuestionLayout.subQuestionWrap.getChildAt(a).setBackgroundResource(marked ? R.drawable
                        .mark_step_bg1 : R.drawable.mark_step_bg0);
            // markAll flips to false at the first unscored sub-question and stays false.
            if (markAll && !marked)
                markAll = false;
        }
        mContext.setSubmitSureVisible(markAll);
        stringBuilder.append("=").append(FormatUtil.formatNumber(totalScore)).append("分");
        mBinding.scoreView.setText(stringBuilder.toString());
    }

    //下载当前小题对应的图片
    private void downloadQuestionImage() {
        LogTool.e("开始下载图片：" + DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss:SSS"));
        // Cancels a previous download so an older result cannot arrive after this one.
        if (mDownloadDisposable != null && !mDownloadDisposable.isDisposed()) {
            mDownloadDisposable.dispose();
        }

        ArrayList<ArrayList<String>> imageUrls = new ArrayList<>();
        String filePath;
        // In the getIsCut() 2 and getMutiImage() 1 layout, URLs of every sub-question go in, one
        // list per sub-question, for one combined image; otherwise only the current sub-question's
        // files are fetched.
        if (mContext.mMarkQuestionBean.getIsCut() == 2 && mContext.mSetting.getMutiImage() == 1) {
            for (int a = 0; a < mQuestionDetailWrap.getQuestions().size(); a++) {
                QuestionMarkedDetail qd = mQuestionDetailWrap.getQuestions().get(a);
                ArrayList<String> list = new ArrayList<>();
                for (QuestionDetail.FilesBean bean : qd.getFiles()) {
                    list.add(bean.getFileUrl());
                }
                imageUrls.add(list);
            }
            filePath = MarkingHelper.getQuestionImageFilePath(mQuestionDetail, true);
        } else {
            ArrayList<String> list = new ArrayList<>();
            for (QuestionDetail.FilesBean bean : mQuestionDetail.getFiles()) {
                list.add(bean.getFileUrl());
            }
            imageUrls.add(list);
            filePath = MarkingHelper.getQuestionImageFilePath(mQuestionDetail, false);
        }
        // The observer expects onNext to receive a list holding the wrap the download was made
        // for, a Bitmap, and a List that is passed on to setImageBitmaps.
        MarkingHelper.createImage(mContext, imageUrls, false, filePath, mQuestionDetailWrap,
                new Observer<List<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so a later switch, reset or destroy can cancel this download.
                        mDownloadDisposable = d;
                        showWaitingDialog("下载试卷中", mDownloadDisposable);
                    }

                    @Override
                    public void onNext(List<Object> objects) {
                        // Drops a result for a wrap that was cleared or replaced while
                        // downloading.
                        if (mQuestionDetailWrap == null || mQuestionDetailWrap != objects.get(0)) {
                            return;
                        }
                        mBinding.image.setImageBitmaps(mQuestionDetailWrap, (Bitmap) objects.get(1), (List) objects.get(2));
                        // With a combined image, shows the slot of the sub-question selected when
                        // the result arrived.
                        if (mQuestionDetailWrap.getQuestions() != null && mQuestionDetailWrap
                                .getQuestions()
                                .indexOf(mQuestionDetail) != -1) {
                            int index = mQuestionDetailWrap.getQuestions().indexOf(mQuestionDetail);
                            mBinding.image.setImageIndex(index);
                        }
                        initQuestionDetail();
                        LogTool.e("图片设置成功：" + DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss:SSS"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the empty view and offers a retry, which downloads again using
                        // whatever question is current when the retry is tapped.
                        setEmptyVisible(true);
                        e.printStackTrace();
                        dismissWaitingDialog();
                        new MaterialDialog.Builder(mContext).title("提示").content("获取试卷图片失败，确认当前网络正常后可以尝试重新获取。").positiveText("重新获取").negativeText("取消").onPositive((dialog1, which) -> {
                            dialog1.dismiss();
                            downloadQuestionImage();
                        }).show();
                    }

                    @Override
                    public void onComplete() {
                        // The waiting dialog closes on completion, not in onNext.
                        dismissWaitingDialog();
                    }
                });
    }

    private void initQuestionDetail() {
        // mQuestionDetail is declared as QuestionMarkedDetail, so this test only fails when it is
        // null, which is the case that clears the score.
        if (mQuestionDetail instanceof QuestionMarkedDetail) {
            //一屏多题模式下不显示已有标记
            if (mContext.mMarkQuestionBean.getIsCut() != 2 || mContext.mSetting.getMutiImage() != 1)
                MarkingHelper.initMarkedData(mBinding.image, mQuestionDetail.getMarks());
            // Goes through setScore, so a saved negative value shows as unscored and a value above
            // getMaxScore is refused with a toast.
            if (mQuestionDetail.getReadScore() != null) {
                setScore(mQuestionDetail.getReadScore());
            }
            // Saved step items use 1-based markingIndex: markingIndex 2 fills stepList[1]; indexes
            // outside the step list are ignored. fillStepScore then recomputes mScore as the step
            // sum.
            if (isStep) {
                if (mQuestionDetail.getMakingScoreItems() != null && !mQuestionDetail.getMakingScoreItems()
                        .isEmpty()) {
                    for (QuestionMarkedDetail.MakingScoreItemsBean bean : mQuestionDetail.getMakingScoreItems()) {
                        int index = bean.getMarkingIndex() - 1;
                        if (index >= 0 && index < stepList.size()) {
                            stepList.set(index, bean.getScoreValue());
                        }
                    }
                    fillStepScore();
                }
                setStep(0);
            }
            // Reverses the mapping used when saving: status 1 shows flag 2, status 2 shows flag 1,
            // other values leave the flag as it is.
            if (mQuestionDetail.getAnswerStatus() != null) {
                if (mQuestionDetail.getAnswerStatus() == 1)
                    setFlag(2);
                else if (mQuestionDetail.getAnswerStatus() == 2)
                    setFlag(1);
            }
        } else {
            setScore(-1);
        }
        // For getIsCut() equal to 2 the activity's setting panel is refreshed on every
        // sub-question load.
        if (mContext.mMarkQuestionBean.getIsCut() == 2)
            mContext.initSetting();
    }

    //重置指定值
    private void resetValForSub(boolean resetImage) {
        // Unlike resetVal, keeps the wrap, the detail and the length of stepList; only values,
        // flag, marks and optionally the bitmap are cleared.
        stepIndex = 0;
        mScore = -1;
        Collections.fill(stepList, null);
        setFlag(0);
        if (resetImage)
            mBinding.image.setImageBitmap(null);
        mBinding.image.clearEmoji();
        // Stops a download still running for the outgoing sub-question.
        if (mDownloadDisposable != null && !mDownloadDisposable.isDisposed()) {
            mDownloadDisposable.dispose();
        }
    }

    //初始化分步
    public void initStep() {
        // Does nothing until the activity has its question bean.
        if (mContext == null || mContext.mMarkQuestionBean == null)
            return;
        isStep = mContext.mMarkQuestionBean.getIsStep() == 1 && mContext.mMarkQuestionBean.getStepscore() != null &&
                !mContext.mMarkQuestionBean.getStepscore()
                        .isEmpty();
        if (isStep) {
            // A step button selects its step and tells the activity only when setStep accepts the
            // index.
            View.OnClickListener listener = v -> {
                int index = (int) v.getTag();
                if (setStep(index)) {
                    mContext.initStepSetting(index);
                }
            };
            mBinding.stepLayout.getRoot().setVisibility(View.VISIBLE);
            mBinding.stepLayout.stepWrap.removeAllViews();
            for (int a = 0; a < mContext.mMarkQuestionBean.getStepscore().size(); a++) {
                MarkQuestion.QuestionsBean.StepscoreBean stepscoreBean = mContext.mMarkQuestionBean
                        .getStepscore().get(a);
                MarkingActivityStepItemBinding binding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout
                        .marking_activity_step_item, null, false);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UiUtils.dp2px(75), UiUtils.dp2px(35));
                lp.rightMargin = UiUtils.dp2px(5);
                mBinding.stepLayout.stepWrap.addView(binding.getRoot(), lp);
                // Buttons are labelled from 1, so index 0 reads "步骤1".
                binding.text.setText(String.format("步骤%d", a + 1));
                binding.getRoot().setTag(a);
                binding.getRoot().setOnClickListener(listener);
            }
        } else {
            mBinding.stepLayout.getRoot().setVisibility(View.GONE);
        }
    }

    //设置当前步骤
    public boolean setStep(int index) {
        // Rejects indexes outside the configured steps and returns false, so callers such as
        // normalScore stop at the last step. Otherwise it repaints every button (bg1 scored, bg0
        // unscored) before marking the chosen one selected with bg2.
        if (index < 0 || index >= mContext.mMarkQuestionBean.getStepscore().size())
            return false;
        for (int a = 0; a < mBinding.stepLayout.stepWrap.getChildCount(); a++) {
            mBinding.stepLayout.stepWrap.getChildAt(a).setSelected(false);
            mBinding.stepLayout.stepWrap.getChildAt(a).setBackgroundResource(R.drawable.mark_step_bg0);
            // Catches a stepList shorter than the button count, leaving those buttons
            // unscored-coloured.
            try {
                if (stepList.get(a) != null) {
                    mBinding.stepLayout.stepWrap.getChildAt(a).setBackgroundResource(R.drawable.mark_step_bg1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        stepIndex = index;
        mBinding.stepLayout.stepWrap.getChildAt(stepIndex).setSelected(true);
        mBinding.stepLayout.stepWrap.getChildAt(stepIndex).setBackgroundResource(R.drawable.mark_step_bg2);
        return true;
    }

    //设置分数
    private boolean setScore(double score) {
        // Any negative score means "clear". Clearing hides the label, rebuilds stepList with nulls
        // and reselects step 0 in step mode. A non-negative score needs a current sub-question and
        // must not exceed getMaxScore: with a maximum of 10, a score of 10 is accepted and 10.5 is
        // refused with a toast. Returns whether the score was applied.
        if (score < 0) {
            score = -1;
        }
        if (score == -1) {
            if (mContext.mMarkQuestionBean == null)
                return false;
            mBinding.scoreView.setVisibility(View.GONE);
            if (isStep) {
                stepList.clear();
                for (MarkQuestion.QuestionsBean.StepscoreBean bean : mContext.mMarkQuestionBean.getStepscore()) {
                    stepList.add(null);
                }
                if (setStep(0)) {
                    mContext.initStepSetting(0);
                }
            }
            mScore = score;
        } else {
            if (mQuestionDetail == null) {
                return false;
            }
            if (score > getMaxScore()) {
                showToastMsg(String.format("得分不能超过满分（%s分）", FormatUtil.formatNumber(getMaxScore())));
                return false;
            }
            mBinding.scoreView.setVisibility(View.VISIBLE);
            mScore = score;
            // getIsCut() 2 shows the sum line across sub-questions; otherwise a single line such
            // as "得分：8".
            if (mContext.mMarkQuestionBean.getIsCut() == 2) {
                handleSubQuestionStatus();
            } else {
                mBinding.scoreView.setText(String.format("得分：%s", FormatUtil.formatNumber(score)));
            }
        }
        return true;
    }

    //设置分步分数
    private boolean setStepScore(double score) {
        // Scores the currently selected step.
        return setStepScore(score, stepIndex);
    }

    //设置指定步骤分数
    private boolean setStepScore(double score, int stepIndex) {
        // Validates a score for one step. Without equinox values, only the upper bound
        // getStepNoScore() applies. With them, 0 and getStepNoScore() are always allowed, and any
        // other score must equal one of the comma-separated values. Example: equinox "1,2.5" and
        // step maximum 4 accept 0, 1, 2.5 and 4 but refuse 3. Entries that fail to parse are
        // skipped.
        if (mQuestionDetail == null) {
            return false;
        }
        MarkQuestion.QuestionsBean.StepscoreBean bean = mContext.mMarkQuestionBean.getStepscore().get(stepIndex);
        if (isEmpty(bean.getEquinox())) {
            if (score > bean.getStepNoScore()) {
                showToastMsg(String.format("得分不能超过步骤满分（%s分）", FormatUtil.formatNumber(bean.getStepNoScore())));
                return false;
            }
        } else {
            String[] values = bean.getEquinox().split(",");
            if (score != 0 && score != bean.getStepNoScore()) {
                boolean check = false;
                for (String value : values) {
                    try {
                        if (Double.parseDouble(value) == score) {
                            check = true;
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!check) {
                    showToastMsg(String.format("得分不在分点打分规定值范围（%s）", bean.getEquinox()));
                    return false;
                }
            }
        }
        // Stores the step score and rebuilds the total.
        stepList.set(stepIndex, score);
        fillStepScore();
        return true;
    }

    /**
     * Sums stepList with nulls counted as 0 into mScore and the label. For example, [2, null, 1.5]
     * gives "2+0+1.5=3.5分" and mScore 3.5, so mScore becomes 0, not -1, even when no step is
     * scored.
     */
    private void fillStepScore() {
        mBinding.scoreView.setVisibility(View.VISIBLE);
        StringBuilder stringBuilder = new StringBuilder();
        mScore = 0;
        for (int a = 0; a < stepList.size(); a++) {
            Double score = stepList.get(a);
            if (score == null) {
                score = 0d;
            }
            if (a != 0) {
                stringBuilder.append("+");
            }
            stringBuilder.append(FormatUtil.formatNumber(score));
            mScore += score;
        }
        stringBuilder.append("=").append(FormatUtil.formatNumber(mScore)).append("分");
        mBinding.scoreView.setText(stringBuilder.toString());
    }

    //设置标记
    public void setFlag(int type) {
        // Ignored without a current sub-question. Types other than 0 to 2 leave the icon unchanged
        // but are still stored and passed to the activity.
        if (mQuestionDetail == null)
            return;
        if (type == 0) {
            mBinding.spFlag.setVisibility(View.GONE);
        } else if (type == 1) {
            mBinding.spFlag.setVisibility(View.VISIBLE);
            mBinding.spFlag.setImageResource(R.drawable.mark_error_flag);
        } else if (type == 2) {
            mBinding.spFlag.setVisibility(View.VISIBLE);
            mBinding.spFlag.setImageResource(R.drawable.mark_best_flag);
        }
        mFlagType = type;
        mContext.setFlag(type);
    }

    //初始化设置
    private void initSettingView() {
        // A tap first tries to place a score mark; only when that declines does it place a flag
        // mark.
        mBinding.image.setOnClickListener((v, x, y) -> {
            if (mQuestionDetail == null)
                return;
            if (onClickAddScore(v, x, y)) {
                return;
            }
            onClickMarkFlag(v, x, y);
        });
        // Called by the image view with an Emoji in o[0]. For score marks (type 5), the score is
        // recomputed from the marks still on the image. In deduction mode (click type not 0), the
        // negative mark sum is added to the maximum: with a maximum of 10 and marks -2 and -3, the
        // score is 5. A result below 0 clears the marks and scores 0.
        mBinding.image.setListener(o -> {
            if (mQuestionDetail == null)
                return true;
            Emoji tag = (Emoji) o[0];
            if (tag.getType() == 5) {
                if (isStep) {
                    if (tag.getStepIndex() != null) {
                        double score = mBinding.image.getStepScore(tag.getStepIndex());
                        if (mContext.mSetting.getClickType() != 0) {
                            score = score + mContext.mMarkQuestionBean.getStepscore().get(tag.getStepIndex()).getStepNoScore();
                        }
                        if (score < 0) {
                            mBinding.image.clearStepScoreEmoji(tag.getStepIndex());
                            setStepScore(0, tag.getStepIndex());
                            return true;
                        } else {
                            setStepScore(score, tag.getStepIndex());
                        }
                    }
                } else {
                    double score = mBinding.image.getScore();
                    if (mContext.mSetting.getClickType() != 0) {
                        score = score + getMaxScore();
                    }
                    if (score < 0) {
                        mBinding.image.clearScoreEmoji();
                        setScore(0);
                        return true;
                    } else {
                        setScore(score);
                    }
                }
            }
            return true;
        });
    }

    //标记点叉
    private void onClickMarkFlag(View v, float x, float y) {
        // Selected flag type 0, 1 or 2 places a mark of type 1, 2 or 3 at the tap point; with no
        // selection nothing happens. In the getIsCut() 2 and getMutiImage() 1 layout, any
        // selection is refused with a toast.
        Integer flagType = mContext.getFlagType();
        if (mContext.mSetting.getMutiImage() == 1 && mContext.mMarkQuestionBean.getIsCut() == 2 && flagType != null) {
            showToastMsg("一屏多题模式下不支持该操作");
            return;
        }
        if (flagType == null)
            return;
        if (flagType == 0) {
            Emoji tag = new Emoji();
            tag.setType(1);
            tag.setX((int) x);
            tag.setY((int) y);
            addEmoji(tag, false);
        }
        if (flagType == 1) {
            Emoji tag = new Emoji();
            tag.setType(2);
            tag.setX((int) x);
            tag.setY((int) y);
            addEmoji(tag, false);
        }
        if (flagType == 2) {
            Emoji tag = new Emoji();
            tag.setType(3);
            tag.setX((int) x);
            tag.setY((int) y);
            addEmoji(tag, false);
        }
    }

    //标记得分点
    private boolean onClickAddScore(View v, float x, float y) {
        // Returns true when the tap was consumed (mark added, toast or dialog) and false to let
        // onClickMarkFlag handle it. Setting type 0 never consumes taps, and in the multi-image
        // layout it toasts but still returns false.
        if (mContext.mSetting == null || mQuestionDetail == null) {
            return false;
        }
        if (mContext.mSetting.getType() == 0) {
            return false;
        }
        if (mContext.mSetting.getMutiImage() == 1 && mContext.mMarkQuestionBean.getIsCut() == 2) {
            showToastMsg("一屏多题模式下不支持该操作");
            return false;
        }
        // The activity's selected tap value; null means none is chosen and the tap falls through
        // to flag marking.
        Double value = mContext.getSettingSelectValue();
        if (value == null) {
            return false;
        }
        // Existing score marks whose sign disagrees with the current click type (positive marks in
        // deduction mode, negative ones in add mode) must be cleared after confirmation before a
        // new mark is placed; this tap adds nothing.
        ArrayList<Emoji> emojiList = mBinding.image.getEmojiList();
        for (int a = 0; a < emojiList.size(); a++) {
            Emoji tag = emojiList.get(a);
            if (tag.getType() == 5) {
                if ((mContext.mSetting.getClickType() == 0 && (double) tag.getValue() < 0) || (mContext.mSetting
                        .getClickType() == 1 && (double) tag.getValue() > 0)) {
                    new MaterialDialog.Builder(mContext).title("提示").content("当前打分模式与之前不同，重新打分将清除之前的打分？").positiveText("继续").negativeText
                            ("取消").onPositive((dialog1, which) -> {
                        dialog1.dismiss();
                        mBinding.image.clearScoreEmoji();
                    }).show();
                    return true;
                }
            }
        }
        Emoji emoji = new Emoji();
        emoji.setType(5);
        emoji.setX((int) x);
        emoji.setY((int) y);
        // Add mode stores the value as positive, deduction mode as negative, matching the sign
        // checks above and the recomputation in the image listener.
        emoji.setValue(mContext.mSetting.getClickType() == 0 ? value : -value);
        boolean success = false;
        // The new score is computed before the mark exists. In add mode it is the mark sum plus
        // the value; in deduction mode it is the negative mark sum plus the maximum minus the
        // value. Example: step maximum 4, one existing -1 mark and value 1 gives -1+4-1=2.
        if (isStep) {
            emoji.setStepIndex(stepIndex);
            double score = mBinding.image.getStepScore(stepIndex);
            if (mContext.mSetting.getClickType() == 0) {
                score += value;
            } else {
                score = score + mContext.mMarkQuestionBean.getStepscore().get(stepIndex).getStepNoScore() - value;
            }
            if (score < 0) {
                showToastMsg("得分不能小于0分");
                return true;
            } else {
                success = setStepScore(score);
            }
        } else {
            double score = mBinding.image.getScore();
            if (mContext.mSetting.getClickType() == 0) {
                score += value;
            } else {
                score = score + getMaxScore() - value;
            }
            if (score < 0) {
                showToastMsg("得分不能小于0分");
                return true;
            } else {
                success = setScore(score);
            }
        }
        // The mark is drawn only when the score was accepted, so the marks and the score stay in
        // agreement.
        if (success) {
            mBinding.image.addEmoji(emoji, false);
        }
        return true;
    }

    //正常打分逻辑处理
    public void normalScore(double score) {
        // Typed score in step mode: the current step's tap marks are removed, the score is
        // applied, then the next step is selected; past the last step setStep returns false and
        // the selection stays.
        if (isStep) {
            mBinding.image.clearStepScoreEmoji(stepIndex);
            setStepScore(score);
            if (setStep(stepIndex + 1)) {
                mContext.initStepSetting(stepIndex);
            }
        } else {
            mBinding.image.clearScoreEmoji();
            // Without steps, an accepted score in the getIsCut() 2 layout either auto-submits when
            // every sub-question is scored and the submit type is 1, or moves to the next
            // sub-question.
            if (setScore(score)) {
                if (mContext.mMarkQuestionBean.getIsCut() == 2) {
                    //切题模式下自动跳到下一小题
                    if (checkSubQuestionStatus()) {
                        //当所有小题都打完分时
                        //提交方式为1时自动提交
                        if (mContext.mSetting.getSubmitType() == 1) {
                            mContext.submitScore();
                        }
                    } else {
                        // Wraps around: with 3 sub-questions and the current at index 2, (2+1)%3
                        // moves to index 0, which lets unscored earlier ones be reached.
                        setSubQuestion((mQuestionDetailWrap.getQuestions().indexOf(mQuestionDetail) + 1) %
                                mQuestionDetailWrap.getQuestions().size());
                    }
                } else {
                    //下一题逻辑，有分数时才跳
                    //提交方式为1时自动提交
                    if (mContext.mSetting.getSubmitType() == 1) {
                        mContext.submitScore();
                    }
                }
            }
        }
    }

    //检查是否所有小题都改完
    private boolean checkSubQuestionStatus() {
        // Returns false outside the getIsCut() 2 layout or without a wrap, false at the first
        // unscored sub-question, and true for an empty list since the loop never runs.
        if (mContext.mMarkQuestionBean.getIsCut() == 2 && mQuestionDetailWrap != null && mQuestionDetailWrap
                .getQuestions() != null) {
            //当为大题点评切题模式才处理
            boolean check = true;
            for (int a = 0; a < mQuestionDetailWrap.getQuestions().size(); a++) {
                QuestionMarkedDetail d = mQuestionDetailWrap.getQuestions().get(a);
                if (d == mQuestionDetail)
                    check = mScore != -1;
                else
                    check = d.getReadScore() != null && d.getReadScore() != -1;
                //找到一个没有分数的就结束
                if (!check)
                    return check;
            }
            return check;
        }
        return false;
    }

    /**
     * Same scored test as checkSubQuestionStatus, without the getIsCut() check, used to show or
     * hide the activity's submit button; without a wrap the button is hidden.
     */
    public void handleSubQuestionSubmitStatus() {
        //判断提交按钮是否显示
        boolean canSubmit = true;
        if (mQuestionDetailWrap != null && mQuestionDetailWrap.getQuestions() != null) {
            for (int a = 0; a < mQuestionDetailWrap.getQuestions().size(); a++) {
                QuestionMarkedDetail d = mQuestionDetailWrap.getQuestions().get(a);
                boolean marked;
                if (d == mQuestionDetail) {
                    marked = mScore != -1;
                } else {
                    marked = d.getReadScore() != null && d.getReadScore() != -1;
                }
                if (!marked) {
                    canSubmit = false;
                    break;
                }
            }
            mContext.setSubmitSureVisible(canSubmit);
        } else {
            mContext.setSubmitSureVisible(false);
        }
    }

    public double getMaxScore() {
        // The maximum is per sub-question in the getIsCut() 2 layout once one is selected, and the
        // whole question's score otherwise.
        if (mContext.mMarkQuestionBean.getIsCut() == 2 && mQuestionDetail != null) {
            return mQuestionDetail.getScoreValue();
        } else {
            return mContext.mMarkQuestionBean.getScore();
        }
    }

    public void onActivityResult(QuestionSetting data) {
        // A changed setting type, or a changed click type under type 1, clears the score and the
        // score marks, because mark signs are read differently in add and deduction mode.
        if (mContext.mSetting.getType() != data.getType()) {
            setScore(-1);
            mBinding.image.clearScoreEmoji();
        } else if (mContext.mSetting.getType() == 1 && mContext.mSetting.getClickType() != data.getClickType()) {
            setScore(-1);
            mBinding.image.clearScoreEmoji();
        }
        // Switching getMutiImage() changes how images are combined. The detail is cleared so
        // setSubQuestion(0) neither returns early nor saves state, the bitmap is cleared so reuse
        // is skipped, and the new setting is applied first because downloadQuestionImage reads it.
        if (mContext.mSetting.getMutiImage() != data.getMutiImage() && mContext.mMarkQuestionBean != null &&
                mContext.mMarkQuestionBean.getIsCut() == 2 && mBinding.image.getObject() != null) {
            mContext.mSetting = data;
            mQuestionDetail = null;
            mBinding.image.setImageBitmap(null);
            setSubQuestion(0);
        }
        // initStepSetting reads the activity's setting, so it must already be the new one.
        mContext.mSetting = data;
        // Reselects the current step so the activity rebuilds its step panel from the new setting.
        if (isStep) {
            if (setStep(stepIndex)) {
                mContext.initStepSetting(stepIndex);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the timer and any download so their callbacks stop touching views after the
        // fragment is gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (mDownloadDisposable != null && !mDownloadDisposable.isDisposed()) {
            mDownloadDisposable.dispose();
        }
    }

    //点题计时，每隔3秒检查同一题是否三分钟未打分，超过则弹框
    public void startTimer() {
        // Observable.interval emits on RxJava's computation scheduler by default, so the dialog is
        // built and shown through runOnUiThread.
        Observable.interval(3, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
            // Per-subscription tracking: the question seen on earlier ticks and when it was first
            // seen.
            private QuestionDetail lastDetail;
            private Date lastDate;

            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                // With no question or with the activity's mMarkingRecord set, tracking restarts
                // from scratch.
                if (mQuestionDetail == null || mContext.mMarkingRecord != null) {
                    lastDetail = null;
                    lastDate = null;
                    return;
                }
                //当计时弹框是显示状态时，就不能再往下走
                if (mTimerDialog != null && mTimerDialog.isShowing()) {
                    return;
                }
                // A new question restarts the clock on this tick without checking elapsed time.
                if (lastDate == null || lastDetail == null || !lastDetail.equals(mQuestionDetail)) {
                    //当前点的题目与之前的不相同
                    lastDetail = mQuestionDetail;
                    lastDate = new Date();
                    return;
                }
                long time = new Date().getTime();
                //相同的话这样查看3分钟没打分，如果3分钟很快点了打分，则不弹。
                if (time - lastDate.getTime() >= 3 * 60 * 1000) {
                    lastDetail = null;
                    lastDate = null;
                    mContext.runOnUiThread(() -> {
                        // The dialog cannot be cancelled by touch or back; its only button posts
                        // MarkGoOn on the event bus. Later timeouts reshow the same instance.
                        if (mTimerDialog == null) {
                            MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext).title("提示");
                            builder.content("你已经三分钟未进行打分操作，请确认是否继续阅卷？")
                                    .positiveText("继续")
                                    .onPositive((dialog1, which) -> {
                                        dialog1.dismiss();
                                        EventBusFactory.getBus().post(new Event.MarkGoOn());
                                    });
                            builder.cancelable(false);
                            mTimerDialog = builder.show();
                        } else {
                            mTimerDialog.show();
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public int getViewLayout() {
        return R.layout.marking_page_activity;
    }

    public void addEmoji(Emoji tag, boolean all) {
        // Passes the mark and the all flag straight to the image view.
        mBinding.image.addEmoji(tag, all);
    }

    @Override
    public void onClickScore(double score) {
        if (mQuestionDetail == null) {
            return;
        }
        // A digit key: without steps it is appended to the score. With steps it is appended when
        // the current step already has a score and set directly otherwise. An accepted entry then
        // clears the tap marks.
        result(isStep ? (stepList.get(stepIndex) != null ? addStepValue(stepList.get(stepIndex), (int) score) :
                setStepScore(score)) : addValue((int) score));
    }

    //分步，无小数情况下追加分数
    private boolean addStepValue(double score, int addScore) {
        // Appends the digit textually: step score 1 and key 2 become "12", i.e. 12, then validated
        // by setStepScore against the step limits. Fractional scores refuse appending, and text
        // that Integer.parseInt cannot read returns false.
        if ((int) score != score) {
            return false;
        }
        try {
            return setStepScore(Integer.parseInt(FormatUtil.formatNumber(score) + addScore));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onClickScoreAll() {
        if (mQuestionDetail == null) {
            return;
        }
        // Full marks: the step's getStepNoScore() in step mode, getMaxScore() otherwise.
        result(isStep ? setStepScore(mContext.mMarkQuestionBean.getStepscore().get(stepIndex).getStepNoScore()) :
                setScore(getMaxScore()));
    }

    @Override
    public void onClickScoreClear() {
        if (mQuestionDetail == null) {
            return;
        }
        // Clear sets the current step to 0 in step mode, but makes the whole score unscored (-1)
        // without steps.
        result(isStep ? setStepScore(0) : setScore(-1));
    }

    @Override
    public void onClickScoreNone() {
        if (mQuestionDetail == null) {
            return;
        }
        // Scores zero for the current step or the whole question.
        result(isStep ? setStepScore(0) : setScore(0));
    }

    @Override
    public void onClickScoreDecimal(double score) {
        if (mQuestionDetail == null) {
            return;
        }
        boolean result = false;
        if (isStep) {
            // A decimal key adds a fraction to the integer part of the existing score: 7.5 with
            // 0.5 gives 7 + 0.5 = 7.5, and 7 with 0.5 gives 7.5; an unscored value takes the
            // fraction alone.
            result = setStepScore(stepList.get(stepIndex) == null ? score : (int) stepList.get(stepIndex).doubleValue() + score);
        } else {
            if (mScore == -1) {
                result = setScore(score);
            } else {
                result = setScore((int) mScore + score);
            }
        }
        result(result);
    }

    @Override
    public void onClickSubmit() {
        mContext.submitScore();
    }

    /**
     * After an accepted keypad entry, removes tap-placed score marks (only the current step's in
     * step mode) so the marks no longer contradict the typed score.
     */
    private void result(boolean result) {
        if (result) {
            if (isStep)
                mBinding.image.clearStepScoreEmoji(stepIndex);
            else
                mBinding.image.clearScoreEmoji();
        }
    }

    //非分步情况下追加分数
    private boolean addValue(int addScore) {
        // Unscored: the digit becomes the score. Otherwise it is appended: mScore 1 and key 0 give
        // "10", i.e. 10, still checked against getMaxScore. Fractional scores refuse appending.
        if (mScore == -1)
            return setScore(addScore);
        if ((int) mScore != mScore) {
            return false;
        }
        try {
            return setScore(Integer.parseInt(FormatUtil.formatNumber(mScore) + addScore));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public EmojiPhotoView getImage() {
        // Exposes the image view so the activity can read or change the marks directly.
        return mBinding.image;
    }
}
