/*
 * Exposes the views of the main activity layout: four FrameLayout footer items, the num0 to num3
 * views, and a ScrollAbleViewPager from the core widget package. Static factories inflate
 * R.layout.main_activity or bind an existing view of it. Overloads that lack a component argument
 * forward DataBindingUtil's default component. Only the component-taking overloads call
 * inflateInternal or the base bind method. The protected constructor assigns each final field once
 * from its positional argument.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weltato.app.R;
import com.weltato.core.widget.ScrollAbleViewPager;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout footerItem0;

  @NonNull
  public final FrameLayout footerItem1;

  @NonNull
  public final FrameLayout footerItem2;

  @NonNull
  public final FrameLayout footerItem3;

  @NonNull
  public final TextView num0;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  /**
   * Unlike num0 to num2, num3 is typed as a plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View num3;

  /**
   * Typed as the custom ScrollAbleViewPager; the layout's view with this id must be that class.
   */
  @NonNull
  public final ScrollAbleViewPager viewPager;

  /**
   * Arguments are assigned by position. The four FrameLayouts and the three TextViews each share a
   * type, so a misordered call would still compile.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout footerItem0, FrameLayout footerItem1, FrameLayout footerItem2,
      FrameLayout footerItem3, TextView num0, TextView num1, TextView num2, View num3,
      ScrollAbleViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerItem0 = footerItem0;
    this.footerItem1 = footerItem1;
    this.footerItem2 = footerItem2;
    this.footerItem3 = footerItem3;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.viewPager = viewPager;
  }

  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from main_activity; the binding found for it is cast to this type.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
