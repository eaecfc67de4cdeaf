/*
 * Binds the attention_fragment layout, exposing a TextView, sendMessage, and two FlowLayout
 * containers, wrap0 and wrap1. The static factories either inflate the layout or attach to an
 * existing view of it. Overloads lacking a component argument take DataBindingUtil's default and
 * delegate to the deprecated ones, which give ViewDataBinding the layout id and cast what it
 * returns.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltato.core.widget.FlowLayout;

public abstract class AttentionFragmentBinding extends ViewDataBinding {

    public final TextView sendMessage;

    public final FlowLayout wrap0;

    public final FlowLayout wrap1;

    /**
     * Views arrive in the alphabetical order of the field names: sendMessage, wrap0, wrap1. wrap0
     * and wrap1 share a type, so swapping them still compiles.
     */
    protected AttentionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView sendMessage, FlowLayout wrap0, FlowLayout wrap1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendMessage = sendMessage;
        this.wrap0 = wrap0;
        this.wrap1 = wrap1;
    }

    public static AttentionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttentionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // With a null root, attachToRoot has no effect and LayoutInflater produces no layout
        // parameters for the new root.
        return (AttentionFragmentBinding)ViewDataBinding.<AttentionFragmentBinding>inflateInternal(inflater, com.weltato.app.R.layout.attention_fragment, root, attachToRoot, bindingComponent);
    }
    public static AttentionFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttentionFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached, with a null parent and false, so the caller decides where the root
        // view goes.
        return (AttentionFragmentBinding)ViewDataBinding.<AttentionFragmentBinding>inflateInternal(inflater, com.weltato.app.R.layout.attention_fragment, null, false, bindingComponent);
    }
    public static AttentionFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttentionFragmentBinding bind(View view, Object bindingComponent) {
        // Attaches to a view inflated from attention_fragment and casts the result to this type.
        return (AttentionFragmentBinding)bind(bindingComponent, view, com.weltato.app.R.layout.attention_fragment);
    }
}
