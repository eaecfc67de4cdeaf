/*
 * Exposes final references to the seven id'd views of message_list_item and static factories that
 * inflate that layout or bind an existing root. Each factory is routed through ViewDataBinding
 * with R.layout.message_list_item and cast to this abstract type. A concrete subclass locates the
 * views and passes them through the protected constructor in alphabetical field order.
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

/**
 * One notice row of message_list_item.
 */
public abstract class MessageListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    /**
     * firstSpace and unread are plain Views, so only View methods such as visibility apply without
     * a cast.
     */
    @NonNull
    public final View firstSpace;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView type;
    @NonNull
    public final LinearLayout typeBg;
    @NonNull
    public final View unread;
    /**
     * Each parameter is stored unchanged; _localFieldCount goes to ViewDataBinding to size its
     * observer table.
     */
    protected MessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, View firstSpace, TextView time, TextView title, TextView type, LinearLayout typeBg, View unread) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.firstSpace = firstSpace;
        this.time = time;
        this.title = title;
        this.type = type;
        this.typeBg = typeBg;
        this.unread = unread;
    }
    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. attachToRoot decides whether the row
        // is added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MessageListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MessageListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_list_item, null, false, component);
    }
    public static MessageListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated message_list_item tree; the binding found or
        // created for it is cast to this type.
        return (MessageListItemBinding)bind(component, view, R.layout.message_list_item);
    }
}
