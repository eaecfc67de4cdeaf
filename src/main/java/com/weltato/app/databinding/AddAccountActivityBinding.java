/*
 * Gives a typed handle on the add_account_activity layout, exposing two TextViews, add and cancel,
 * and three EditTexts, phone, pwd and pwd1. Callers get it through the static inflate or bind
 * overloads. Those without a component argument use DataBindingUtil's default and defer to the
 * deprecated versions, which pass the layout id to ViewDataBinding and cast the result.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

public abstract class AddAccountActivityBinding extends ViewDataBinding {

    public final TextView add;

    public final TextView cancel;

    public final EditText phone;

    public final EditText pwd;

    public final EditText pwd1;

    /**
     * Parameters come in the fields' alphabetical order, not the order of the views in the layout,
     * so subclasses must pass each view in its matching position.
     */
    protected AddAccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView add, TextView cancel, EditText phone, EditText pwd, EditText pwd1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.cancel = cancel;
        this.phone = phone;
        this.pwd = pwd;
        this.pwd1 = pwd1;
    }

    public static AddAccountActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddAccountActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // root may be null when attachToRoot is false; LayoutInflater then produces no layout
        // parameters for the new root.
        return (AddAccountActivityBinding)ViewDataBinding.<AddAccountActivityBinding>inflateInternal(inflater, com.weltato.app.R.layout.add_account_activity, root, attachToRoot, bindingComponent);
    }
    public static AddAccountActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddAccountActivityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AddAccountActivityBinding)ViewDataBinding.<AddAccountActivityBinding>inflateInternal(inflater, com.weltato.app.R.layout.add_account_activity, null, false, bindingComponent);
    }
    public static AddAccountActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddAccountActivityBinding bind(View view, Object bindingComponent) {
        // view must come from add_account_activity; a binding of another type fails the cast with
        // ClassCastException.
        return (AddAccountActivityBinding)bind(bindingComponent, view, com.weltato.app.R.layout.add_account_activity);
    }
}
