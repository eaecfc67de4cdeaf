/*
 * Exposes the four id-bearing views of the marking settings layout and creates bindings for that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.marking_activity_setting, and both bind overloads wrap a view that was inflated
 * earlier. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The concrete subclass calls the constructor and supplies the views it has already located.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class MarkingActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView settingScoreSure;
    @NonNull
    public final LinearLayout settingScoreWrap;
    @NonNull
    public final ScrollView settingScrollView;
    @NonNull
    public final LinearLayout settingWrap;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the views arrive already cast by the
     * subclass. The fields are final, so each reference is fixed once construction ends.
     */
    protected MarkingActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView settingScoreSure, LinearLayout settingScoreWrap, ScrollView settingScrollView, LinearLayout settingWrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingScoreSure = settingScoreSure;
        this.settingScoreWrap = settingScoreWrap;
        this.settingScrollView = settingScrollView;
        this.settingWrap = settingWrap;
    }
    @NonNull
    public static MarkingActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarkingActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static MarkingActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MarkingActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity_setting, null, false, component);
    }
    /**
     * Use this when the settings view tree already exists and only the typed references are
     * needed.
     */
    public static MarkingActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkingActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarkingActivitySettingBinding)bind(component, view, R.layout.marking_activity_setting);
    }
}
