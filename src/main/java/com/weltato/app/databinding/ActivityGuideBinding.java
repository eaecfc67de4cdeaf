/*
 * Abstract binding type for R.layout.activity_guide, exposing its ViewPager guide, TextView jamp,
 * Pointer pointerLayout and TextView start as final fields set once by a subclass constructor.
 * Static inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and bind
 * overloads attach to a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.weltato.core.widget.Pointer;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager guide;

  @NonNull
  public final TextView jamp;

  @NonNull
  public final Pointer pointerLayout;

  @NonNull
  public final TextView start;

  /**
   * The views arrive in field-name order; the layout's root is not among them and stays with the
   * base class.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager guide, TextView jamp, Pointer pointerLayout, TextView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.jamp = jamp;
    this.pointerLayout = pointerLayout;
    this.start = start;
  }

  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is inflated against root's layout parameters without being
    // added to it.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_guide layout, and the result is cast to this type.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
