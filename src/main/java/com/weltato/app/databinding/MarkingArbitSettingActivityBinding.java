/*
 * Exposes six views of the arbitration settings screen layout and creates bindings for that
 * layout: a back ImageView, a FlowLayout named display and four LinearLayouts. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.marking_arbit_setting_activity,
 * and the bind overloads wrap an existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the located views to the constructor.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltato.app.R;
import com.weltato.core.widget.FlowLayout;

public abstract class MarkingArbitSettingActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerBack;
    /**
     * Typed as the FlowLayout from com.weltato.core.widget, so the layout must use that class for
     * this id.
     */
    @NonNull
    public final FlowLayout display;
    @NonNull
    public final LinearLayout interval;
    @NonNull
    public final LinearLayout interval1;
    @NonNull
    public final LinearLayout screen;
    @NonNull
    public final LinearLayout submitType;
    /**
     * Arguments arrive in field-name order, and all six references are final once stored.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected MarkingArbitSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerBack, FlowLayout display, LinearLayout interval, LinearLayout interval1, LinearLayout screen, LinearLayout submitType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBack = bannerBack;
        this.display = display;
        this.interval = interval;
        this.interval1 = interval1;
        this.screen = screen;
        this.submitType = submitType;
    }
    @NonNull
    public static MarkingArbitSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingArbitSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarkingArbitSettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_arbit_setting_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MarkingArbitSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingArbitSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MarkingArbitSettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_arbit_setting_activity, null, false, component);
    }
    /**
     * Wraps a view tree already built from marking_arbit_setting_activity.
     */
    public static MarkingArbitSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkingArbitSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarkingArbitSettingActivityBinding)bind(component, view, R.layout.marking_arbit_setting_activity);
    }
}
