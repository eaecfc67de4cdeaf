/*
 * Gives typed access to six views of the setting_activity layout: the avatar image, the item0,
 * nameItem and wrap containers, and the name and num text views. The binding is made by inflating
 * that layout or by attaching to a view already inflated from it. Every overload ends in a
 * ViewDataBinding helper keyed by the same layout id, and the non-deprecated overloads fill in the
 * default component.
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

import com.weltato.app.R;

public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout item0;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameItem;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout wrap;

  /**
   * Fields are assigned once, in alphabetical parameter order. This order differs from the slot
   * order used in SettingActivityBindingImpl, so callers must follow the parameters and not the
   * slots.
   */
  protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout item0, TextView name, LinearLayout nameItem, TextView num,
      LinearLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.item0 = item0;
    this.name = name;
    this.nameItem = nameItem;
    this.num = num;
    this.wrap = wrap;
  }

  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this class without a cast.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the screen's root is returned detached, and the caller
    // must attach it.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, null, false, component);
  }

  /**
   * Expects the root of setting_activity, and supplies the default component before delegating.
   */
  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingActivityBinding)bind(component, view, R.layout.setting_activity);
  }
}
