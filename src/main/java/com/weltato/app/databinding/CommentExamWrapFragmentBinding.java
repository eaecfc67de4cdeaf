/*
 * Holds the two parts of the comment_exam_wrap_fragment layout. fragmentWrap is a FrameLayout,
 * while title is not a view but the BannerLayoutBinding of an included layout, so the banner's own
 * views are reached through it. Overloads without a component argument substitute
 * DataBindingUtil's default component. All inflate overloads then call
 * ViewDataBinding.inflateInternal with R.layout.comment_exam_wrap_fragment, and both bind
 * overloads call ViewDataBinding.bind with that id.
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

public abstract class CommentExamWrapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentWrap;

  @NonNull
  public final BannerLayoutBinding title;

  /**
   * title is typed as a binding, so a subclass must pass the nested binding object for the
   * include, not its root view.
   */
  protected CommentExamWrapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentWrap, BannerLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentWrap = fragmentWrap;
    this.title = title;
  }

  public static CommentExamWrapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static CommentExamWrapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated hierarchy to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<CommentExamWrapFragmentBinding>inflateInternal(inflater, R.layout.comment_exam_wrap_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommentExamWrapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static CommentExamWrapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.<CommentExamWrapFragmentBinding>inflateInternal(inflater, R.layout.comment_exam_wrap_fragment, null, false, component);
  }

  public static CommentExamWrapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static CommentExamWrapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentExamWrapFragmentBinding)bind(component, view, R.layout.comment_exam_wrap_fragment);
  }
}
