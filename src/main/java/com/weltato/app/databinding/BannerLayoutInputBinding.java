/*
 * Exposes the views of banner_layout_input: a LinearLayout bar, a back image, an EditText named
 * search, and two views typed only as View. Instances come from the inflate overloads, which all
 * reach ViewDataBinding.inflateInternal with R.layout.banner_layout_input, or from bind on a view
 * already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Compared with BannerLayoutBinding, this binding has no
 * title or right-hand views, and search is its only input field.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltato.app.R;

public abstract class BannerLayoutInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerBack;

  @NonNull
  public final LinearLayout bannerBar;

  @NonNull
  public final View bannerDivider;

  @NonNull
  public final View bannerExpandView;

  @NonNull
  public final EditText search;

  /**
   * Views come in alphabetical field order; the concrete subclass passes its root as bannerBar.
   */
  protected BannerLayoutInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerBack, LinearLayout bannerBar, View bannerDivider, View bannerExpandView,
      EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBack = bannerBack;
    this.bannerBar = bannerBar;
    this.bannerDivider = bannerDivider;
    this.bannerExpandView = bannerExpandView;
    this.search = search;
  }

  public static BannerLayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static BannerLayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<BannerLayoutInputBinding>inflateInternal(inflater, R.layout.banner_layout_input, root, attachToRoot, component);
  }

  @NonNull
  public static BannerLayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static BannerLayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root is returned detached.
    return ViewDataBinding.<BannerLayoutInputBinding>inflateInternal(inflater, R.layout.banner_layout_input, null, false, component);
  }

  public static BannerLayoutInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static BannerLayoutInputBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast assumes the view came from banner_layout_input.
    return (BannerLayoutInputBinding)bind(component, view, R.layout.banner_layout_input);
  }
}
