/*
 * Gives typed access to the three located views of group_person_list_item: an ImageView named
 * check and text views for name and role. The static inflate overloads build a new row from
 * R.layout.group_person_list_item and reach inflateInternal, using the default component when none
 * is passed. bind attaches to a row view that was already inflated. The subclass resolves the
 * views and passes them to the protected constructor, which stores them in final fields.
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
 * One group member row of group_person_list_item.
 */
public abstract class GroupPersonListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView check;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView role;
    /**
     * Expects check, name and role in that order, matching slots 1, 2 and 3 of the subclass's
     * lookup array.
     */
    protected GroupPersonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView check, TextView name, TextView role) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.name = name;
        this.role = role;
    }
    @NonNull
    public static GroupPersonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupPersonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Given a parent and attachToRoot false, the row takes that parent's layout parameters but
        // is not added to it.
        return (GroupPersonListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_person_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static GroupPersonListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupPersonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated without any container's layout parameters.
        return (GroupPersonListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_person_list_item, null, false, component);
    }
    public static GroupPersonListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupPersonListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library call returns the general binding type.
        return (GroupPersonListItemBinding)bind(component, view, R.layout.group_person_list_item);
    }
}
