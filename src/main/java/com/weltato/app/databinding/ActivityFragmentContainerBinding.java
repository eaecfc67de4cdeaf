/*
 * Gives typed access to the FrameLayout of the activity_fragment_container layout through the
 * fragmentWrap field. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_fragment_container, and each bind overload reaches ViewDataBinding's bind with
 * the same id. The short overloads only add DataBindingUtil's default component, or a null parent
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
import android.widget.FrameLayout;

import com.weltato.app.R;

public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentWrap;

  /**
   * Only one view is stored, so subclasses pass the located FrameLayout as the sole view argument.
   */
  protected ActivityFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentWrap = fragmentWrap;
  }

  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated FrameLayout is added to root or only takes its
    // layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root keeps default layout parameters until the caller attaches
    // it.
    return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_fragment_container, null, false, component);
  }

  public static ActivityFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityFragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for a view already inflated from this layout.
    return (ActivityFragmentContainerBinding)bind(component, view, R.layout.activity_fragment_container);
  }
}
