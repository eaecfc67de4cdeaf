/*
 * Declares the binding type for marking_activity_arbitration, a layout with no id-bearing views to
 * expose. Its static inflate and bind overloads supply DataBindingUtil's default component when
 * none is given. They pass the fixed layout id to ViewDataBinding, which returns the concrete
 * subclass.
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

public abstract class MarkingActivityArbitrationBinding extends ViewDataBinding {
    /**
     * No view fields are declared, so callers reach the layout only through getRoot.
     */
    protected MarkingActivityArbitrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static MarkingActivityArbitrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivityArbitrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here selects which concrete binding inflateInternal creates.
        return (MarkingActivityArbitrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity_arbitration, root, attachToRoot, component);
    }
    @NonNull
    public static MarkingActivityArbitrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivityArbitrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MarkingActivityArbitrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity_arbitration, null, false, component);
    }
    public static MarkingActivityArbitrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkingActivityArbitrationBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an already inflated marking_activity_arbitration view.
        return (MarkingActivityArbitrationBinding)bind(component, view, R.layout.marking_activity_arbitration);
    }
}
