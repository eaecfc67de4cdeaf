/*
 * Gives typed access to the image ImageView and the wrap FrameLayout of the ex_ad_list_item
 * layout, and creates or attaches bindings for it. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the component versions. Those pass
 * R.layout.ex_ad_list_item to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result to this type.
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
import android.widget.ImageView;

import com.weltato.app.R;

public abstract class ExAdListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout wrap;

  /**
   * Parameters follow alphabetical field order, image before wrap, which differs from their slot
   * numbers in the implementation, so callers must match them by name and type.
   */
  protected ExAdListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, FrameLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.wrap = wrap;
  }

  public static ExAdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ExAdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ExAdListItemBinding>inflateInternal(inflater, R.layout.ex_ad_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExAdListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ExAdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is unattached.
    return ViewDataBinding.<ExAdListItemBinding>inflateInternal(inflater, R.layout.ex_ad_list_item, null, false, component);
  }

  public static ExAdListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ExAdListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view before the cast to this type.
    return (ExAdListItemBinding)bind(component, view, R.layout.ex_ad_list_item);
  }
}
