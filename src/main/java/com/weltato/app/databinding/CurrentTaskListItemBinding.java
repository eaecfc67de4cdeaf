/*
 * Exposes the eighteen views of the current_task_list_item layout as final fields. These are
 * twelve TextViews such as title, subject, time and count, the allProgress and myWrap
 * LinearLayouts, the progress ProgressBar, the typeBg FrameLayout and the plain space and unread
 * views. Overloads without a component argument substitute DataBindingUtil's default component and
 * delegate to the component versions. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.current_task_list_item and cast the result to this type.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class CurrentTaskListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final LinearLayout allProgress;

  @NonNull
  public final TextView allReaded;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView handle;

  @NonNull
  public final TextView hasRead;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final LinearLayout myWrap;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View space;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView type;

  @NonNull
  public final FrameLayout typeBg;

  @NonNull
  public final View unread;

  /**
   * Parameters come in alphabetical field order. With twelve TextViews among them, passing two
   * such as time and title in swapped positions still compiles and wires the wrong view to each
   * field, so a subclass must keep this order exactly.
   */
  protected CurrentTaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, LinearLayout allProgress, TextView allReaded, TextView count, TextView handle,
      TextView hasRead, TextView mark, TextView myTitle, LinearLayout myWrap, ProgressBar progress,
      View space, TextView subject, TextView time, TextView title, TextView total, TextView type,
      FrameLayout typeBg, View unread) {
    // The superclass receives the component, root and local field count before any view is stored
    // in a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.allProgress = allProgress;
    this.allReaded = allReaded;
    this.count = count;
    this.handle = handle;
    this.hasRead = hasRead;
    this.mark = mark;
    this.myTitle = myTitle;
    this.myWrap = myWrap;
    this.progress = progress;
    this.space = space;
    this.subject = subject;
    this.time = time;
    this.title = title;
    this.total = total;
    this.type = type;
    this.typeBg = typeBg;
    this.unread = unread;
  }

  public static CurrentTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static CurrentTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the item's top view to root; false uses root only for layout
    // parameters, as LayoutInflater defines.
    return ViewDataBinding.<CurrentTaskListItemBinding>inflateInternal(inflater, R.layout.current_task_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static CurrentTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is unattached and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<CurrentTaskListItemBinding>inflateInternal(inflater, R.layout.current_task_list_item, null, false, component);
  }

  public static CurrentTaskListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static CurrentTaskListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout's binding to build for the view, and the result is
    // cast to this type.
    return (CurrentTaskListItemBinding)bind(component, view, R.layout.current_task_list_item);
  }
}
