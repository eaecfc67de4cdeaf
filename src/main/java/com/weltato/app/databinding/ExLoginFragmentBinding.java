/*
 * Gives typed access to the six views of the ex_login_fragment layout: the phone and pwd
 * EditTexts, the notice CheckBox, the login Button and the forget and xieyi TextViews. Overloads
 * without a component argument substitute DataBindingUtil's default component and delegate to the
 * component versions. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.ex_login_fragment and cast the result to this type.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class ExLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView forget;

  @NonNull
  public final Button login;

  @NonNull
  public final CheckBox notice;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final TextView xieyi;

  /**
   * Parameters follow alphabetical field order. phone and pwd are both EditTexts, so passing them
   * swapped compiles and would expose each one's entered text through the other field.
   */
  protected ExLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forget, Button login, CheckBox notice, EditText phone, EditText pwd,
      TextView xieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forget = forget;
    this.login = login;
    this.notice = notice;
    this.phone = phone;
    this.pwd = pwd;
    this.xieyi = xieyi;
  }

  public static ExLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ExLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated hierarchy to root; false uses root only for layout
    // parameters, as LayoutInflater defines.
    return ViewDataBinding.<ExLoginFragmentBinding>inflateInternal(inflater, R.layout.ex_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ExLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is unattached and gets no layout parameters from a parent.
    return ViewDataBinding.<ExLoginFragmentBinding>inflateInternal(inflater, R.layout.ex_login_fragment, null, false, component);
  }

  public static ExLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ExLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view, and the result is cast to this
    // type.
    return (ExLoginFragmentBinding)bind(component, view, R.layout.ex_login_fragment);
  }
}
