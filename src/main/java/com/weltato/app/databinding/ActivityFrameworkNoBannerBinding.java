/*
 * Exposes the ViewAnimator and the RootLayout of the activity_framework_no_banner layout as public
 * fields. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_framework_no_banner, and each bind overload reaches ViewDataBinding's bind
 * with the same id. The short forms only add DataBindingUtil's default component, or a null parent
 * with attachToRoot false. Its fields match those of ActivityFrameworkBinding, but there is no
 * banner field, so callers get no banner view through this class.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import com.weltato.app.R;
import com.weltato.core.widget.RootLayout;

public abstract class ActivityFrameworkNoBannerBinding extends ViewDataBinding {
  @NonNull
  public final ViewAnimator pageViewAnimator;

  /**
   * The layout's top view; the root parameter of the inflate methods is its parent container
   * instead.
   */
  @NonNull
  public final RootLayout root;

  /**
   * Subclasses pass pageViewAnimator first and the root RootLayout second.
   */
  protected ActivityFrameworkNoBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAnimator pageViewAnimator, RootLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageViewAnimator = pageViewAnimator;
    this.root = root;
  }

  public static ActivityFrameworkNoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityFrameworkNoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrameworkNoBannerBinding>inflateInternal(inflater, R.layout.activity_framework_no_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrameworkNoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityFrameworkNoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned tree stays detached with unresolved layout
    // parameters.
    return ViewDataBinding.<ActivityFrameworkNoBannerBinding>inflateInternal(inflater, R.layout.activity_framework_no_banner, null, false, component);
  }

  public static ActivityFrameworkNoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityFrameworkNoBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ActivityFrameworkNoBannerBinding)bind(component, view, R.layout.activity_framework_no_banner);
  }
}
