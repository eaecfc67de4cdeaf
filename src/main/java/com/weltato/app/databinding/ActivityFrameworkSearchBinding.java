/*
 * Abstract binding type for R.layout.activity_framework_search, exposing its pageViewAnimator and
 * RootLayout root as fields. Each static inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal, and each bind overload attaches to a view already inflated from
 * it. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and a concrete
 * subclass fills the fields in its constructor.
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

public abstract class ActivityFrameworkSearchBinding extends ViewDataBinding {
  @NonNull
  public final ViewAnimator pageViewAnimator;

  @NonNull
  public final RootLayout root;

  /**
   * _localFieldCount is the number of observed fields; the search subclass passes 0.
   */
  protected ActivityFrameworkSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAnimator pageViewAnimator, RootLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageViewAnimator = pageViewAnimator;
    this.root = root;
  }

  public static ActivityFrameworkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityFrameworkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityFrameworkSearchBinding>inflateInternal(inflater, R.layout.activity_framework_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrameworkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityFrameworkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and left detached.
    return ViewDataBinding.<ActivityFrameworkSearchBinding>inflateInternal(inflater, R.layout.activity_framework_search, null, false, component);
  }

  public static ActivityFrameworkSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityFrameworkSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_framework_search layout for the cast to
    // this binding type to hold.
    return (ActivityFrameworkSearchBinding)bind(component, view, R.layout.activity_framework_search);
  }
}
