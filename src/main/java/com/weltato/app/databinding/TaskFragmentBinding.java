/*
 * Exposes the task_fragment layout as typed fields: two tab text views, a ViewPager and a nested
 * BannerLayoutBinding in title. The factories mirror the other bindings: default-component
 * overloads delegate to deprecated ones that call inflateInternal or bind with
 * R.layout.task_fragment. title holds a binding object rather than a view, so its views are
 * reached through that binding's own fields or its root.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class TaskFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tab0;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final BannerLayoutBinding title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each reference is stored once in a final field, so a binding never switches to other views.
   */
  protected TaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tab0, TextView tab1, BannerLayoutBinding title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.title = title;
    this.viewPager = viewPager;
  }

  /**
   * root supplies layout params; the view joins root only when attachToRoot is true.
   */
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskFragmentBinding>inflateInternal(inflater, R.layout.task_fragment, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; the returned root is detached.
   */
  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskFragmentBinding>inflateInternal(inflater, R.layout.task_fragment, null, false, component);
  }

  /**
   * Works only on a view inflated from task_fragment, as the cast below requires.
   */
  public static TaskFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static TaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskFragmentBinding)bind(component, view, R.layout.task_fragment);
  }
}
