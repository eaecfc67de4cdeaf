/*
 * Turns taps on a score keypad into calls on a ClickScoreListener. The ten digit keys send whole
 * values 0 to 9, and three fraction keys send fixed fractions. The other keys ask for full marks,
 * no marks, clearing or submitting. Clicks reach onScoreClick through the matching view binding
 * class. The host must call setListener before the keypad is used, because every key goes straight
 * to the stored listener.
 */
package com.weltato.app.ui.marking;

import android.view.View;

import com.weltato.app.R;
import com.weltato.core.util.UiUtils;

import butterknife.OnClick;
import weltato.framework.page.base.BaseFragment;

public class MarkingScoreFragment extends BaseFragment {


    /**
     * Stores the callback that receives every key press; a later call replaces it, so later taps
     * go to the new listener.
     */
    public void setListener(ClickScoreListener listener) {
        this.listener = listener;
    }

    private ClickScoreListener listener;

    @Override
    public int getViewLayout() {
        return R.layout.marking_activity_score;
    }

    @Override
    public void initView() {

    }

    /**
     * Callbacks for the keypad: onClickScore gets the tapped digit as a double, and
     * onClickScoreDecimal gets 0.5, 0.25 or 0.75 depending on the key.
     */
    public interface ClickScoreListener {
        void onClickSubmit();

        void onClickScoreClear();

        void onClickScore(double score);

        void onClickScoreDecimal(double score);

        void onClickScoreAll();

        void onClickScoreNone();
    }

    /**
     * One handler serves all seventeen keys; the id of the clicked view picks the callback and its
     * argument.
     */
    @OnClick({R.id.scoreSure, R.id.scoreAll, R.id.scoreNone, R.id.scoreClear,
            R.id.scoreNum0, R.id.scoreNum1, R.id.scoreNum2, R.id.scoreNum3, R.id.scoreNum4, R.id.scoreNum5, R.id.scoreNum6,R.id.scoreNum7, R.id.scoreNum8, R.id.scoreNum9,
            R.id.scoreAction0, R.id.scoreAction1, R.id.scoreAction2})
    public void onScoreClick(View view) {
        super.onClick(view);
        // UiUtils decides whether this tap counts as a fast repeat of the last one; if it does, no
        // callback runs at all.
        if (UiUtils.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.scoreAll:
                listener.onClickScoreAll();
                break;
            case R.id.scoreNone:
                listener.onClickScoreNone();
                break;
            case R.id.scoreClear:
                listener.onClickScoreClear();
                break;

            // The fraction ids are not in value order: scoreAction0 sends 0.5, scoreAction1 sends
            // 0.25 and scoreAction2 sends 0.75.
            case R.id.scoreAction0:
                listener.onClickScoreDecimal(0.5);
                break;
            case R.id.scoreAction1:
                listener.onClickScoreDecimal(0.25);
                break;
            case R.id.scoreAction2:
                listener.onClickScoreDecimal(0.75);
                break;

            case R.id.scoreSure:
                listener.onClickSubmit();
                break;

            case R.id.scoreNum0:
                listener.onClickScore(0);
                break;
            case R.id.scoreNum1:
                listener.onClickScore(1);
                break;
            case R.id.scoreNum2:
                listener.onClickScore(2);
                break;
            case R.id.scoreNum3:
                listener.onClickScore(3);
                break;
            case R.id.scoreNum4:
                listener.onClickScore(4);
                break;
            case R.id.scoreNum5:
                listener.onClickScore(5);
                break;
            case R.id.scoreNum6:
                listener.onClickScore(6);
                break;
            case R.id.scoreNum7:
                listener.onClickScore(7);
                break;
            case R.id.scoreNum8:
                listener.onClickScore(8);
                break;
            case R.id.scoreNum9:
                listener.onClickScore(9);
                break;

        }
    }
}
