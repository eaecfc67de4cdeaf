/*
 * Exposes the ViewAnimator and the RootLayout of the activity_framework layout as public fields.
 * Each inflate overload reaches ViewDataBinding.inflateInternal with R.layout.activity_framework,
 * and each bind overload reaches ViewDataBinding's bind with that id. The shorter forms only add
 * DataBindingUtil's default component, or a null parent with attachToRoot false. The field named
 * root is the layout's top view, not the ViewGroup parent taken by the inflate methods.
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

public abstract class ActivityFrameworkBinding extends ViewDataBinding {
  @NonNull
  public final ViewAnimator pageViewAnimator;

  /**
   * The layout's own top-level view; the parameter root in the inflate methods is a different
   * object, the parent ViewGroup.
   */
  @NonNull
  public final RootLayout root;

  /**
   * Subclasses pass pageViewAnimator first and the root RootLayout second.
   */
  protected ActivityFrameworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAnimator pageViewAnimator, RootLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageViewAnimator = pageViewAnimator;
    this.root = root;
  }

  public static ActivityFrameworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The local root here is the parent container, not the RootLayout field.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityFrameworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrameworkBinding>inflateInternal(inflater, R.layout.activity_framework, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrameworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityFrameworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached RootLayout tree.
    return ViewDataBinding.<ActivityFrameworkBinding>inflateInternal(inflater, R.layout.activity_framework, null, false, component);
  }

  public static ActivityFrameworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityFrameworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for this view.
    return (ActivityFrameworkBinding)bind(component, view, R.layout.activity_framework);
  }
}
