/*
 * Holds typed references to the nine views of the history task list item layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument forwards to the overload that takes DataBindingUtil's
 * default component. Only the four-argument and two-argument inflate overloads actually inflate,
 * through inflateInternal with R.layout.history_task_list_item. The view fields are final and are
 * set once by the protected constructor, which a concrete subclass calls after finding each view
 * in the inflated tree.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class HistoryTaskListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView myTask;

  @NonNull
  public final LinearLayout myWrap;

  @NonNull
  public final TextView rate;

  @NonNull
  public final View space;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * The view arguments must arrive in exactly this order, because each one is stored into the
   * field at the same position; swapping two TextView arguments would still compile but would wire
   * the wrong views.
   */
  protected HistoryTaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView myTask, LinearLayout myWrap, TextView rate, View space,
      TextView subject, TextView time, TextView title, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.myTask = myTask;
    this.myWrap = myWrap;
    this.rate = rate;
    this.space = space;
    this.subject = subject;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  public static HistoryTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static HistoryTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root, as LayoutInflater
    // does; either way the binding for the inflated view is returned.
    return ViewDataBinding.<HistoryTaskListItemBinding>inflateInternal(inflater, R.layout.history_task_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static HistoryTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and no parent supplies its
    // LayoutParams.
    return ViewDataBinding.<HistoryTaskListItemBinding>inflateInternal(inflater, R.layout.history_task_list_item, null, false, component);
  }

  public static HistoryTaskListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static HistoryTaskListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from history_task_list_item, and casts the looked-up
    // binding down to this type.
    return (HistoryTaskListItemBinding)bind(component, view, R.layout.history_task_list_item);
  }
}
