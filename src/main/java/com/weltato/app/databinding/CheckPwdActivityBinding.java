/*
 * Gives typed access to the pwd text field and the next text view of the check_pwd_activity
 * layout, and creates or attaches bindings for that layout. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates to its component overload.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.check_pwd_activity, so every path ties the result to that one layout id.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class CheckPwdActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView next;

  @NonNull
  public final EditText pwd;

  /**
   * Takes views already found in the inflated hierarchy; the fields are final, so they point at
   * those same views for the binding's whole life.
   */
  protected CheckPwdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView next, EditText pwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.pwd = pwd;
  }

  public static CheckPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static CheckPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rule: true adds the new hierarchy to root, while false
    // uses root only for layout parameters.
    return ViewDataBinding.<CheckPwdActivityBinding>inflateInternal(inflater, R.layout.check_pwd_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CheckPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static CheckPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is attached to nothing and
    // carries no parent-derived layout parameters.
    return ViewDataBinding.<CheckPwdActivityBinding>inflateInternal(inflater, R.layout.check_pwd_activity, null, false, component);
  }

  public static CheckPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static CheckPwdActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout's binding to build for the view, and the result is
    // cast to this type.
    return (CheckPwdActivityBinding)bind(component, view, R.layout.check_pwd_activity);
  }
}
