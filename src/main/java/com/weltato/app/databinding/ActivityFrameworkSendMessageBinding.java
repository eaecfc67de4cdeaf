/*
 * Abstract binding type for R.layout.activity_framework_send_message, holding final references to
 * its banner views, notice, pageViewAnimator and RootLayout root. Static inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal, and bind overloads attach to a view already
 * inflated from it. The shorter overloads pass DataBindingUtil.getDefaultComponent() as the
 * component. A concrete subclass supplies the views to the constructor, so each field is set once
 * and never changes.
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

public abstract class ActivityFrameworkSendMessageBinding extends ViewDataBinding {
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
  public final TextView bannerRightText1;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final LinearLayout notice;

  @NonNull
  public final ViewAnimator pageViewAnimator;

  @NonNull
  public final RootLayout root;

  /**
   * Parameters follow the field names in alphabetical order, not the order of the views in the
   * layout. A subclass must pass each view in its matching position, as the Impl does with its
   * bindings array slots.
   */
  protected ActivityFrameworkSendMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerBack, LinearLayout bannerBar, View bannerDivider,
      View bannerExpandView, ImageView bannerRightImage, TextView bannerRightText,
      TextView bannerRightText1, TextView bannerTitle, LinearLayout notice,
      ViewAnimator pageViewAnimator, RootLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBack = bannerBack;
    this.bannerBar = bannerBar;
    this.bannerDivider = bannerDivider;
    this.bannerExpandView = bannerExpandView;
    this.bannerRightImage = bannerRightImage;
    this.bannerRightText = bannerRightText;
    this.bannerRightText1 = bannerRightText1;
    this.bannerTitle = bannerTitle;
    this.notice = notice;
    this.pageViewAnimator = pageViewAnimator;
    this.root = root;
  }

  public static ActivityFrameworkSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityFrameworkSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFrameworkSendMessageBinding>inflateInternal(inflater, R.layout.activity_framework_send_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrameworkSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityFrameworkSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<ActivityFrameworkSendMessageBinding>inflateInternal(inflater, R.layout.activity_framework_send_message, null, false, component);
  }

  public static ActivityFrameworkSendMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityFrameworkSendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_framework_send_message layout for the returned cast
    // to hold.
    return (ActivityFrameworkSendMessageBinding)bind(component, view, R.layout.activity_framework_send_message);
  }
}
