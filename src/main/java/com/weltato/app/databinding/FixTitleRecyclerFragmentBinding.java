/*
 * Exposes the three views of the fix_title_recycler_fragment layout (a SwipeRefreshLayout, a
 * RecyclerView and a LinearLayout) as final fields. Static factories inflate the layout or bind an
 * existing view of it through ViewDataBinding, keyed by the layout id.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.weltato.app.R;

public abstract class FixTitleRecyclerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final LinearLayout wrap;

  /**
   * Keeps the views a subclass located; the local field count is how many observable fields the
   * base class follows.
   */
  protected FixTitleRecyclerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout swipeLayout, RecyclerView swipeTarget,
      LinearLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLayout = swipeLayout;
    this.swipeTarget = swipeTarget;
    this.wrap = wrap;
  }

  public static FixTitleRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FixTitleRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false keeps it detached and uses root only
    // for layout parameters.
    return ViewDataBinding.<FixTitleRecyclerFragmentBinding>inflateInternal(inflater, R.layout.fix_title_recycler_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FixTitleRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FixTitleRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<FixTitleRecyclerFragmentBinding>inflateInternal(inflater, R.layout.fix_title_recycler_fragment, null, false, component);
  }

  public static FixTitleRecyclerFragmentBinding bind(@NonNull View view) {
    // Forwards with the default component; view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FixTitleRecyclerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and narrows the result to this type.
    return (FixTitleRecyclerFragmentBinding)bind(component, view, R.layout.fix_title_recycler_fragment);
  }
}
