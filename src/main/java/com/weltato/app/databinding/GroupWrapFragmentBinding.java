/*
 * Exposes the two tab text views and the ViewPager of group_wrap_fragment as final typed fields.
 * The static inflate overloads create a new tree from R.layout.group_wrap_fragment, and the bind
 * overloads wrap a tree that already exists. Overloads without a component argument forward
 * DataBindingUtil's default component. The subclass finds the views and passes them up through the
 * protected constructor, the only place the fields are set.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltato.app.R;

/**
 * Two tabs above a pager in group_wrap_fragment.
 */
public abstract class GroupWrapFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tab0;
    @NonNull
    public final TextView tab1;
    @NonNull
    public final ViewPager viewPager;
    /**
     * tab0, tab1 and viewPager arrive from the subclass's lookup slots 1, 2 and 3.
     */
    protected GroupWrapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tab0, TextView tab1, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab0 = tab0;
        this.tab1 = tab1;
        this.viewPager = viewPager;
    }
    @NonNull
    public static GroupWrapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupWrapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library returns the general binding type, hence the cast to this layout's class.
        return (GroupWrapFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_wrap_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static GroupWrapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupWrapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (GroupWrapFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_wrap_fragment, null, false, component);
    }
    public static GroupWrapFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupWrapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id pairs the existing view with this binding type.
        return (GroupWrapFragmentBinding)bind(component, view, R.layout.group_wrap_fragment);
    }
}
