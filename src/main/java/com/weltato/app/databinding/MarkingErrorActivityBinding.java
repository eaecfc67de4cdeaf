/*
 * Exposes the views of the marking_error_activity layout as typed fields, and offers static
 * factories that either inflate that layout or bind a view that is already inflated. Each factory
 * without a component parameter passes DataBindingUtil's default component to the overload that
 * takes one. Those overloads call ViewDataBinding with R.layout.marking_error_activity and cast
 * the returned binding to this type. A concrete subclass finds the views and hands them to the
 * constructor.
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
import android.widget.TextView;

import com.weltato.app.R;
import com.weltato.core.widget.FlowLayout;

public abstract class MarkingErrorActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView sure;
    @NonNull
    public final FlowLayout wrap;
    /**
     * Stores the four view references the subclass found in the mapped tree. _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected MarkingErrorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, LinearLayout root, TextView sure, FlowLayout wrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.root = root;
        this.sure = sure;
        this.wrap = wrap;
    }
    @NonNull
    public static MarkingErrorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingErrorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the inflated tree is added to it. The
        // result is cast to this type.
        return (MarkingErrorActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_error_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MarkingErrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingErrorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new tree is attached to nothing and the caller
        // must add the returned root itself.
        return (MarkingErrorActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_error_activity, null, false, component);
    }
    public static MarkingErrorActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkingErrorActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from marking_error_activity, and the binding
        // found for it is cast to this type.
        return (MarkingErrorActivityBinding)bind(component, view, R.layout.marking_error_activity);
    }
}
