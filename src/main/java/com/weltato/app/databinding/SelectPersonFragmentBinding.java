/*
 * Exposes the search field, the swipe refresh container and the recycler list of
 * select_person_fragment as typed fields. It also offers static ways to inflate that layout or
 * bind a tree already inflated from it. Overloads lacking a component look up DataBindingUtil's
 * default component and forward to the overloads that take one. Those overloads give
 * R.layout.select_person_fragment to the data binding library.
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
import android.widget.EditText;

import com.weltato.app.R;

/**
 * Search box and person list of select_person_fragment.
 */
public abstract class SelectPersonFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText search;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final RecyclerView swipeTarget;
    /**
     * The three views are handed in by the subclass; swipeTarget corresponds to the swipe_target
     * id in the layout, the field name being its camel-case form.
     */
    protected SelectPersonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText search, SwipeRefreshLayout swipeLayout, RecyclerView swipeTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.search = search;
        this.swipeLayout = swipeLayout;
        this.swipeTarget = swipeTarget;
    }
    @NonNull
    public static SelectPersonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; a non-null root with attachToRoot false still lets
        // the inflater take layout params from that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectPersonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SelectPersonFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_person_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SelectPersonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectPersonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root: no parent is given and nothing is attached.
        return (SelectPersonFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_person_fragment, null, false, component);
    }
    public static SelectPersonFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectPersonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an inflated view instead of inflating anew; the layout id selects the binding
        // class.
        return (SelectPersonFragmentBinding)bind(component, view, R.layout.select_person_fragment);
    }
}
