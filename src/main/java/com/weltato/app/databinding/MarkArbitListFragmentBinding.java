/*
 * Holds a RecyclerView and a LinearLayout from the mark arbit list fragment layout. It offers
 * static factories that inflate R.layout.mark_arbit_list_fragment or wrap a view already inflated
 * from it. Overloads without a component argument fill in DataBindingUtil's default component and
 * delegate. The component-taking inflate overloads cast the result of inflateInternal to this
 * type.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.weltato.app.R;

public abstract class MarkArbitListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LinearLayout wrap;
    /**
     * recycler and wrap are assigned once by position; the local field count goes to
     * ViewDataBinding to size its observer tracking.
     */
    protected MarkArbitListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, LinearLayout wrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.wrap = wrap;
    }
    @NonNull
    public static MarkArbitListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkArbitListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root, as with
        // LayoutInflater.
        return (MarkArbitListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mark_arbit_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MarkArbitListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkArbitListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply LayoutParams.
        return (MarkArbitListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mark_arbit_list_fragment, null, false, component);
    }
    public static MarkArbitListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkArbitListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from mark_arbit_list_fragment; the binding found for it is
        // cast to this type.
        return (MarkArbitListFragmentBinding)bind(component, view, R.layout.mark_arbit_list_fragment);
    }
}
