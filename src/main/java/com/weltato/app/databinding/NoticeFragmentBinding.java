/*
 * Gives typed access to the confirm, content and title text views of the notice_fragment layout.
 * It also provides static entry points that either inflate that layout or attach to a view tree
 * already inflated from it. Overloads without a component argument look up DataBindingUtil's
 * default component and delegate to the matching overload that takes one. Every path therefore
 * reaches the data binding library with R.layout.notice_fragment as the layout id.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltato.app.R;

public abstract class NoticeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Receives views the subclass has already located in the inflated tree; since the fields are
   * final, they stay fixed for the life of the binding.
   */
  protected NoticeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.content = content;
    this.title = title;
  }

  public static NoticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static NoticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeFragmentBinding>inflateInternal(inflater, R.layout.notice_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static NoticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root view has no parent.
    return ViewDataBinding.<NoticeFragmentBinding>inflateInternal(inflater, R.layout.notice_fragment, null, false, component);
  }

  public static NoticeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static NoticeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoticeFragmentBinding)bind(component, view, R.layout.notice_fragment);
  }
}
