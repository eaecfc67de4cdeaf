/*
 * Holds typed references to the four located views of group_person_list_fragment: the add and
 * delete text views, the refresh layout and its RecyclerView. Callers obtain an instance through
 * the static inflate or bind methods. All of them route to the library with
 * R.layout.group_person_list_fragment, using DataBindingUtil's default component when none is
 * given. The concrete subclass supplies the views from its lookup array and assigns them once, so
 * the public fields stay final for the binding's life.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltato.app.R;

/**
 * Member list of group_person_list_fragment with its delete and add buttons.
 */
public abstract class GroupPersonListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView add;
    @NonNull
    public final TextView delete;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final RecyclerView swipeTarget;
    /**
     * Argument order is add, delete, refresh layout, list; the subclass passes its array slots 4,
     * 3, 1 and 2 in that order.
     */
    protected GroupPersonListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView add, TextView delete, SwipeRefreshLayout swipeLayout, RecyclerView swipeTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.delete = delete;
        this.swipeLayout = swipeLayout;
        this.swipeTarget = swipeTarget;
    }
    @NonNull
    public static GroupPersonListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupPersonListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the general binding type, so the result is cast; with
        // attachToRoot true, the new tree is added to root at once.
        return (GroupPersonListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_person_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static GroupPersonListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupPersonListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view gets no layout parameters from a
        // container until the caller adds it somewhere.
        return (GroupPersonListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_person_list_fragment, null, false, component);
    }
    public static GroupPersonListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupPersonListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps views already inflated from this layout instead of creating new ones.
        return (GroupPersonListFragmentBinding)bind(component, view, R.layout.group_person_list_fragment);
    }
}
