/*
 * Holds the views of attention_wrap_fragment: the banner's back image and title, a LinearLayout
 * inside a HorizontalScrollView, and a ViewPager. Callers get an instance from an inflate
 * overload, which goes through ViewDataBinding.inflateInternal with
 * R.layout.attention_wrap_fragment, or from bind on a view that is already inflated. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). The fields are final and
 * set once by the concrete subclass's constructor, so they point at the same views for the
 * binding's whole lifetime.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;

/**
 * Own banner, class tab strip and pager of attention_wrap_fragment.
 */
public abstract class AttentionWrapFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerBack;
    @NonNull
    public final TextView bannerTitle;
    @NonNull
    public final LinearLayout typeCategoryLayout;
    @NonNull
    public final HorizontalScrollView typeScrollView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Views arrive in alphabetical field order, so typeCategoryLayout is passed before
     * typeScrollView and the subclass must match that order.
     */
    protected AttentionWrapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerBack, TextView bannerTitle, LinearLayout typeCategoryLayout, HorizontalScrollView typeScrollView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBack = bannerBack;
        this.bannerTitle = bannerTitle;
        this.typeCategoryLayout = typeCategoryLayout;
        this.typeScrollView = typeScrollView;
        this.viewPager = viewPager;
    }
    @NonNull
    public static AttentionWrapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttentionWrapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout params.
        return (AttentionWrapFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attention_wrap_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AttentionWrapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttentionWrapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AttentionWrapFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attention_wrap_fragment, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AttentionWrapFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttentionWrapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttentionWrapFragmentBinding)bind(component, view, R.layout.attention_wrap_fragment);
    }
}
