/*
 * Holds the fragmentWrap frame and the sure text view of select_person_activity and offers static
 * factories that inflate that layout or bind to an existing tree built from it. The factories
 * without a component argument supply DataBindingUtil's default component and defer to their
 * component-taking twins. Those twins pass R.layout.select_person_activity to the data binding
 * library.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weltato.app.R;

/**
 * Fragment container and confirm button of select_person_activity.
 */
public abstract class SelectPersonActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentWrap;
    @NonNull
    public final TextView sure;
    /**
     * Takes two views already located by the subclass; fragmentWrap is typed as a FrameLayout, so
     * callers get FrameLayout methods without casting.
     */
    protected SelectPersonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentWrap, TextView sure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentWrap = fragmentWrap;
        this.sure = sure;
    }
    @NonNull
    public static SelectPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, a non-null root
        // still supplies layout params for the new view.
        return (SelectPersonActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_person_activity, root, attachToRoot, component);
    }
    @NonNull
    public static SelectPersonActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectPersonActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the root is returned detached.
        return (SelectPersonActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_person_activity, null, false, component);
    }
    public static SelectPersonActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectPersonActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectPersonActivityBinding)bind(component, view, R.layout.select_person_activity);
    }
}
