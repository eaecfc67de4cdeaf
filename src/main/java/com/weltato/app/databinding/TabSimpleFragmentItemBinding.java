/*
 * Provides typed access to the tab_simple_fragment_item layout's text view and its unread view,
 * plus the usual inflate and bind factories. The overloads without a component look up the default
 * component and delegate to deprecated overloads that take it explicitly. Those pass this layout's
 * resource id to inflateInternal or bind. The unread field is a plain View, so without a cast
 * callers can change only generic properties such as visibility.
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

/**
 * Both fields are final and set once in the constructor.
 */
public abstract class TabSimpleFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final View unread;

  protected TabSimpleFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, View unread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.unread = unread;
  }

  /**
   * root gives layout params; the view joins root only when attachToRoot is true.
   */
  public static TabSimpleFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static TabSimpleFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabSimpleFragmentItemBinding>inflateInternal(inflater, R.layout.tab_simple_fragment_item, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the row root stays detached and loses parent-derived layout params.
   */
  @NonNull
  public static TabSimpleFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static TabSimpleFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabSimpleFragmentItemBinding>inflateInternal(inflater, R.layout.tab_simple_fragment_item, null, false, component);
  }

  /**
   * The view must come from tab_simple_fragment_item for the cast in the overload below to
   * succeed.
   */
  public static TabSimpleFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static TabSimpleFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabSimpleFragmentItemBinding)bind(component, view, R.layout.tab_simple_fragment_item);
  }
}
