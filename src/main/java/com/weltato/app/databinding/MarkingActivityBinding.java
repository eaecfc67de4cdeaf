/*
 * Holds typed handles for the views of marking_activity, plus static factories for its binding.
 * There are fifteen final fields: five TextViews, six FrameLayouts, one LinearLayout, one plain
 * View, and two fields typed as other binding classes. The short inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the fixed
 * layout id to ViewDataBinding, whose concrete subclass fills every field through the protected
 * constructor.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class MarkingActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView bannerBack;
    @NonNull
    public final LinearLayout bannerBox;
    @NonNull
    public final TextView bannerProgress;
    /**
     * Each FrameLayout field is a container in the layout; the subclass only references it and
     * does not fill it.
     */
    @NonNull
    public final FrameLayout bigQuestionFragment;
    /**
     * This field is a binding object rather than a view, so its own fields, not this one, give
     * access to its views.
     */
    @NonNull
    public final MarkingActivityLeftActionBinding leftActionLayout;
    @NonNull
    public final TextView num;
    @NonNull
    public final FrameLayout pageFragment;
    @NonNull
    public final FrameLayout progressFragment;
    @NonNull
    public final FrameLayout recordFragment;
    @NonNull
    public final FrameLayout returnFragment;
    @NonNull
    public final FrameLayout scoreFragment;
    @NonNull
    public final TextView scoreTitle;
    @NonNull
    public final TextView setting;
    /**
     * Another binding object rather than a view; reach its views through its fields.
     */
    @NonNull
    public final MarkingActivitySettingBinding settingLayout;
    /**
     * Typed as plain View, so it exposes only the View API.
     */
    @NonNull
    public final View shadow;
    /**
     * The fifteen view arguments follow the field order. Several share a type, such as the five
     * TextViews and six FrameLayouts, so a swapped argument would compile but wire the wrong
     * field.
     */
    protected MarkingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bannerBack, LinearLayout bannerBox, TextView bannerProgress, FrameLayout bigQuestionFragment, MarkingActivityLeftActionBinding leftActionLayout, TextView num, FrameLayout pageFragment, FrameLayout progressFragment, FrameLayout recordFragment, FrameLayout returnFragment, FrameLayout scoreFragment, TextView scoreTitle, TextView setting, MarkingActivitySettingBinding settingLayout, View shadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBack = bannerBack;
        this.bannerBox = bannerBox;
        this.bannerProgress = bannerProgress;
        this.bigQuestionFragment = bigQuestionFragment;
        this.leftActionLayout = leftActionLayout;
        this.num = num;
        this.pageFragment = pageFragment;
        this.progressFragment = progressFragment;
        this.recordFragment = recordFragment;
        this.returnFragment = returnFragment;
        this.scoreFragment = scoreFragment;
        this.scoreTitle = scoreTitle;
        this.setting = setting;
        this.settingLayout = settingLayout;
        this.shadow = shadow;
    }
    @NonNull
    public static MarkingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; with false, root only provides
        // layout params.
        return (MarkingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MarkingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root
        // itself.
        return (MarkingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_activity, null, false, component);
    }
    /**
     * Creates a binding over a view already inflated from marking_activity, using the default
     * component.
     */
    public static MarkingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id on the given view and casts it to this type.
        return (MarkingActivityBinding)bind(component, view, R.layout.marking_activity);
    }
}
