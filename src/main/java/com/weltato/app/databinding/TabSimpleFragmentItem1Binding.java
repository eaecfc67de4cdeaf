/*
 * Gives typed access to the single text view of the tab_simple_fragment_item1 layout, with the
 * standard inflate and bind entry points for it. Each short overload fills in the default
 * component from DataBindingUtil and delegates to the deprecated long form. That form calls
 * inflateInternal or bind with this layout's resource id, so every path yields a
 * TabSimpleFragmentItem1Binding for the same layout.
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
 * The concrete binding supplies the resolved TextView through the protected constructor.
 */
public abstract class TabSimpleFragmentItem1Binding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected TabSimpleFragmentItem1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Delegates with the default component; root is used for layout params, and the view is attached
   * only if attachToRoot is true.
   */
  public static TabSimpleFragmentItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static TabSimpleFragmentItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabSimpleFragmentItem1Binding>inflateInternal(inflater, R.layout.tab_simple_fragment_item1, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and LayoutInflater drops its layout_
   * attributes.
   */
  @NonNull
  public static TabSimpleFragmentItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static TabSimpleFragmentItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabSimpleFragmentItem1Binding>inflateInternal(inflater, R.layout.tab_simple_fragment_item1, null, false, component);
  }

  /**
   * The cast in the two-argument overload assumes the view was inflated from
   * tab_simple_fragment_item1.
   */
  public static TabSimpleFragmentItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static TabSimpleFragmentItem1Binding bind(@NonNull View view, @Nullable Object component) {
    return (TabSimpleFragmentItem1Binding)bind(component, view, R.layout.tab_simple_fragment_item1);
  }
}
