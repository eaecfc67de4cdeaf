/*
 * Offers inflate and bind factories for guide_page3_layout, a layout with no located views, so the
 * binding adds no fields to ViewDataBinding. Each inflate overload ends in inflateInternal with
 * R.layout.guide_page3_layout, using DataBindingUtil's default component when the caller passes
 * none. bind wraps a view already inflated from that layout.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltato.app.R;

public abstract class GuidePage3LayoutBinding extends ViewDataBinding {
  /**
   * Only the library state is initialised; no view fields exist for this layout.
   */
  protected GuidePage3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static GuidePage3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static GuidePage3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the cast comes from the
    // explicit type argument.
    return ViewDataBinding.<GuidePage3LayoutBinding>inflateInternal(inflater, R.layout.guide_page3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuidePage3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static GuidePage3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<GuidePage3LayoutBinding>inflateInternal(inflater, R.layout.guide_page3_layout, null, false, component);
  }

  public static GuidePage3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static GuidePage3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup returns the general binding type, which is narrowed to this class.
    return (GuidePage3LayoutBinding)bind(component, view, R.layout.guide_page3_layout);
  }
}
