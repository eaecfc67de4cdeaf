/*
 * Exposes the single TextView of the ex_tab_type_item layout and provides static factories that
 * inflate the layout or bind an already inflated view. Each factory ends in a ViewDataBinding call
 * keyed by that layout's id.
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

public abstract class ExTabTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * The subclass supplies name after finding it; the field count sets how many observable fields
   * the base class tracks.
   */
  protected ExTabTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public static ExTabTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component and forwards to the overload that accepts
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ExTabTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExTabTypeItemBinding>inflateInternal(inflater, R.layout.ex_tab_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExTabTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item without a parent and without attaching it, leaving the caller to add the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ExTabTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExTabTypeItemBinding>inflateInternal(inflater, R.layout.ex_tab_type_item, null, false, component);
  }

  public static ExTabTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ExTabTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps view rather than inflating; view is expected to be the root of ex_tab_type_item.
    return (ExTabTypeItemBinding)bind(component, view, R.layout.ex_tab_type_item);
  }
}
