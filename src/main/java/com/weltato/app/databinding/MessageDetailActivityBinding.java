/*
 * Holds final references to the ten id'd views of message_detail_activity and offers static
 * factories that either inflate that layout or bind an existing root. All factories are routed
 * through ViewDataBinding with R.layout.message_detail_activity and cast back to this abstract
 * type. A concrete subclass locates the views and passes them to the protected constructor in its
 * fixed parameter order.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;

/**
 * Header texts, HTML body and reply/recipient footer of message_detail_activity.
 */
public abstract class MessageDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout footer;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View footerDiv;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView reply;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView user;
    @NonNull
    public final LinearLayout userList;
    @NonNull
    public final TextView view;
    /**
     * A WebView reference that the binding stores; nothing in the binding loads content into it.
     */
    @NonNull
    public final WebView web;
    /**
     * Parameters come in alphabetical field order, not layout order. A subclass must pass its
     * views in exactly this order, or views land in the wrong fields.
     */
    protected MessageDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout footer, View footerDiv, TextView num, TextView reply, TextView time, TextView title, TextView user, LinearLayout userList, TextView view, WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.footerDiv = footerDiv;
        this.num = num;
        this.reply = reply;
        this.time = time;
        this.title = title;
        this.user = user;
        this.userList = userList;
        this.view = view;
        this.web = web;
    }
    @NonNull
    public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MessageDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_detail_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the root unattached and without container layout
        // parameters.
        return (MessageDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_detail_activity, null, false, component);
    }
    public static MessageDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // view must already be the root of a message_detail_activity tree; the returned binding is
        // cast to this type.
        return (MessageDetailActivityBinding)bind(component, view, R.layout.message_detail_activity);
    }
}
