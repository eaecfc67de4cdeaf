/*
 * Gives typed access to the four views of the ex_login_unregister_fragment layout (two EditText
 * inputs, a TextView and a Button) and supplies static factories that either inflate that layout
 * or bind a view already inflated from it. Each factory ends in a ViewDataBinding call keyed by
 * the layout id. That call returns a ready binding whose protected constructor has stored the
 * views in the final fields.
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
import android.widget.EditText;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class ExLoginUnregisterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText code;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText phone;

  /**
   * Called by a subclass once it has found the views; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected ExLoginUnregisterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText code, TextView getCode, Button login, EditText phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.getCode = getCode;
    this.login = login;
    this.phone = phone;
  }

  /**
   * Forwards with DataBindingUtil's default component, so a caller need not hold one.
   */
  public static ExLoginUnregisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ExLoginUnregisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout parameters and the new view stays detached.
    return ViewDataBinding.<ExLoginUnregisterFragmentBinding>inflateInternal(inflater, R.layout.ex_login_unregister_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExLoginUnregisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ExLoginUnregisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view built without a parent's layout parameters.
    return ViewDataBinding.<ExLoginUnregisterFragmentBinding>inflateInternal(inflater, R.layout.ex_login_unregister_fragment, null, false, component);
  }

  public static ExLoginUnregisterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ExLoginUnregisterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExLoginUnregisterFragmentBinding)bind(component, view, R.layout.ex_login_unregister_fragment);
  }
}
