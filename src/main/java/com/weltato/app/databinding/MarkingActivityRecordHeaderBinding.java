/*
 * Base type for the record-header layout. It has no view fields, only static inflate and bind
 * helpers. The helpers look up R.layout.marking_activity_record_header through ViewDataBinding and
 * cast what comes back to this type, so callers receive the binding that the lookup builds for
 * that layout.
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

public abstract class MarkingActivityRecordHeaderBinding extends ViewDataBinding {
    /**
     * Forwards the observed-field count to the superclass; the shown subclass uses 0.
     */
    protected MarkingActivityRecordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static MarkingActivityRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, root only lends layout
        // parameters to the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivityRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarkingActivityRecordHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity_record_header, root, attachToRoot, component);
    }
    @NonNull
    public static MarkingActivityRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: the returned tree is not attached to any view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivityRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no root and false, so the tree is inflated unattached.
        return (MarkingActivityRecordHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity_record_header, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static MarkingActivityRecordHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkingActivityRecordHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id directs the lookup to the matching binding, which is then cast.
        return (MarkingActivityRecordHeaderBinding)bind(component, view, R.layout.marking_activity_record_header);
    }
}
