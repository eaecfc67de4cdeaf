/*
 * Exposes the task_count_dialog_fragment layout as typed fields: the title and close text views, a
 * list RecyclerView, and a nested TaskCountHeaderBinding for the included header. The factories
 * mirror the other bindings: default-component overloads delegate to deprecated ones that call
 * inflateInternal or bind with this layout id. header is itself a binding rather than a view. So
 * the concrete binding must parent it and forward invalidation, pending-binding checks and the
 * lifecycle owner to it.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class TaskCountDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  /**
   * Child binding of the included header layout; its views are reached through header.getRoot().
   */
  @NonNull
  public final TaskCountHeaderBinding header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Each reference is stored once in a final field.
   */
  protected TaskCountDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TaskCountHeaderBinding header, RecyclerView recycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.header = header;
    this.recycler = recycler;
    this.title = title;
  }

  /**
   * root supplies layout params; the view is attached only when attachToRoot is true.
   */
  public static TaskCountDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static TaskCountDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskCountDialogFragmentBinding>inflateInternal(inflater, R.layout.task_count_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the dialog's root is returned detached.
   */
  @NonNull
  public static TaskCountDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static TaskCountDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskCountDialogFragmentBinding>inflateInternal(inflater, R.layout.task_count_dialog_fragment, null, false, component);
  }

  /**
   * Only views inflated from task_count_dialog_fragment pass the cast in the two-argument
   * overload.
   */
  public static TaskCountDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static TaskCountDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskCountDialogFragmentBinding)bind(component, view, R.layout.task_count_dialog_fragment);
  }
}
