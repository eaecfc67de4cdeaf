/*
 * Lets the user set, for one question, the score step, which step values are offered, the submit
 * mode and the screen orientation. The question arrives in the intent, and its saved
 * QuestionSetting is loaded by question id. A whole-number picker and a fraction picker together
 * set the step, and each change rebuilds the row of offered values from zero up to the question's
 * full score. Submit and step changes are written straight into mSetting, the orientation goes to
 * CacheManager, and the chosen offered values are saved with the setting only when leaving through
 * onBackPressed.
 */
package com.weltato.app.ui.marking.arbittration;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.MarkingArbitSettingActivityBinding;
import com.weltato.app.databinding.MarkingSettingActivityItemBinding;
import com.weltato.core.util.FormatUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.MarkArbQuestion;
import com.weltato.data.entity.QuestionSetting;

import java.util.ArrayList;

import weltato.framework.page.base.BaseActivity;
import weltato.framework.util.SelectHelper;

public class MarkingArbitSettingActivity extends BaseActivity {
    private MarkingArbitSettingActivityBinding mBinding;
    /**
     * Question being configured, read from the "data" extra in onCreate; its id keys the saved
     * setting and its score caps the offered values.
     */
    private MarkArbQuestion.QuestionsBean mData;
    private QuestionSetting mSetting;
    /**
     * Single-choice pickers for the whole part of the step and for the offered values;
     * mDisplayHelp is replaced each time the values row is rebuilt.
     */
    private SelectHelper mIntervalHelp, mDisplayHelp;
    private SelectHelper submitSelectHelp;
    /**
     * Picks the fractional part of the step: index 0 adds 0.25 and index 1 adds 0.5.
     */
    private SelectHelper mInterval1Help;
    private SelectHelper mScreenHelp;
    /**
     * Step multiples shown in the display row, in view order, so a selected index in mDisplayHelp
     * maps to the value at the same position here.
     */
    private ArrayList<Double> displaySelections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout.marking_arbit_setting_activity);
        mData = (MarkArbQuestion.QuestionsBean) getIntent().getSerializableExtra("data");
        // init reads mData, so the extra must be read before this call.
        init();
    }

    private void init() {
        mSetting = QuestionSetting.getSetting(String.valueOf(mData.getId()));
        mIntervalHelp = new SelectHelper(true, true);
        mIntervalHelp.quickAddItem(mBinding.interval);
        // Only stored steps from 1 up to but not including 11 preselect a whole-number item; for
        // example a step of 3.5 selects index 2.
        if (mSetting.getInterval() >= 1 && mSetting.getInterval() < 11)
            mIntervalHelp.setSelect((int) mSetting.getInterval() - 1);
        mIntervalHelp.onSelectListener(new SelectHelper.SelectListener() {
            @Override
            public void onSelect(int index, View view) {
                initInterval(false);
            }

            @Override
            public void onUnselect(int index, View view) {
                // getSingleIndex of -1 means nothing is picked; if this unselect would leave
                // neither picker set, the item is selected again, so the step never drops to zero
                // from the UI.
                if (mIntervalHelp.getSingleIndex() == -1 && mInterval1Help.getSingleIndex() == -1) {
                    mIntervalHelp.setSelect(index);
                } else {
                    initInterval(false);
                }
            }
        });
        mInterval1Help = new SelectHelper(true, true);
        mInterval1Help.quickAddItem(mBinding.interval1);
        // Recovers the fraction of the stored step: 3.5 minus 3 is 0.5, which selects index 1, and
        // 0.25 selects index 0.
        if (mSetting.getInterval() - (int) mSetting.getInterval() == 0.5) {
            mInterval1Help.setSelect(1);
        } else if (mSetting.getInterval() - (int) mSetting.getInterval() == 0.25) {
            mInterval1Help.setSelect(0);
        }
        mInterval1Help.onSelectListener(new SelectHelper.SelectListener() {
            @Override
            public void onSelect(int index, View view) {
                initInterval(false);
            }

            @Override
            public void onUnselect(int index, View view) {
                if (mIntervalHelp.getSingleIndex() == -1 && mInterval1Help.getSingleIndex() == -1) {
                    mInterval1Help.setSelect(index);
                } else {
                    initInterval(false);
                }
            }
        });
        // Must exist before initInterval, which fills it.
        displaySelections = new ArrayList<>();
        // Forced so the row is built on open even though the step equals the stored value.
        initInterval(true);
        submitSelectHelp = new SelectHelper(true);
        submitSelectHelp.quickAddItem(mBinding.submitType);
        submitSelectHelp.setSelect(mSetting.getSubmitType());
        submitSelectHelp.onSelectListener(new SelectHelper.SelectListener() {
            @Override
            public void onSelect(int index, View view) {
                // With setting type 1, choosing option 1 shows a toast and falls back to option 0
                // without storing option 1.
                if (index == 1 && mSetting.getType() == 1) {
                    showToastMsg("点击打分不支持自动提交分值");
                    submitSelectHelp.setSelect(0);
                    return;
                }
                mSetting.setSubmitType(index);
            }

            @Override
            public void onUnselect(int index, View view) {

            }
        });
        mScreenHelp = new SelectHelper(true);
        mScreenHelp.quickAddItem(mBinding.screen);
        mScreenHelp.setSelect(mSetting.getScreenType());
        mScreenHelp.onSelectListener(new SelectHelper.SelectListener() {
            @Override
            public void onSelect(int index, View view) {
                // The orientation index goes only to the cache as a string under
                // "screenOrientation"; mSetting's screen type is not changed here.
                CacheManager.getInstance().put(false, "screenOrientation", String.valueOf(index));
            }

            @Override
            public void onUnselect(int index, View view) {

            }
        });
    }

    /**
     * Recomputes the step from both pickers, stores it in mSetting and rebuilds the offered-values
     * row; without force it does nothing when the step is unchanged.
     */
    private void initInterval(boolean force) {
        double interval = 0;
        if (mIntervalHelp.getSingleIndex() != -1) {
            // Whole part is the picked index plus one, so index 2 gives 3.
            interval = interval + mIntervalHelp.getSelectIndex().get(0) + 1;
        }
        if (mInterval1Help.getSingleIndex() != -1) {
            interval = interval + (mInterval1Help.getSelectIndex().get(0) == 0 ? 0.25 : 0.5);
        }
        // Skipping an unchanged step avoids recreating mDisplayHelp and dropping the current value
        // choices.
        if (!force && interval == mSetting.getInterval()) return;
        mSetting.setInterval(interval);
        // A step of 0 clears the row and skips the loop, which would never end with a zero step.
        if (mSetting.getInterval() == 0) {
            displaySelections.clear();
            mBinding.display.removeAllViews();
        } else {
            displaySelections.clear();
            mBinding.display.removeAllViews();
            // Adds every multiple of the step up to the full score; a score of 10 with step 3
            // gives 0, 3, 6, 9.
            for (int i = 0; mSetting.getInterval() * i <= mData.getScore(); i++) {
                displaySelections.add(mSetting.getInterval() * i);
            }
            // Appends the full score when the last multiple falls short, so 0, 3, 6, 9 becomes 0,
            // 3, 6, 9, 10.
            if (!displaySelections.isEmpty() && displaySelections.get(displaySelections.size() - 1) != mData.getScore())
                displaySelections.add(mData.getScore());
            for (Double v : displaySelections) {
                MarkingSettingActivityItemBinding binding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.marking_setting_activity_item, null, false);
                mBinding.display.addView(binding.getRoot());
                binding.text.setText(FormatUtil.formatNumber(v));
            }

            // A new helper is needed because the row's child views were replaced.
            mDisplayHelp = new SelectHelper(false);
            mDisplayHelp.quickAddItem(mBinding.display);
            // Re-marks values found in the saved list by equal value, so a choice survives a step
            // change only if that value is still a multiple or the full score.
            if (mSetting.getDisplaySelecteds() != null) {
                for (int i = 0; i < displaySelections.size(); i++) {
                    Double item = displaySelections.get(i);
                    for (Double it : mSetting.getDisplaySelecteds()) {
                        if (item.equals(it)) {
                            mDisplayHelp.setSelect(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Turns the selected positions back into values through displaySelections; with no helper
        // yet an empty list is saved.
        ArrayList<Double> selects = new ArrayList<>();
        if (mDisplayHelp != null) {
            for (Integer index : mDisplayHelp.getSelectIndex()) {
                selects.add(displaySelections.get(index));
            }
        }
        mSetting.setDisplaySelecteds(selects);
        // Persists under the same question id used in init, then the screen closes.
        QuestionSetting.saveSetting(mSetting, String.valueOf(mData.getId()));
        super.onBackPressed();
    }

    @Override
    public boolean isSwipeBackEnable() {
        return false;
    }

    @Override
    public int getActivityFrameWorkLayout() {
        return R.layout.activity_framework_no_banner;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Rapid repeat taps are ignored before any dispatch.
        if (UiUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.banner_back:
                // The banner back button takes the same save path as the system back key.
                onBackPressed();
                break;
        }

    }
}
