/*
 * A typed view holder for the task_count_list_item layout, exposing four text views and a progress
 * bar as fields. Creation goes through the standard factories: short overloads add
 * DataBindingUtil's default component and delegate to deprecated ones. Those pass
 * R.layout.task_count_list_item to inflateInternal for a new view, or to bind for an existing one.
 * The layout binds no values itself, so whoever holds the binding must write text and progress
 * into these fields directly.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class TaskCountListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView hasRead;

  @NonNull
  public final TextView isDouble;

  @NonNull
  public final TextView num;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView total;

  /**
   * Parameter order is alphabetical by field name, not layout order.
   */
  protected TaskCountListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hasRead, TextView isDouble, TextView num, ProgressBar progress, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasRead = hasRead;
    this.isDouble = isDouble;
    this.num = num;
    this.progress = progress;
    this.total = total;
  }

  /**
   * With root set and attachToRoot false, the row gets root's layout params without being added to
   * it.
   */
  public static TaskCountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static TaskCountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskCountListItemBinding>inflateInternal(inflater, R.layout.task_count_list_item, root, attachToRoot, component);
  }

  /**
   * Without a parent, LayoutInflater drops the layout_ attributes of the row's root.
   */
  @NonNull
  public static TaskCountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static TaskCountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskCountListItemBinding>inflateInternal(inflater, R.layout.task_count_list_item, null, false, component);
  }

  /**
   * The cast below holds only for views inflated from task_count_list_item.
   */
  public static TaskCountListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static TaskCountListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskCountListItemBinding)bind(component, view, R.layout.task_count_list_item);
  }
}
