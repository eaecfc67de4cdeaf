/*
 * Provides entry points for the global_error layout, which has no named views. The inflate methods
 * build the layout with a binding, and the bind methods wrap a view inflated earlier. Overloads
 * that lack a component pass DataBindingUtil's default component to the ones that take it.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltato.app.R;

public abstract class GlobalErrorBinding extends ViewDataBinding {
  /**
   * No view fields exist, so only the component, the root and the local field count reach
   * ViewDataBinding.
   */
  protected GlobalErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static GlobalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static GlobalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the explicit component. When attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<GlobalErrorBinding>inflateInternal(inflater, R.layout.global_error, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static GlobalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GlobalErrorBinding>inflateInternal(inflater, R.layout.global_error, null, false, component);
  }

  public static GlobalErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static GlobalErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from global_error.
    return (GlobalErrorBinding)bind(component, view, R.layout.global_error);
  }
}
