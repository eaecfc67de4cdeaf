/*
 * Gives typed access to the views of marking_page_activity, including an EmojiPhotoView and two
 * nested bindings for included layouts. Static factories either inflate the layout or bind an
 * existing view. Overloads without a component forward DataBindingUtil's default component. The
 * overloads that take one call ViewDataBinding with R.layout.marking_page_activity and cast the
 * result. Unlike the plain views, stepLayout and subQuestionLayout are bindings in their own
 * right, and their views are reached through them.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;
import com.weltato.app.ui.marking.widget.EmojiPhotoView;

public abstract class MarkingPageActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout empty;
    @NonNull
    public final EmojiPhotoView image;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final ImageView spFlag;
    /**
     * Binding of the included step layout. Its views are reached through this object, not through
     * fields of this class.
     */
    @NonNull
    public final MarkingActivityStepBinding stepLayout;
    /**
     * Binding of the included sub-question layout, reached the same way as stepLayout.
     */
    @NonNull
    public final MarkingActivitySubQuestionBinding subQuestionLayout;
    /**
     * The concrete subclass passes a local field count of 2 here, one for each nested binding.
     */
    protected MarkingPageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout empty, EmojiPhotoView image, TextView scoreView, ImageView spFlag, MarkingActivityStepBinding stepLayout, MarkingActivitySubQuestionBinding subQuestionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.image = image;
        this.scoreView = scoreView;
        this.spFlag = spFlag;
        this.stepLayout = stepLayout;
        this.subQuestionLayout = subQuestionLayout;
    }
    @NonNull
    public static MarkingPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and the binding returned for this layout is cast to this type.
        return (MarkingPageActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_page_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MarkingPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add the returned root view itself.
        return (MarkingPageActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_page_activity, null, false, component);
    }
    public static MarkingPageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkingPageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a marking_page_activity tree.
        return (MarkingPageActivityBinding)bind(component, view, R.layout.marking_page_activity);
    }
}
