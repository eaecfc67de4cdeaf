/*
 * Gives typed access to the gloab_ad_header layout's views: a FrameLayout, a Pointer and a
 * MyImgScrollViewPager, held in final public fields that the constructor sets once. The static
 * inflate methods create the layout together with its binding, and the bind methods wrap a view
 * that was already inflated. Each overload that lacks a component argument forwards
 * DataBindingUtil's default component to the overload that takes one.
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
import com.weltato.core.widget.MyImgScrollViewPager;
import com.weltato.core.widget.Pointer;

public abstract class GloabAdHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageWrap;

  @NonNull
  public final Pointer vb;

  @NonNull
  public final MyImgScrollViewPager viewPager;

  /**
   * The three views are stored unchanged in the order imageWrap, vb, viewPager, so subclasses must
   * pass them in that order.
   */
  protected GloabAdHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageWrap, Pointer vb, MyImgScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWrap = imageWrap;
    this.vb = vb;
    this.viewPager = viewPager;
  }

  public static GloabAdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. As with LayoutInflater, attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static GloabAdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GloabAdHeaderBinding>inflateInternal(inflater, R.layout.gloab_ad_header, root, attachToRoot, component);
  }

  @NonNull
  public static GloabAdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static GloabAdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<GloabAdHeaderBinding>inflateInternal(inflater, R.layout.gloab_ad_header, null, false, component);
  }

  public static GloabAdHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static GloabAdHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from gloab_ad_header, and the layout id selects which
    // binding is built.
    return (GloabAdHeaderBinding)bind(component, view, R.layout.gloab_ad_header);
  }
}
