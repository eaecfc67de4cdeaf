/*
 * Base type for the progress-header layout. It exposes no view fields and only offers inflate and
 * bind helpers. Each helper resolves R.layout.marking_activity_progress_header through
 * ViewDataBinding and casts the result to this type, so the returned object is whatever binding
 * the lookup creates for that layout.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltato.app.R;

public abstract class MarkingActivityProgressHeaderBinding extends ViewDataBinding {
    /**
     * _localFieldCount tells the superclass how many observed fields to track; the concrete
     * subclass passes 0.
     */
    protected MarkingActivityProgressHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static MarkingActivityProgressHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component. attachToRoot decides whether the new tree
        // is added to root or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivityProgressHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarkingActivityProgressHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity_progress_header, root, attachToRoot, component);
    }
    @NonNull
    public static MarkingActivityProgressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is a detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivityProgressHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false matches an unattached inflate from the other overload.
        return (MarkingActivityProgressHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity_progress_header, null, false, component);
    }
    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static MarkingActivityProgressHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkingActivityProgressHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects which binding the lookup creates for the view.
        return (MarkingActivityProgressHeaderBinding)bind(component, view, R.layout.marking_activity_progress_header);
    }
}
