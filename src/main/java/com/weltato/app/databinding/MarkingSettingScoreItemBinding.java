/*
 * Declares the single TextView reference of the marking_setting_score_item layout and the static
 * factories that create the binding. They either inflate that layout or wrap an already inflated
 * root. Each factory passes R.layout.marking_setting_score_item to ViewDataBinding and casts the
 * result to this abstract type, whose subclass supplies the view.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class MarkingSettingScoreItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;
    /**
     * _localFieldCount is forwarded so ViewDataBinding can size its table of observed fields; text
     * is stored once and never reassigned.
     */
    protected MarkingSettingScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    @NonNull
    public static MarkingSettingScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. attachToRoot decides whether the new
        // row is added to root or only takes its layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingSettingScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarkingSettingScoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_setting_score_item, root, attachToRoot, component);
    }
    @NonNull
    public static MarkingSettingScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingSettingScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MarkingSettingScoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_setting_score_item, null, false, component);
    }
    public static MarkingSettingScoreItemBinding bind(@NonNull View view) {
        // Wraps an existing root view of this layout without inflating anything new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkingSettingScoreItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarkingSettingScoreItemBinding)bind(component, view, R.layout.marking_setting_score_item);
    }
}
