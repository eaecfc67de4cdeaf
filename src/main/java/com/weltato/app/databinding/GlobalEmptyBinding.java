/*
 * Gives typed access to the global_empty layout, whose one named view is the emptyMessage
 * TextView, held in a final field that the constructor sets. The static inflate methods build the
 * layout with its binding, and the bind methods wrap an existing view. Each overload without a
 * component forwards DataBindingUtil's default component to the overload that takes one.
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

public abstract class GlobalEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMessage;

  /**
   * Subclasses supply the TextView they found, and it is stored unchanged.
   */
  protected GlobalEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessage = emptyMessage;
  }

  public static GlobalEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments have the same meaning as in LayoutInflater.inflate: when
    // attachToRoot is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static GlobalEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GlobalEmptyBinding>inflateInternal(inflater, R.layout.global_empty, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static GlobalEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root still has to be added to a
    // hierarchy.
    return ViewDataBinding.<GlobalEmptyBinding>inflateInternal(inflater, R.layout.global_empty, null, false, component);
  }

  public static GlobalEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static GlobalEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so view must have been inflated from global_empty.
    return (GlobalEmptyBinding)bind(component, view, R.layout.global_empty);
  }
}
