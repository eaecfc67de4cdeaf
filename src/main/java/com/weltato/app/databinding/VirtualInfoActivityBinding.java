/*
 * Exposes the views of the virtual_info_activity layout: an avatar image, a name text field, two
 * text views and two linear layouts. Static methods inflate the layout or bind an existing view.
 * The overloads without a component supply the default one and delegate to the deprecated
 * overloads, which call ViewDataBinding with R.layout.virtual_info_activity. The inflate overloads
 * get their type from the typed inflateInternal call rather than from a cast, while bind still
 * casts.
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
import android.widget.TextView;

import com.weltato.app.R;

public abstract class VirtualInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout item0;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout wrap;

  /**
   * The subclass passes the views in this parameter order, which is not the slot order it reads
   * them in.
   */
  protected VirtualInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout item0, EditText name, TextView next, TextView num,
      LinearLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.item0 = item0;
    this.name = name;
    this.next = next;
    this.num = num;
    this.wrap = wrap;
  }

  public static VirtualInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static VirtualInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type directly.
    return ViewDataBinding.<VirtualInfoActivityBinding>inflateInternal(inflater, R.layout.virtual_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static VirtualInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a view that is not attached to any parent.
    return ViewDataBinding.<VirtualInfoActivityBinding>inflateInternal(inflater, R.layout.virtual_info_activity, null, false, component);
  }

  public static VirtualInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static VirtualInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from virtual_info_activity, and the result is cast to this type.
    return (VirtualInfoActivityBinding)bind(component, view, R.layout.virtual_info_activity);
  }
}
