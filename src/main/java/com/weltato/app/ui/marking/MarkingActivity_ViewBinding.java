/*
 * Connects twelve views of MarkingActivity to its onClick method and disconnects them in unbind.
 * The constructor looks up each view in the given root, stores it in a field and wraps the call to
 * onClick in a DebouncingOnClickListener. unbind removes every listener and nulls every field, so
 * this object no longer holds the views or the activity.
 */
package com.weltato.app.ui.marking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

/**
 * Binds the banner buttons (back, progress, setting), the shadow, the left action bar and the
 * score bar's submit button to onClick, which tells them apart by view id. Every id is required, so
 * a layout without one of them fails in the constructor.
 */
public class MarkingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    private MarkingActivity target;

    /**
     * Each view field exists only so that unbind can reach the view and clear its listener.
     */
    private View viewShadow;

    private View viewSetting;

    private View viewBannerBack;

    private View viewBannerProgress;

    private View viewActionBest;

    private View viewActionError;

    private View viewActionHide;

    private View viewActionYes;

    private View viewActionNo;

    private View viewActionNotice;

    private View viewActionBack;

    private View viewSettingScoreSure;

    public MarkingActivity_ViewBinding(MarkingActivity target) {
        // Uses the window's decor view as the search root; it contains the activity's content
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public MarkingActivity_ViewBinding(final MarkingActivity target, View source) {
        // Lookups run in field order. If an id is missing, the exception leaves the earlier views
        // bound and the later ones untouched, and no binding object is returned.
        this.target = target;

        View view;
        // The description string is included in the error raised when this view is absent.
        view = Utils.findRequiredView(source, R.id.shadow, "method 'onClick'");
        viewShadow = view;
        // Debounced: after one click, clicks on any debounced view are ignored until the main
        // thread re-enables them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.banner_back, "method 'onClick'");
        viewBannerBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.banner_progress, "method 'onClick'");
        viewBannerProgress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.actionBest, "method 'onClick'");
        viewActionBest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.actionError, "method 'onClick'");
        viewActionError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.actionHide, "method 'onClick'");
        viewActionHide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.actionYes, "method 'onClick'");
        viewActionYes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.actionNo, "method 'onClick'");
        viewActionNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.actionNotice, "method 'onClick'");
        viewActionNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.actionBack, "method 'onClick'");
        viewActionBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last lookup, so a layout missing this id fails only after all eleven earlier listeners
        // are set.
        view = Utils.findRequiredView(source, R.id.settingScoreSure, "method 'onClick'");
        viewSettingScoreSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second call, because target is null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views, so the binding counts as used up even if a later line throws.
        target = null;

        // Removing the listeners means clicks after unbind no longer reach the activity.
        viewShadow.setOnClickListener(null);
        viewShadow = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewBannerBack.setOnClickListener(null);
        viewBannerBack = null;
        viewBannerProgress.setOnClickListener(null);
        viewBannerProgress = null;
        viewActionBest.setOnClickListener(null);
        viewActionBest = null;
        viewActionError.setOnClickListener(null);
        viewActionError = null;
        viewActionHide.setOnClickListener(null);
        viewActionHide = null;
        viewActionYes.setOnClickListener(null);
        viewActionYes = null;
        viewActionNo.setOnClickListener(null);
        viewActionNo = null;
        viewActionNotice.setOnClickListener(null);
        viewActionNotice = null;
        viewActionBack.setOnClickListener(null);
        viewActionBack = null;
        // Last view released; after this the binding holds no references.
        viewSettingScoreSure.setOnClickListener(null);
        viewSettingScoreSure = null;
    }
}
