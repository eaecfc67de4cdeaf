/*
 * Exposes the avatar image and the name and role text views of the message_user_list_item layout,
 * with static factories that inflate that layout or bind an existing view. The short inflate and
 * bind overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take a component. In those, ViewDataBinding.inflateInternal or bind does the
 * work, and the result is cast to this type.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltato.app.R;

/**
 * One recipient row of message_user_list_item.
 */
public abstract class MessageUserListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView role;
    /**
     * Only stores the three views the subclass has already located; the base constructor receives
     * the root and the observed-field count first.
     */
    protected MessageUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView name, TextView role) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.name = name;
        this.role = role;
    }
    @NonNull
    public static MessageUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new row is added to root. In either case, a non-null root
        // supplies the layout params.
        return (MessageUserListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_user_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static MessageUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MessageUserListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_user_list_item, null, false, component);
    }
    public static MessageUserListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageUserListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageUserListItemBinding)bind(component, view, R.layout.message_user_list_item);
    }
}
