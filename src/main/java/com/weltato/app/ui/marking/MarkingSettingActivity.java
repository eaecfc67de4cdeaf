/*
 * Edits the per-question marking preferences for the question that the intent carries under the
 * key data, and saves them on leaving. onCreate reads the question and decides whether click
 * scoring and the multi-image option are allowed. It then calls init, which loads the stored
 * QuestionSetting and wires one SelectHelper per option group, so each choice writes straight into
 * that shared setting. Cross-group listeners stop click scoring from being paired with submit type
 * 1 or with multi-image mode. initInterval rebuilds the quick-score values from the chosen step,
 * and onBackPressed copies the picked values in and saves by question id.
 */
package com.weltato.app.ui.marking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.weltato.app.R;
import com.weltato.app.databinding.MarkingSettingActivityBinding;
import com.weltato.app.databinding.MarkingSettingActivityItemBinding;
import com.weltato.core.util.FormatUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.MarkQuestion;
import com.weltato.data.entity.QuestionSetting;

import java.util.ArrayList;

import weltato.framework.page.base.BaseActivity;
import weltato.framework.util.SelectHelper;

public class MarkingSettingActivity extends BaseActivity {


    /**
     * The question being configured; its step scores, isCut, isStep, id and score decide which
     * options show and which values the display row offers.
     */
    private MarkQuestion.QuestionsBean mData;
    private QuestionSetting mSetting;
    /**
     * Becomes false when the first step score has a non-empty equinox; click scoring and the
     * interval and display rows are then unavailable.
     */
    private boolean isAllowClickType = true;
    /**
     * True only when isCut is 2; it enables the multi-image group and the rule that excludes click
     * scoring while that mode is on.
     */
    private boolean isAllowMutiImage = false;

    private SelectHelper mMethodSelectHelp;
    private SelectHelper submitSelectHelp;
    private SelectHelper mScreenHelp;
    private SelectHelper mClickSelectHelp;
    private SelectHelper mIntervalHelp;
    private SelectHelper mInterval1Help;
    private SelectHelper mMultSelectHelp;

    private SelectHelper mDisplayHelp;
    /**
     * Values shown in the display row, kept in the same order as its child views, so a selection
     * index maps straight to a value.
     */
    private ArrayList<Double> displaySelections;
    private MarkingSettingActivityBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout.marking_setting_activity);

        // The launching intent must supply the question as a Serializable under the key data.
        mData = (MarkQuestion.QuestionsBean) getIntent().getSerializableExtra("data");

        if (mData.getStepscore() != null && !mData.getStepscore().isEmpty() && !isEmpty(mData.getStepscore().get(0).getEquinox()))
            isAllowClickType = false;

        if (mData.getIsCut() == 2) {
            isAllowMutiImage = true;
        } else {
            mBinding.mutiItem.setVisibility(View.GONE);
            mBinding.mutiDiv.setVisibility(View.GONE);
        }

        // init runs after both flags are set, because its listeners and the multi-image setup read
        // them.
        init();

        if (!isAllowClickType) {
            mBinding.intervalDiv.setVisibility(View.GONE);
            mBinding.intervalItem.setVisibility(View.GONE);
            mBinding.displayItem.setVisibility(View.GONE);
        }

        // Step-scored questions that have at least one step score hide the submit-type option.
        if (mData.getIsStep() == 1 && mData.getStepscore() != null&&!mData.getStepscore().isEmpty()) {
            mBinding.submitTypeDiv.setVisibility(View.GONE);
            mBinding.submitTypeItem.setVisibility(View.GONE);
        }
    }

    private void init() {
        // The setting is keyed by the question id as a string, the same key onBackPressed saves
        // under.
        mSetting = QuestionSetting.getSetting(mData.getId() + "");
        // Multi-image mode excludes click scoring, so a stored pairing of the two falls back to
        // type 0 before any helper shows it.
        if (isAllowMutiImage && mSetting.getMutiImage() == 1) {
            mSetting.setType(0);
        }

        mMethodSelectHelp = new SelectHelper(true);
        mMethodSelectHelp.quickAddItem(mBinding.method);
        mMethodSelectHelp.onSelectListener(new SelectHelper.SelectListener() {
            @Override
            public void onSelect(int i, View view) {
                // Index 1 of the method group is click scoring; when it is not allowed, the choice
                // is refused and the selection returns to 0.
                if (i == 1 && !isAllowClickType) {
                    new MaterialDialog.Builder(mContext)
                            .title("提示")
                            .content("分点打分模式不支持点击打分")
                            .positiveText("确认")
                            .onPositive((dialog, which) -> dialog.dismiss())
                            .show();
                    mMethodSelectHelp.setSelect(0);
                    return;
                }

                if (isAllowMutiImage && i == 1 && mSetting.getMutiImage() == 1) {
                    showToastMsg("一屏多题不支持点击打分");
                    mMethodSelectHelp.setSelect(0);
                    return;
                }

                // If this runs before submitSelectHelp exists, the setting is changed directly;
                // otherwise the submit helper is moved back to index 0.
                if (i == 1 && mSetting.getSubmitType() == 1) {
                    showToastMsg("点击打分不支持自动提交分值");
                    if (submitSelectHelp == null) {
                        mSetting.setSubmitType(0);
                    } else {
                        submitSelectHelp.setSelect(0);
                    }
                }
                mBinding.clickType.setVisibility(i == 1 ? View.VISIBLE : View.GONE);

                mSetting.setType(i);
            }

            @Override
            public void onUnselect(int i, View view) {

            }
        });
        mMethodSelectHelp.setSelect(mSetting.getType());

        if (isAllowMutiImage) {
            mMultSelectHelp = new SelectHelper(true);
            mMultSelectHelp.quickAddItem(mBinding.multType);
            mMultSelectHelp.onSelectListener(new SelectHelper.SelectListener() {
                @Override
                public void onSelect(int i, View view) {
                    if (i == 0 && mSetting.getType() != 0) {
                        showToastMsg("一屏多题不支持点击打分");
                        mMethodSelectHelp.setSelect(0);
                    }

                    mSetting.setMutiImage(i == 0 ? 1 : 0);
                }

                @Override
                public void onUnselect(int i, View view) {

                }
            });
            // The multi-image group is the reverse of the stored flag: index 0 means mutiImage 1,
            // index 1 means mutiImage 0.
            mMultSelectHelp.setSelect(mSetting.getMutiImage() == 0 ? 1 : 0);
        }

        mClickSelectHelp = new SelectHelper(true);
        mClickSelectHelp.quickAddItem(mBinding.clickType);
        mClickSelectHelp.setSelect(mSetting.getClickType());
        mClickSelectHelp.onSelectListener(new SelectHelper.SelectListener() {
            @Override
            public void onSelect(int i, View view) {
                mSetting.setClickType(i);
            }

            @Override
            public void onUnselect(int i, View view) {
            }
        });

        // In the whole-step group, index i stands for a step of i + 1. A stored interval from 1 up
        // to but not including 11 restores its whole part, so 3.5 selects index 2.
        mIntervalHelp = new SelectHelper(true, true);
        mIntervalHelp.quickAddItem(mBinding.interval);
        if (mSetting.getInterval() >= 1 && mSetting.getInterval() < 11) {
            mIntervalHelp.setSelect(((int) mSetting.getInterval()) - 1);
        }

        mIntervalHelp.onSelectListener(new SelectHelper.SelectListener() {
            @Override
            public void onSelect(int i, View view) {
                initInterval(false);

            }

            @Override
            public void onUnselect(int i, View view) {
                // A deselection that would leave both step groups empty is undone; any other
                // deselection recomputes the interval.
                if (mIntervalHelp.getSingleIndex() == -1 && mInterval1Help.getSingleIndex() == -1) {
                    mIntervalHelp.setSelect(i);
                } else {
                    initInterval(false);
                }
            }
        });

        mInterval1Help = new SelectHelper(true, true);
        mInterval1Help.quickAddItem(mBinding.interval1);
        // The fraction group adds 0.25 at index 0 and 0.5 at index 1. Restoring compares the
        // fractional part exactly: 2.5 minus 2 is 0.5, which selects index 1.
        if (mSetting.getInterval() - ((int) mSetting.getInterval()) == 0.5) {
            mInterval1Help.setSelect(1);
        } else if (mSetting.getInterval() - ((int) mSetting.getInterval()) == 0.25) {
            mInterval1Help.setSelect(0);
        }

        mInterval1Help.onSelectListener(new SelectHelper.SelectListener() {
            @Override
            public void onSelect(int i, View view) {
                initInterval(false);
            }

            @Override
            public void onUnselect(int i, View view) {
                if (mIntervalHelp.getSingleIndex() == -1 && mInterval1Help.getSingleIndex() == -1) {
                    mInterval1Help.setSelect(i);
                } else {
                    initInterval(false);
                }
            }
        });


        // The list must exist before initInterval fills it, and the forced call builds the display
        // row even though the interval has not changed.
        displaySelections = new ArrayList<>();
        initInterval(true);


        submitSelectHelp = new SelectHelper(true);
        submitSelectHelp.quickAddItem(mBinding.submitType);
        submitSelectHelp.setSelect(mSetting.getSubmitType());
        submitSelectHelp.onSelectListener(new SelectHelper.SelectListener() {
            @Override
            public void onSelect(int i, View view) {
                // Submit index 1 cannot be combined with method type 1, so it is refused and set
                // back to 0.
                if (i == 1 && mSetting.getType() == 1) {
                    showToastMsg("点击打分不支持自动提交分值");
                    submitSelectHelp.setSelect(0);
                    return;
                }

                mSetting.setSubmitType(i);
            }

            @Override
            public void onUnselect(int i, View view) {

            }
        });


        mScreenHelp = new SelectHelper(true);
        mScreenHelp.quickAddItem(mBinding.screen);
        mScreenHelp.setSelect(mSetting.getScreenType());
        mScreenHelp.onSelectListener(new SelectHelper.SelectListener() {
            @Override
            public void onSelect(int i, View view) {
                // The orientation goes to CacheManager under screenOrientation, not into the
                // QuestionSetting, so it is not keyed by question and is written at once.
                CacheManager.getInstance().put(false, "screenOrientation", String.valueOf(i));
            }

            @Override
            public void onUnselect(int i, View view) {
            }
        });
    }


    /*
    Interval is the selected whole step plus an optional 0.25 or 0.5 fraction;
    the display list holds its multiples up to the full score.
    */
    private void initInterval(boolean isForce) {
        // getSingleIndex gives -1 when nothing is chosen; whole index 1 plus fraction index 0
        // gives 2 + 0.25 = 2.25.
        double interval = mIntervalHelp.getSingleIndex() != -1 ? mIntervalHelp.getSelectIndex().get(0) + 1 : 0;
        interval += mInterval1Help.getSingleIndex() != -1 ? mInterval1Help.getSelectIndex().get(0) == 0 ? 0.25 : 0.5 : 0.0;


        // An unchanged value skips the rebuild, which keeps the user's display picks.
        if (!isForce && interval == mSetting.getInterval()) return;

        mSetting.setInterval(interval);

        if (mSetting.getInterval() == 0) {
            displaySelections.clear();
            mBinding.display.removeAllViews();
            return;
        }


        displaySelections.clear();
        mBinding.display.removeAllViews();
        MarkingSettingActivityItemBinding aItem;
        // Adds multiples of the step up to the full score, then the full score if the last
        // multiple falls short. For example, step 1.5 and score 4 give 0, 1.5, 3 and 4.
        for (int i = 0; mSetting.getInterval() * i <= mData.getScore(); i++) {
            displaySelections.add(mSetting.getInterval() * i);
        }
        if (!displaySelections.isEmpty() && displaySelections.get(displaySelections.size() - 1) != mData.getScore()) {
            displaySelections.add(mData.getScore());
        }
        for (Double score : displaySelections) {

            // One item per value, added in list order so child i of the row matches
            // displaySelections index i.
            aItem = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.marking_setting_activity_item, null, false);
            mBinding.display.addView(aItem.getRoot());
            aItem.text.setText(FormatUtil.formatNumber(score));
        }


        // A fresh helper is made on each rebuild because the row's children were replaced.
        mDisplayHelp = new SelectHelper(false);
        mDisplayHelp.quickAddItem(mBinding.display);

        // Saved values are reselected by exact Double equality, so a value that is not on the new
        // list stays unselected.
        if (mSetting.getDisplaySelecteds() != null) {
            Double dis;
            for (int i = 0; i < displaySelections.size(); i++) {
                dis = displaySelections.get(i);
                for (Double selected : mSetting.getDisplaySelecteds()) {
                    if (dis.equals(selected)) {
                        mDisplayHelp.setSelect(i);
                    }
                }
            }
        }
    }

    /**
     * Changes to mSetting are persisted only from this method, which the banner back button also
     * calls.
     */
    @Override
    public void onBackPressed() {
        ArrayList<Double> datas = new ArrayList<>();
        // Selected indexes are turned back into values; with no display helper, an empty list is
        // saved.
        if (mDisplayHelp != null)
            for (int index : mDisplayHelp.getSelectIndex()) {
                datas.add(displaySelections.get(index));
            }
        mSetting.setDisplaySelecteds(datas);

        QuestionSetting.saveSetting(mSetting, mData.getId() + "");
        super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.banner_back) {
            onBackPressed();
        }
    }

    @Override
    public int getActivityFrameWorkLayout() {
        return R.layout.activity_framework_no_banner;
    }

    @Override
    public boolean isSwipeBackEnable() {
        return false;
    }
}
