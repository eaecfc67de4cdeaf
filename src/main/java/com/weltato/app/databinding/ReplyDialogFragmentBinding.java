/*
 * Exposes the content edit field and the notice and submit text views of reply_dialog_fragment as
 * typed fields, with static helpers to inflate that layout or bind an already inflated view. The
 * helpers without a component fetch DataBindingUtil's default component and forward to the
 * component-taking variant. That variant hands R.layout.reply_dialog_fragment to the data binding
 * library and casts the result.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.weltato.app.R;

/**
 * Reply input of reply_dialog_fragment.
 */
public abstract class ReplyDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText content;
    @NonNull
    public final TextView notice;
    @NonNull
    public final TextView submit;
    /**
     * Views arrive from the subclass after it has located them in the tree; content is the only
     * editable view of the three, typed as EditText.
     */
    protected ReplyDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText content, TextView notice, TextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.notice = notice;
        this.submit = submit;
    }
    @NonNull
    public static ReplyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReplyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to the given parent; with a null
        // parent nothing can be attached.
        return (ReplyDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reply_dialog_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ReplyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReplyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return (ReplyDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reply_dialog_fragment, null, false, component);
    }
    public static ReplyDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReplyDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view inflated from reply_dialog_fragment; the layout id tells the library
        // which binding class to build.
        return (ReplyDialogFragmentBinding)bind(component, view, R.layout.reply_dialog_fragment);
    }
}
