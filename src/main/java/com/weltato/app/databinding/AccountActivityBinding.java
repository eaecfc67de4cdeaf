/*
 * Exposes the two identified views of the account_activity layout, a TextView and a LinearLayout,
 * as public fields on one object. Every inflate overload ends in a call to
 * ViewDataBinding.inflateInternal with R.layout.account_activity, and both bind overloads end in
 * ViewDataBinding's bind with that same id, so the data binding library builds the concrete
 * subclass. The shorter overloads only add DataBindingUtil's default component, or a null parent
 * with attachToRoot false.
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

/**
 * Abstract so the view references are fixed here while the rebinding logic lives in the subclass
 * the library creates for this layout.
 */
public abstract class AccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final LinearLayout wrap;

  /**
   * Subclasses hand in views they have already located in the inflated tree; _localFieldCount is
   * the number of observable fields the binding watches.
   */
  protected AccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, LinearLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.wrap = wrap;
  }

  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityBinding>inflateInternal(inflater, R.layout.account_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and its own layout attributes have
    // no parent to resolve against.
    return ViewDataBinding.<AccountActivityBinding>inflateInternal(inflater, R.layout.account_activity, null, false, component);
  }

  public static AccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static AccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for an already inflated view.
    return (AccountActivityBinding)bind(component, view, R.layout.account_activity);
  }
}
