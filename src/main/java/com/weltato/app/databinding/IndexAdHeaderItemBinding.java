/*
 * Wraps the three views of the index ad header item layout: an ImageView and two TextViews named
 * num and text. Static factories either inflate R.layout.index_ad_header_item or bind to a view
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component to the overload that takes one. The protected constructor stores each view once into a
 * final field, so a binding always refers to the same views it was created with.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class IndexAdHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView text;

  /**
   * The image, num and text arguments land in the fields of the same position; a subclass must
   * pass them in that order.
   */
  protected IndexAdHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView num, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.num = num;
    this.text = text;
  }

  public static IndexAdHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static IndexAdHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true with a non-null root adds the item to root; the
    // returned binding is for the inflated item view.
    return ViewDataBinding.<IndexAdHeaderItemBinding>inflateInternal(inflater, R.layout.index_ad_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static IndexAdHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static IndexAdHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<IndexAdHeaderItemBinding>inflateInternal(inflater, R.layout.index_ad_header_item, null, false, component);
  }

  public static IndexAdHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static IndexAdHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from index_ad_header_item; the binding found for it is cast to this type.
    return (IndexAdHeaderItemBinding)bind(component, view, R.layout.index_ad_header_item);
  }
}
