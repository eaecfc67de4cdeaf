/*
 * Holds the activity_web_view layout's webWrap LinearLayout and builds the binding, either by
 * inflating that layout or by attaching to a view already inflated from it. Each short overload
 * adds DataBindingUtil's default component and delegates to its deprecated twin, whose result from
 * ViewDataBinding is cast to this type.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

    public final LinearLayout webWrap;

    /**
     * The superclass keeps the root and the component; this constructor only stores the view that
     * a subclass found.
     */
    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout webWrap
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webWrap = webWrap;
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // The layout id selects what to inflate. root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return (ActivityWebViewBinding)ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, com.weltato.app.R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }
    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityWebViewBinding)ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, com.weltato.app.R.layout.activity_web_view, null, false, bindingComponent);
    }
    public static ActivityWebViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebViewBinding bind(View view, Object bindingComponent) {
        // Returns the binding for view, typed as this class. A binding for another layout would
        // fail the cast.
        return (ActivityWebViewBinding)bind(bindingComponent, view, com.weltato.app.R.layout.activity_web_view);
    }
}
