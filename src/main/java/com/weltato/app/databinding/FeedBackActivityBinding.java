/*
 * Presents the EditText input and the TextView next of the feed_back_activity layout as final
 * fields. Static factories inflate that layout or bind an existing view of it, and every path ends
 * in a ViewDataBinding call that returns the filled binding.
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
import android.widget.TextView;

import com.weltato.app.R;

public abstract class FeedBackActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView next;

  /**
   * Stores the views handed over by a subclass; the count passed up is how many observable fields
   * the base class tracks.
   */
  protected FeedBackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, TextView next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.next = next;
  }

  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only gives layout parameters and the returned view is not
    // yet in root.
    return ViewDataBinding.<FeedBackActivityBinding>inflateInternal(inflater, R.layout.feed_back_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the result is a standalone view.
    return ViewDataBinding.<FeedBackActivityBinding>inflateInternal(inflater, R.layout.feed_back_activity, null, false, component);
  }

  public static FeedBackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FeedBackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedBackActivityBinding)bind(component, view, R.layout.feed_back_activity);
  }
}
