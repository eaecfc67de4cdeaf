/*
 * Declares the typed view fields for the left-action layout and the static helpers that create a
 * binding for it or attach one to an existing view. The constructor only stores the views it is
 * given. The inflate and bind helpers resolve R.layout.marking_activity_left_action through
 * ViewDataBinding and cast the result to this type.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class MarkingActivityLeftActionBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor. The concrete subclass passes the
     * views in the order of its slot table.
     */
    @NonNull
    public final TextView actionBack;
    @NonNull
    public final TextView actionBest;
    @NonNull
    public final TextView actionError;
    @NonNull
    public final TextView actionHide;
    @NonNull
    public final TextView actionNo;
    @NonNull
    public final TextView actionNotice;
    @NonNull
    public final TextView actionYes;
    @NonNull
    public final LinearLayout leftActionWrap;
    /**
     * _localFieldCount is the number of observed fields the superclass tracks; the concrete
     * subclass passes 0 here.
     */
    protected MarkingActivityLeftActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBack, TextView actionBest, TextView actionError, TextView actionHide, TextView actionNo, TextView actionNotice, TextView actionYes, LinearLayout leftActionWrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBack = actionBack;
        this.actionBest = actionBest;
        this.actionError = actionError;
        this.actionHide = actionHide;
        this.actionNo = actionNo;
        this.actionNotice = actionNotice;
        this.actionYes = actionYes;
        this.leftActionWrap = leftActionWrap;
    }
    @NonNull
    public static MarkingActivityLeftActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default component. With attachToRoot true the layout is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivityLeftActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarkingActivityLeftActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity_left_action, root, attachToRoot, component);
    }
    @NonNull
    public static MarkingActivityLeftActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned tree is detached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivityLeftActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, which is the same as the three-argument overload called
        // without a parent.
        return (MarkingActivityLeftActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity_left_action, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static MarkingActivityLeftActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkingActivityLeftActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to build for the view; the result is then
        // cast to this type.
        return (MarkingActivityLeftActionBinding)bind(component, view, R.layout.marking_activity_left_action);
    }
}
