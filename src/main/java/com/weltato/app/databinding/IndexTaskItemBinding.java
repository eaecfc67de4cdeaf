/*
 * Gives typed access to the four TextViews of the index task item layout: content, del, name and
 * time. Static inflate and bind methods create or attach to R.layout.index_task_item. Overloads
 * without a component argument substitute DataBindingUtil's default component before delegating.
 * Only the overloads that take a component reach inflateInternal or the base bind method. The
 * protected constructor fixes each view into a final field once, for a concrete subclass to call.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class IndexTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * The four TextView arguments are stored by position into content, del, name and time; since
   * they share a type, passing them out of order would compile but wire the wrong views.
   */
  protected IndexTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView del, TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.del = del;
    this.name = name;
    this.time = time;
  }

  public static IndexTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static IndexTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated item to root.
    return ViewDataBinding.<IndexTaskItemBinding>inflateInternal(inflater, R.layout.index_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static IndexTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static IndexTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached item view.
    return ViewDataBinding.<IndexTaskItemBinding>inflateInternal(inflater, R.layout.index_task_item, null, false, component);
  }

  public static IndexTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static IndexTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from index_task_item; the binding found for it is cast to this
    // type.
    return (IndexTaskItemBinding)bind(component, view, R.layout.index_task_item);
  }
}
