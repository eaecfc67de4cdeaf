/*
 * Gives typed access to four TextViews of the setting_activity_item layout, text0 to text3. The
 * binding is made by inflating that layout or by attaching to an existing view of it. Each
 * overload reaches a ViewDataBinding helper with the same layout id. The deprecated overloads
 * accept an explicit component, and the others pass the default one.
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

public abstract class SettingActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * The four views arrive in numeric order and are stored once. All share one type, so passing
   * them out of order would still compile but would put text in the wrong views.
   */
  protected SettingActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text0, TextView text1, TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  public static SettingActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static SettingActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root, but the return value is still this
    // binding.
    return ViewDataBinding.<SettingActivityItemBinding>inflateInternal(inflater, R.layout.setting_activity_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static SettingActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingActivityItemBinding>inflateInternal(inflater, R.layout.setting_activity_item, null, false, component);
  }

  /**
   * The view must be the root of setting_activity_item, and the result is cast to this class.
   */
  public static SettingActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static SettingActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingActivityItemBinding)bind(component, view, R.layout.setting_activity_item);
  }
}
