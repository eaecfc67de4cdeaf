/*
 * Binding type for the task_count_header layout, which exposes no child views as fields, only the
 * root through the base class. It provides the usual inflate and bind factories. The overloads
 * without a component fetch DataBindingUtil's default and delegate to the deprecated ones, which
 * pass R.layout.task_count_header to inflateInternal or bind. The dialog binding holds one of
 * these for its included header.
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

public abstract class TaskCountHeaderBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, since no view fields are declared.
   */
  protected TaskCountHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root provides layout params; the view is attached only if attachToRoot is true.
   */
  public static TaskCountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static TaskCountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskCountHeaderBinding>inflateInternal(inflater, R.layout.task_count_header, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; the header root stays detached.
   */
  @NonNull
  public static TaskCountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static TaskCountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskCountHeaderBinding>inflateInternal(inflater, R.layout.task_count_header, null, false, component);
  }

  /**
   * The view must be a task_count_header root for the downcast below.
   */
  public static TaskCountHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static TaskCountHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskCountHeaderBinding)bind(component, view, R.layout.task_count_header);
  }
}
