/*
 * Exposes the delete and name TextViews of the send_message_activity_doc_item layout, and builds
 * the binding by inflating that layout or by attaching to an existing view of it. Each overload
 * funnels into a ViewDataBinding helper keyed by the same layout id, and that helper picks the
 * concrete class. The deprecated forms accept an explicit component and the rest pass the default
 * one, so both paths end the same way.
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

/**
 * One attached-document row of send_message_activity_doc_item.
 */
public abstract class SendMessageActivityDocItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView name;
    /**
     * Both fields are set once here from views the subclass found. Parameters arrive as delete
     * then name, and callers must match that order.
     */
    protected SendMessageActivityDocItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView delete, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.name = name;
    }
    @NonNull
    public static SendMessageActivityDocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SendMessageActivityDocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root, but the return value is still this
        // binding and not the parent.
        return (SendMessageActivityDocItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.send_message_activity_doc_item, root, attachToRoot, component);
    }
    @NonNull
    public static SendMessageActivityDocItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SendMessageActivityDocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SendMessageActivityDocItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.send_message_activity_doc_item, null, false, component);
    }
    /**
     * Expects the root view of this layout, and supplies the default component before delegating.
     */
    public static SendMessageActivityDocItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SendMessageActivityDocItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SendMessageActivityDocItemBinding)bind(component, view, R.layout.send_message_activity_doc_item);
    }
}
