/*
 * Wraps the single TextView of marking_error_activity_item in a typed binding, and offers static
 * factories that inflate that layout or bind an existing view. Overloads without a component pass
 * DataBindingUtil's default component on. The overloads that take a component call ViewDataBinding
 * with R.layout.marking_error_activity_item and cast the result to this type.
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

public abstract class MarkingErrorActivityItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;
    /**
     * Keeps the text view supplied by the subclass. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected MarkingErrorActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    @NonNull
    public static MarkingErrorActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingErrorActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the inflated tree is added to it.
        return (MarkingErrorActivityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_error_activity_item, root, attachToRoot, component);
    }
    @NonNull
    public static MarkingErrorActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingErrorActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attachment, so the caller places the returned root view itself.
        return (MarkingErrorActivityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_error_activity_item, null, false, component);
    }
    public static MarkingErrorActivityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkingErrorActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a marking_error_activity_item tree, and the binding found for
        // it is cast to this type.
        return (MarkingErrorActivityItemBinding)bind(component, view, R.layout.marking_error_activity_item);
    }
}
