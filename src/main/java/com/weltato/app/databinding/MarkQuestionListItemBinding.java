/*
 * Gives typed access to the single text view of mark_question_list_item, plus static factories for
 * its binding. The short overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass this layout id to ViewDataBinding. The concrete subclass hands the
 * mapped TextView to the protected constructor.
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

public abstract class MarkQuestionListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;
    /**
     * Only text is exposed; the layout's root is reached through getRoot, since no field holds it
     * here.
     */
    protected MarkQuestionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    @NonNull
    public static MarkQuestionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkQuestionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chosen here decides which concrete binding inflateInternal produces.
        return (MarkQuestionListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mark_question_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static MarkQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkQuestionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MarkQuestionListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mark_question_list_item, null, false, component);
    }
    /**
     * Binds an existing view from mark_question_list_item using the default component.
     */
    public static MarkQuestionListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkQuestionListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarkQuestionListItemBinding)bind(component, view, R.layout.mark_question_list_item);
    }
}
