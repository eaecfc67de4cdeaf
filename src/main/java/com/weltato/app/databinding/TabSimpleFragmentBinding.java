/*
 * Exposes the views of the tab_simple_fragment layout as typed fields: a horizontal scroll view,
 * the tab container and the pager. It creates instances either by inflating that layout or by
 * binding a view already inflated from it. The static entry points all lead into two library
 * calls: inflateInternal for new views and bind for existing ones. The shorter overloads supply
 * the default component from DataBindingUtil and delegate to the deprecated longer forms.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.weltato.app.R;
import com.weltato.core.widget.ScrollAbleViewPager;

/**
 * Abstract; the concrete binding resolves the three view references and passes them up through the
 * protected constructor.
 */
public abstract class TabSimpleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final ScrollAbleViewPager tabViewPager;

  @NonNull
  public final LinearLayout tabWrap;

  /**
   * _localFieldCount tells the base class how many observable fields to track for this binding.
   */
  protected TabSimpleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hScrollView, ScrollAbleViewPager tabViewPager, LinearLayout tabWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hScrollView = hScrollView;
    this.tabViewPager = tabViewPager;
    this.tabWrap = tabWrap;
  }

  /**
   * When root is non-null but attachToRoot is false, LayoutInflater still uses root to build the
   * layout params of the inflated root view.
   */
  public static TabSimpleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static TabSimpleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabSimpleFragmentBinding>inflateInternal(inflater, R.layout.tab_simple_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static TabSimpleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static TabSimpleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabSimpleFragmentBinding>inflateInternal(inflater, R.layout.tab_simple_fragment, null, false, component);
  }

  /**
   * Expects a view whose hierarchy came from tab_simple_fragment; the cast in the two-argument
   * form relies on that.
   */
  public static TabSimpleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static TabSimpleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabSimpleFragmentBinding)bind(component, view, R.layout.tab_simple_fragment);
  }
}
