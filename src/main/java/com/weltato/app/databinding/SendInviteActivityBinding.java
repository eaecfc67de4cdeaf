/*
 * Exposes the views of send_invite_activity as typed fields: three action text views, a back text
 * view, a content text view and a FlowLayout called wrap. Static factories inflate that layout or
 * bind to an existing tree. Factories without a component obtain DataBindingUtil's default
 * component and forward to the component-taking factory, which passes
 * R.layout.send_invite_activity to the data binding library.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltato.app.R;
import com.weltato.core.widget.FlowLayout;

/**
 * Class cells, invitation text and share buttons of send_invite_activity.
 */
public abstract class SendInviteActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView action0;
    @NonNull
    public final TextView action1;
    @NonNull
    public final TextView action2;
    @NonNull
    public final TextView back;
    @NonNull
    public final TextView content;
    @NonNull
    public final FlowLayout wrap;
    /**
     * Fields are assigned in the parameter order action0, action1, action2, back, content, wrap;
     * five of them share the TextView type, so a subclass passing them out of order would not be
     * caught by the compiler.
     */
    protected SendInviteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView action0, TextView action1, TextView action2, TextView back, TextView content, FlowLayout wrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action0 = action0;
        this.action1 = action1;
        this.action2 = action2;
        this.back = back;
        this.content = content;
        this.wrap = wrap;
    }
    @NonNull
    public static SendInviteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SendInviteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded unchanged to the library's inflation.
        return (SendInviteActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.send_invite_activity, root, attachToRoot, component);
    }
    @NonNull
    public static SendInviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SendInviteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent and no attachment.
        return (SendInviteActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.send_invite_activity, null, false, component);
    }
    public static SendInviteActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SendInviteActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated send_invite_activity tree instead of creating new views.
        return (SendInviteActivityBinding)bind(component, view, R.layout.send_invite_activity);
    }
}
