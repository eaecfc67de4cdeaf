/*
 * Defines the three view references of message_group_list_item and the static factories that
 * inflate that layout or bind an existing root of it. Each factory delegates to ViewDataBinding
 * with R.layout.message_group_list_item and casts the result to this abstract type. The concrete
 * subclass supplies the views in the constructor's add, name, wrap order.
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
 * One group cell of message_group_list_item: the group (wrap) or the add cell.
 */
public abstract class MessageGroupListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView add;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout wrap;
    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observer table from it; the three
     * views are stored once and never reassigned.
     */
    protected MessageGroupListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView add, TextView name, LinearLayout wrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.name = name;
        this.wrap = wrap;
    }
    @NonNull
    public static MessageGroupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot set to true adds the cell to
        // root; false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageGroupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MessageGroupListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_group_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static MessageGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageGroupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates a detached cell with no parent container.
        return (MessageGroupListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_group_list_item, null, false, component);
    }
    public static MessageGroupListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageGroupListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated message_group_list_item tree; the result is cast to
        // this type.
        return (MessageGroupListItemBinding)bind(component, view, R.layout.message_group_list_item);
    }
}
