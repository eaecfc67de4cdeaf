/*
 * Exposes the ViewAnimator of the fragment_framework layout as a final field and provides static
 * factories that inflate that layout or bind an existing view of it. Each factory finishes in a
 * ViewDataBinding call keyed by the layout id.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import com.weltato.app.R;

public abstract class FragmentFrameworkBinding extends ViewDataBinding {
  @NonNull
  public final ViewAnimator fragmentViewAnimator;

  /**
   * A subclass passes the ViewAnimator it found; the count sets how many observable fields the
   * base class tracks.
   */
  protected FragmentFrameworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAnimator fragmentViewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentViewAnimator = fragmentViewAnimator;
  }

  public static FragmentFrameworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentFrameworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the view joins root only if attachToRoot is true.
    return ViewDataBinding.<FragmentFrameworkBinding>inflateInternal(inflater, R.layout.fragment_framework, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrameworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentFrameworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached.
    return ViewDataBinding.<FragmentFrameworkBinding>inflateInternal(inflater, R.layout.fragment_framework, null, false, component);
  }

  public static FragmentFrameworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFrameworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; it binds view, which should be the root of fragment_framework.
    return (FragmentFrameworkBinding)bind(component, view, R.layout.fragment_framework);
  }
}
