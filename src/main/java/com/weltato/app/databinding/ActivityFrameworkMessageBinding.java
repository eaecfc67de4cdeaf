/*
 * Exposes ten views of the activity_framework_message layout as public fields: a banner made of a
 * bar, back image, right image and text, title, divider and an expand view, plus a notice bar, a
 * ViewAnimator and the root RootLayout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_framework_message, and each bind overload
 * reaches ViewDataBinding's bind with that id. The short forms only add DataBindingUtil's default
 * component, or a null parent with attachToRoot false. Unlike activity_framework, the banner views
 * here belong to this layout instead of an included binding, so callers reach them directly.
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
import android.widget.ViewAnimator;

import com.weltato.app.R;
import com.weltato.core.widget.RootLayout;

public abstract class ActivityFrameworkMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerBack;

  @NonNull
  public final LinearLayout bannerBar;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bannerDivider;

  /**
   * Also a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bannerExpandView;

  @NonNull
  public final ImageView bannerRightImage;

  @NonNull
  public final TextView bannerRightText;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final LinearLayout notice;

  @NonNull
  public final ViewAnimator pageViewAnimator;

  /**
   * The top view of this layout, distinct from the parent ViewGroup parameter of the inflate
   * methods.
   */
  @NonNull
  public final RootLayout root;

  /**
   * Parameters follow field order; subclasses must pass each view in the matching position,
   * because adjacent parameters share types and a swap would still compile.
   */
  protected ActivityFrameworkMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerBack, LinearLayout bannerBar, View bannerDivider,
      View bannerExpandView, ImageView bannerRightImage, TextView bannerRightText,
      TextView bannerTitle, LinearLayout notice, ViewAnimator pageViewAnimator,
      RootLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBack = bannerBack;
    this.bannerBar = bannerBar;
    this.bannerDivider = bannerDivider;
    this.bannerExpandView = bannerExpandView;
    this.bannerRightImage = bannerRightImage;
    this.bannerRightText = bannerRightText;
    this.bannerTitle = bannerTitle;
    this.notice = notice;
    this.pageViewAnimator = pageViewAnimator;
    this.root = root;
  }

  public static ActivityFrameworkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated RootLayout is added to the parent or only sized by
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityFrameworkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrameworkMessageBinding>inflateInternal(inflater, R.layout.activity_framework_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrameworkMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityFrameworkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached tree that the caller must attach.
    return ViewDataBinding.<ActivityFrameworkMessageBinding>inflateInternal(inflater, R.layout.activity_framework_message, null, false, component);
  }

  public static ActivityFrameworkMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityFrameworkMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library create the binding class for activity_framework_message.
    return (ActivityFrameworkMessageBinding)bind(component, view, R.layout.activity_framework_message);
  }
}
