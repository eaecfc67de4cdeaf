/*
 * Gives typed access to the global_just_recycler layout, whose one named view is a RecyclerView
 * held in a final field. The static inflate methods create the layout with its binding, and the
 * bind methods wrap a view that was already inflated. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltato.app.R;

public abstract class GlobalJustRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The RecyclerView is stored as given; the subclass passes the layout's root view here.
   */
  protected GlobalJustRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public static GlobalJustRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same root and attachToRoot meaning as LayoutInflater.inflate, with the default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static GlobalJustRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GlobalJustRecyclerBinding>inflateInternal(inflater, R.layout.global_just_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalJustRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static GlobalJustRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view gets no parent and no attachment, so the caller must place the binding's root view
    // itself.
    return ViewDataBinding.<GlobalJustRecyclerBinding>inflateInternal(inflater, R.layout.global_just_recycler, null, false, component);
  }

  public static GlobalJustRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static GlobalJustRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from global_just_recycler for this cast to succeed.
    return (GlobalJustRecyclerBinding)bind(component, view, R.layout.global_just_recycler);
  }
}
