/*
 * Gives typed access to the oldpwd, newpwd and surepwd EditTexts and the next TextView of the
 * modify_pwd_activity layout, and supplies static factories for it. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call the generic
 * ViewDataBinding.inflateInternal with this type as its argument, or cast the result of bind, for
 * R.layout.modify_pwd_activity.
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

public abstract class ModifyPwdActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText newpwd;

  @NonNull
  public final TextView next;

  @NonNull
  public final EditText oldpwd;

  @NonNull
  public final EditText surepwd;

  /**
   * Stores the four views in field order; the subclass chooses which mapped slot fills each one.
   */
  protected ModifyPwdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText newpwd, TextView next, EditText oldpwd, EditText surepwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newpwd = newpwd;
    this.next = next;
    this.oldpwd = oldpwd;
    this.surepwd = surepwd;
  }

  public static ModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this type directly, so no explicit cast is
    // written here.
    return ViewDataBinding.<ModifyPwdActivityBinding>inflateInternal(inflater, R.layout.modify_pwd_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root ignores any layout_
    // attributes that need a parent.
    return ViewDataBinding.<ModifyPwdActivityBinding>inflateInternal(inflater, R.layout.modify_pwd_activity, null, false, component);
  }

  public static ModifyPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ModifyPwdActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind reuses a binding already stored on the view before creating a new one for this layout.
    return (ModifyPwdActivityBinding)bind(component, view, R.layout.modify_pwd_activity);
  }
}
