/*
 * Exposes the views of the global_recycler layout, a SwipeRefreshLayout and the RecyclerView it
 * wraps, as final typed fields, and offers static factories to obtain an instance. Every inflate
 * overload ends in inflateInternal with R.layout.global_recycler. Overloads without a component
 * argument pass DataBindingUtil's default component, while bind wraps a view tree that already
 * exists instead of inflating one. The concrete subclass fills both fields once in its
 * constructor, so they are set before any caller sees the object.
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

import com.weltato.app.R;

public abstract class GlobalRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Fields are assigned from views the subclass has already located in its mapBindings array, and
   * are never reassigned.
   */
  protected GlobalRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeLayout, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLayout = swipeLayout;
    this.swipeTarget = swipeTarget;
  }

  public static GlobalRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static GlobalRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library call inflates the layout and builds its binding; with attachToRoot false, root
    // only supplies layout parameters and the tree is not added to it.
    return ViewDataBinding.<GlobalRecyclerBinding>inflateInternal(inflater, R.layout.global_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static GlobalRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached tree that the caller must add to a parent itself.
    return ViewDataBinding.<GlobalRecyclerBinding>inflateInternal(inflater, R.layout.global_recycler, null, false, component);
  }

  public static GlobalRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static GlobalRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup returns the general binding type, so the result is narrowed to this
    // class.
    return (GlobalRecyclerBinding)bind(component, view, R.layout.global_recycler);
  }
}
