/*
 * Exposes the views of banner_layout: a LinearLayout bar, which the concrete subclass uses as the
 * root, back and right-hand images, a right-hand text, a title, and two views typed only as View.
 * It also creates bindings, either by inflating through ViewDataBinding.inflateInternal with
 * R.layout.banner_layout or by attaching to an existing view via bind. Overloads that lack a
 * component use DataBindingUtil.getDefaultComponent(). Passing the type argument to
 * inflateInternal makes a cast unnecessary on the inflate paths.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class BannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerBack;

  @NonNull
  public final LinearLayout bannerBar;

  @NonNull
  public final View bannerDivider;

  @NonNull
  public final View bannerExpandView;

  @NonNull
  public final ImageView bannerRightImage;

  @NonNull
  public final TextView bannerRightText;

  @NonNull
  public final TextView bannerTitle;

  /**
   * bannerDivider and bannerExpandView are typed only as View, so callers get no widget-specific
   * methods on them; the views arrive in alphabetical field order.
   */
  protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerBack, LinearLayout bannerBar, View bannerDivider, View bannerExpandView,
      ImageView bannerRightImage, TextView bannerRightText, TextView bannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBack = bannerBack;
    this.bannerBar = bannerBar;
    this.bannerDivider = bannerDivider;
    this.bannerExpandView = bannerExpandView;
    this.bannerRightImage = bannerRightImage;
    this.bannerRightText = bannerRightText;
    this.bannerTitle = bannerTitle;
  }

  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and reaches the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerLayoutBinding>inflateInternal(inflater, R.layout.banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the result is detached and its root layout
    // params are not set from a container.
    return ViewDataBinding.<BannerLayoutBinding>inflateInternal(inflater, R.layout.banner_layout, null, false, component);
  }

  public static BannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static BannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns a ViewDataBinding, and this cast assumes the view came from banner_layout.
    return (BannerLayoutBinding)bind(component, view, R.layout.banner_layout);
  }
}
