/*
 * Provides entry points for the global_loading layout, which has no named views. The inflate
 * methods create the layout with a binding, and the bind methods wrap a view already inflated from
 * it. Overloads without a component forward DataBindingUtil's default component to the ones that
 * take it.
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

public abstract class GlobalLoadingBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, so the constructor only passes its three arguments up.
   */
  protected GlobalLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static GlobalLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static GlobalLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the explicit component. attachToRoot true adds the new view to root, as LayoutInflater
    // does.
    return ViewDataBinding.<GlobalLoadingBinding>inflateInternal(inflater, R.layout.global_loading, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static GlobalLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GlobalLoadingBinding>inflateInternal(inflater, R.layout.global_loading, null, false, component);
  }

  public static GlobalLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static GlobalLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from global_loading.
    return (GlobalLoadingBinding)bind(component, view, R.layout.global_loading);
  }
}
