/*
 * Connects the buttons of MarkingArbitrationActivity to its two click handlers and undoes this in
 * unbind. The constructor finds each required view in the source view, stores it in a field and
 * sets a debouncing listener that forwards the tapped view. Four controls go to onClick: banner
 * back, settingScoreSure, scoreSure and setting. The other sixteen (scoreAll, scoreNone,
 * scoreClear, the ten digit keys and the three action keys) go to onScoreClick, which has to tell
 * them apart by the view it receives. unbind must run at most once, after the constructor.
 */
package com.weltato.app.ui.marking.arbittration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MarkingArbitrationActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the clicks; set to null in unbind, which also marks the bindings as
     * cleared.
     */
    private MarkingArbitrationActivity target;

    /**
     * Each view field below holds one bound control so unbind can remove its listener; there are
     * twenty, one per findRequiredView call.
     */
    private View view2131296319;

    private View view2131296718;

    private View view2131296692;

    private View view2131296716;

    private View view2131296677;

    private View view2131296681;

    private View view2131296678;

    private View view2131296682;

    private View view2131296683;

    private View view2131296684;

    private View view2131296685;

    private View view2131296686;

    private View view2131296687;

    private View view2131296688;

    private View view2131296689;

    private View view2131296690;

    private View view2131296691;

    private View view2131296674;

    private View view2131296675;

    private View view2131296676;

    public MarkingArbitrationActivity_ViewBinding(MarkingArbitrationActivity target) {
        // Searches the whole window from the decor view, so the activity's layout must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MarkingArbitrationActivity_ViewBinding(final MarkingArbitrationActivity target,
                                                  View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given method text in its message when an id is missing,
        // so every id here must exist in the searched layout.
        view = Utils.findRequiredView(source, R.id.banner_back, "method 'onClick'");
        view2131296319 = view;
        // The debouncing listener drops taps that arrive too close together before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // First of the two confirm-style buttons; like banner back, it is routed to onClick, which
        // must switch on the view id.
        view = Utils.findRequiredView(source, R.id.settingScoreSure, "method 'onClick'");
        view2131296718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scoreSure, "method 'onClick'");
        view2131296692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last of the four controls sent to onClick.
        view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
        view2131296716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on every control is routed to onScoreClick instead of onClick.
        view = Utils.findRequiredView(source, R.id.scoreAll, "method 'onScoreClick'");
        view2131296677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(p0);
            }
        });
        // scoreAll, scoreNone and scoreClear share onScoreClick with the keypad, so that handler
        // tells them apart only by view id.
        view = Utils.findRequiredView(source, R.id.scoreNone, "method 'onScoreClick'");
        view2131296681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scoreClear, "method 'onScoreClick'");
        view2131296678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(p0);
            }
        });
        // The ten digit keys scoreNum0 to scoreNum9 follow, each bound the same way to
        // onScoreClick.
        view = Utils.findRequiredView(source, R.id.scoreNum0, "method 'onScoreClick'");
        view2131296682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scoreNum1, "method 'onScoreClick'");
        view2131296683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scoreNum2, "method 'onScoreClick'");
        view2131296684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scoreNum3, "method 'onScoreClick'");
        view2131296685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scoreNum4, "method 'onScoreClick'");
        view2131296686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scoreNum5, "method 'onScoreClick'");
        view2131296687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scoreNum6, "method 'onScoreClick'");
        view2131296688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scoreNum7, "method 'onScoreClick'");
        view2131296689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scoreNum8, "method 'onScoreClick'");
        view2131296690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scoreNum9, "method 'onScoreClick'");
        view2131296691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(p0);
            }
        });
        // The three action keys, scoreAction0 to scoreAction2, also go to onScoreClick.
        view = Utils.findRequiredView(source, R.id.scoreAction0, "method 'onScoreClick'");
        view2131296674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scoreAction1, "method 'onScoreClick'");
        view2131296675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scoreAction2, "method 'onScoreClick'");
        view2131296676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Throwing on a second call keeps the fields from being used after they were nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each stored view has its listener removed and its reference dropped, in the same order
        // the constructor bound them, so no listener keeps the activity reachable.
        view2131296319.setOnClickListener(null);
        view2131296319 = null;
        view2131296718.setOnClickListener(null);
        view2131296718 = null;
        view2131296692.setOnClickListener(null);
        view2131296692 = null;
        view2131296716.setOnClickListener(null);
        view2131296716 = null;
        view2131296677.setOnClickListener(null);
        view2131296677 = null;
        view2131296681.setOnClickListener(null);
        view2131296681 = null;
        view2131296678.setOnClickListener(null);
        view2131296678 = null;
        view2131296682.setOnClickListener(null);
        view2131296682 = null;
        view2131296683.setOnClickListener(null);
        view2131296683 = null;
        view2131296684.setOnClickListener(null);
        view2131296684 = null;
        view2131296685.setOnClickListener(null);
        view2131296685 = null;
        view2131296686.setOnClickListener(null);
        view2131296686 = null;
        view2131296687.setOnClickListener(null);
        view2131296687 = null;
        view2131296688.setOnClickListener(null);
        view2131296688 = null;
        view2131296689.setOnClickListener(null);
        view2131296689 = null;
        view2131296690.setOnClickListener(null);
        view2131296690 = null;
        view2131296691.setOnClickListener(null);
        view2131296691 = null;
        // The last three views are the action keys, released like the rest.
        view2131296674.setOnClickListener(null);
        view2131296674 = null;
        view2131296675.setOnClickListener(null);
        view2131296675 = null;
        view2131296676.setOnClickListener(null);
        view2131296676 = null;
    }
}
