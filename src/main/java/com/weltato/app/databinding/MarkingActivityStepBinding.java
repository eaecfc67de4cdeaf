/*
 * Exposes the single container view of the marking step layout and creates bindings for it. Every
 * inflate path reaches ViewDataBinding.inflateInternal with R.layout.marking_activity_step, and
 * the bind paths wrap a view that was inflated earlier. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass constructor supplies stepWrap after locating
 * it.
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

import com.weltato.app.R;

public abstract class MarkingActivityStepBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout stepWrap;
    /**
     * stepWrap is final, so the same LinearLayout is returned for the life of the binding.
     */
    protected MarkingActivityStepBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout stepWrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepWrap = stepWrap;
    }
    @NonNull
    public static MarkingActivityStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivityStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarkingActivityStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity_step, root, attachToRoot, component);
    }
    @NonNull
    public static MarkingActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivityStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MarkingActivityStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity_step, null, false, component);
    }
    /**
     * Wraps a view tree built from marking_activity_step rather than inflating a new one.
     */
    public static MarkingActivityStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkingActivityStepBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarkingActivityStepBinding)bind(component, view, R.layout.marking_activity_step);
    }
}
