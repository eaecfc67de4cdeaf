/*
 * Holds the check image and the name and role text views of the message_person_list_item layout,
 * and offers static inflate and bind entry points that return this type. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one. That overload inflates or binds R.layout.message_person_list_item and casts the
 * result.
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
 * One selectable person row of message_person_list_item.
 */
public abstract class MessagePersonListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView check;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView role;
    /**
     * The views arrive already found and cast by the subclass constructor. _localFieldCount goes
     * straight to ViewDataBinding, where it sizes the table of observed fields.
     */
    protected MessagePersonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView check, TextView name, TextView role) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.name = name;
        this.role = role;
    }
    @NonNull
    public static MessagePersonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessagePersonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MessagePersonListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_person_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static MessagePersonListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessagePersonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row comes back unattached, so the caller
        // must add it to a parent itself.
        return (MessagePersonListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_person_list_item, null, false, component);
    }
    public static MessagePersonListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessagePersonListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already stored on the view, or builds one for
        // R.layout.message_person_list_item; the cast assumes the view was inflated from that
        // layout.
        return (MessagePersonListItemBinding)bind(component, view, R.layout.message_person_list_item);
    }
}
