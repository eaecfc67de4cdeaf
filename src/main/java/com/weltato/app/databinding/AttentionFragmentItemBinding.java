/*
 * Exposes the single TextView of the attention_fragment_item layout and creates or attaches
 * bindings for it. Every inflate overload leads into ViewDataBinding.inflateInternal with
 * R.layout.attention_fragment_item, and both bind overloads lead into the base bind keyed by the
 * same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the view found in the
 * inflated tree through the protected constructor.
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
 * One student-name chip of attention_fragment.
 */
public abstract class AttentionFragmentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;
    /**
     * Subclasses pass the found view in; _localFieldCount tells the base how many observable local
     * fields it tracks.
     */
    protected AttentionFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    @NonNull
    public static AttentionFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttentionFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return (AttentionFragmentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attention_fragment_item, root, attachToRoot, component);
    }
    @NonNull
    public static AttentionFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttentionFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the item root comes back detached and
        // its layout params are not resolved against any container.
        return (AttentionFragmentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attention_fragment_item, null, false, component);
    }
    public static AttentionFragmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttentionFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttentionFragmentItemBinding)bind(component, view, R.layout.attention_fragment_item);
    }
}
