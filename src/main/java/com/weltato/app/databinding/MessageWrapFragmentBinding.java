/*
 * Keeps the two action text views, the category LinearLayout, its HorizontalScrollView and the
 * ViewPager of the message_wrap_fragment layout, plus static ways to obtain them. A caller either
 * inflates a fresh view tree with one of the inflate overloads or wraps an already inflated view
 * with bind. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which name R.layout.message_wrap_fragment and cast to this
 * type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;

/**
 * Type tab strip, pager and compose/groups buttons of message_wrap_fragment.
 */
public abstract class MessageWrapFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView action0;
    @NonNull
    public final TextView action1;
    @NonNull
    public final LinearLayout typeCategoryLayout;
    @NonNull
    public final HorizontalScrollView typeScrollView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Each field is set once from an argument; the subclass decides which mapped view becomes
     * action0, action1 and the rest.
     */
    protected MessageWrapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView action0, TextView action1, LinearLayout typeCategoryLayout, HorizontalScrollView typeScrollView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action0 = action0;
        this.action1 = action1;
        this.typeCategoryLayout = typeCategoryLayout;
        this.typeScrollView = typeScrollView;
        this.viewPager = viewPager;
    }
    @NonNull
    public static MessageWrapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageWrapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding for the layout id it is
        // given, here R.layout.message_wrap_fragment.
        return (MessageWrapFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_wrap_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MessageWrapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageWrapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the layout_ attributes of the root
        // are not applied against any container.
        return (MessageWrapFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_wrap_fragment, null, false, component);
    }
    public static MessageWrapFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageWrapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageWrapFragmentBinding)bind(component, view, R.layout.message_wrap_fragment);
    }
}
