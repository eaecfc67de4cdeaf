/*
 * Exposes the container view of the marking sub-question layout and creates bindings for it. Each
 * inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.marking_activity_sub_question, and the bind overloads wrap an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The subclass supplies
 * subQuestionWrap after locating it in the tree.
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

public abstract class MarkingActivitySubQuestionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout subQuestionWrap;
    /**
     * subQuestionWrap is final and is set only here, so callers always see the same LinearLayout.
     */
    protected MarkingActivitySubQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout subQuestionWrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subQuestionWrap = subQuestionWrap;
    }
    @NonNull
    public static MarkingActivitySubQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivitySubQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarkingActivitySubQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity_sub_question, root, attachToRoot, component);
    }
    @NonNull
    public static MarkingActivitySubQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivitySubQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MarkingActivitySubQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity_sub_question, null, false, component);
    }
    /**
     * Wraps a view tree built from marking_activity_sub_question instead of inflating a new one.
     */
    public static MarkingActivitySubQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkingActivitySubQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarkingActivitySubQuestionBinding)bind(component, view, R.layout.marking_activity_sub_question);
    }
}
