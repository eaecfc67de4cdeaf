/*
 * Exposes the five info text views and the root LinearLayout of mark_record_list_item as final
 * fields, and gives static factories for its binding. Each inflate and bind overload without a
 * component takes DataBindingUtil's default one and forwards to the deprecated variant. That
 * variant passes the fixed layout id to ViewDataBinding, which returns the concrete subclass built
 * from the mapped views.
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

public abstract class MarkRecordListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView info0;
    @NonNull
    public final TextView info1;
    @NonNull
    public final TextView info2;
    @NonNull
    public final TextView info3;
    @NonNull
    public final TextView info4;
    @NonNull
    public final LinearLayout root;
    /**
     * The six views arrive already mapped by the subclass. The order info0 through info4 and then
     * root must match how it reads the bindings array.
     */
    protected MarkRecordListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView info0, TextView info1, TextView info2, TextView info3, TextView info4, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.info0 = info0;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.info4 = info4;
        this.root = root;
    }
    @NonNull
    public static MarkRecordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated row to root right away; false leaves adding it to
        // the caller, for example a list adapter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkRecordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarkRecordListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mark_record_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static MarkRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is inflated without container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkRecordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MarkRecordListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mark_record_list_item, null, false, component);
    }
    public static MarkRecordListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkRecordListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on an already inflated view and casts it to this
        // type.
        return (MarkRecordListItemBinding)bind(component, view, R.layout.mark_record_list_item);
    }
}
