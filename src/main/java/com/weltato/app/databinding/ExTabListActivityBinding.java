/*
 * Holds the three views of the ex_tab_list_activity layout (a LinearLayout, a HorizontalScrollView
 * and a ViewPager) as final typed fields, and provides static factories that inflate that layout
 * or bind an existing view of it. All factories end in a ViewDataBinding method given the layout
 * id. The binding it returns has its fields filled through the protected constructor.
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

import com.weltato.app.R;

public abstract class ExTabListActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout typeCategoryLayout;

  @NonNull
  public final HorizontalScrollView typeScrollView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass passes the views it found; the field count is the number of observable fields the
   * base class watches.
   */
  protected ExTabListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout typeCategoryLayout, HorizontalScrollView typeScrollView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeCategoryLayout = typeCategoryLayout;
    this.typeScrollView = typeScrollView;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component from DataBindingUtil and defers to the four-argument overload.
   */
  public static ExTabListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ExTabListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root merely
    // supplies layout parameters.
    return ViewDataBinding.<ExTabListActivityBinding>inflateInternal(inflater, R.layout.ex_tab_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ExTabListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ExTabListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExTabListActivityBinding>inflateInternal(inflater, R.layout.ex_tab_list_activity, null, false, component);
  }

  public static ExTabListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ExTabListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; it wraps view, which must have come from ex_tab_list_activity.
    return (ExTabListActivityBinding)bind(component, view, R.layout.ex_tab_list_activity);
  }
}
