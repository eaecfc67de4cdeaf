/*
 * Gives typed access to seventeen views of marking_setting_activity: the banner's back image and
 * title, several LinearLayout rows, one FlowLayout and three fields typed as plain View. Static
 * factories either inflate the layout or bind an existing view. Overloads without a component
 * forward DataBindingUtil's default component. The overloads that take one call ViewDataBinding
 * with R.layout.marking_setting_activity and cast the result to this type. Field names match the
 * view ids as they stand, including mutiDiv and mutiItem beside multType.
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
import com.weltato.core.widget.FlowLayout;

public abstract class MarkingSettingActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerBack;
    @NonNull
    public final TextView bannerTitle;
    @NonNull
    public final LinearLayout clickType;
    /**
     * The only FlowLayout field. Every other container field here is a LinearLayout.
     */
    @NonNull
    public final FlowLayout display;
    @NonNull
    public final LinearLayout displayItem;
    @NonNull
    public final LinearLayout interval;
    @NonNull
    public final LinearLayout interval1;
    /**
     * Typed only as View, so using any subclass API needs a cast.
     */
    @NonNull
    public final View intervalDiv;
    @NonNull
    public final LinearLayout intervalItem;
    @NonNull
    public final LinearLayout method;
    @NonNull
    public final LinearLayout multType;
    /**
     * Also typed only as View, like intervalDiv and submitTypeDiv.
     */
    @NonNull
    public final View mutiDiv;
    @NonNull
    public final LinearLayout mutiItem;
    @NonNull
    public final LinearLayout screen;
    @NonNull
    public final LinearLayout submitType;
    /**
     * Typed only as View, the third such field.
     */
    @NonNull
    public final View submitTypeDiv;
    @NonNull
    public final LinearLayout submitTypeItem;
    /**
     * Seventeen views arrive in the parameter order shown. The subclass picks each one from its
     * mapped slot, and that slot order differs from this parameter order.
     */
    protected MarkingSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerBack, TextView bannerTitle, LinearLayout clickType, FlowLayout display, LinearLayout displayItem, LinearLayout interval, LinearLayout interval1, View intervalDiv, LinearLayout intervalItem, LinearLayout method, LinearLayout multType, View mutiDiv, LinearLayout mutiItem, LinearLayout screen, LinearLayout submitType, View submitTypeDiv, LinearLayout submitTypeItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBack = bannerBack;
        this.bannerTitle = bannerTitle;
        this.clickType = clickType;
        this.display = display;
        this.displayItem = displayItem;
        this.interval = interval;
        this.interval1 = interval1;
        this.intervalDiv = intervalDiv;
        this.intervalItem = intervalItem;
        this.method = method;
        this.multType = multType;
        this.mutiDiv = mutiDiv;
        this.mutiItem = mutiItem;
        this.screen = screen;
        this.submitType = submitType;
        this.submitTypeDiv = submitTypeDiv;
        this.submitTypeItem = submitTypeItem;
    }
    @NonNull
    public static MarkingSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the inflated tree is added to it.
        return (MarkingSettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_setting_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MarkingSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkingSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attachment, so the caller places the returned root view itself.
        return (MarkingSettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.marking_setting_activity, null, false, component);
    }
    public static MarkingSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkingSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a marking_setting_activity tree, and the binding found for it
        // is cast to this type.
        return (MarkingSettingActivityBinding)bind(component, view, R.layout.marking_setting_activity);
    }
}
