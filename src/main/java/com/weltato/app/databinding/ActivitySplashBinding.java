/*
 * Gives typed access to the activity_splash layout through its one exposed view, the ver TextView,
 * and offers static factories that create or attach the binding. The overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding and cast what comes back.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    public final TextView ver;

    /**
     * Subclasses find ver in the inflated tree and pass it here. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ver
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ver = ver;
    }

    /**
     * With attachToRoot true the new tree is added to root. With false, root only lends its layout
     * parameters.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (ActivitySplashBinding)ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, com.weltato.app.R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the result is not attached and gets no container
        // layout parameters.
        return (ActivitySplashBinding)ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, com.weltato.app.R.layout.activity_splash, null, false, bindingComponent);
    }
    public static ActivitySplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(View view, Object bindingComponent) {
        return (ActivitySplashBinding)bind(bindingComponent, view, com.weltato.app.R.layout.activity_splash);
    }
}
