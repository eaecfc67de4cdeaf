/*
 * Gives typed access to the views of the fragment_framework_comment layout: a plain View and a
 * ViewAnimator, held in final fields that the constructor sets once. The static inflate methods
 * create the layout together with its binding. The bind methods wrap a view that was already
 * inflated from that layout. Each overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import com.weltato.app.R;

public abstract class FragmentFrameworkCommentBinding extends ViewDataBinding {
  @NonNull
  public final View bannerExpandView;

  @NonNull
  public final ViewAnimator fragmentViewAnimator;

  /**
   * Subclasses pass the views they found in the layout, and they are stored unchanged. The local
   * field count goes straight to ViewDataBinding.
   */
  protected FragmentFrameworkCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bannerExpandView, ViewAnimator fragmentViewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerExpandView = bannerExpandView;
    this.fragmentViewAnimator = fragmentViewAnimator;
  }

  public static FragmentFrameworkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments mean what they mean for LayoutInflater.inflate: when
    // attachToRoot is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentFrameworkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFrameworkCommentBinding>inflateInternal(inflater, R.layout.fragment_framework_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrameworkCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentFrameworkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<FragmentFrameworkCommentBinding>inflateInternal(inflater, R.layout.fragment_framework_comment, null, false, component);
  }

  public static FragmentFrameworkCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFrameworkCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_framework_comment, and the layout id
    // tells the library which binding to build.
    return (FragmentFrameworkCommentBinding)bind(component, view, R.layout.fragment_framework_comment);
  }
}
