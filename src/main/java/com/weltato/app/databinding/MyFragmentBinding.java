/*
 * Exposes nineteen views of the my_fragment layout: one ImageView, ten LinearLayouts and eight
 * TextViews. It also holds title, the BannerLayoutBinding of a layout included in it, and provides
 * static factories for the my_fragment layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call the
 * generic inflateInternal, or cast the result of bind, for R.layout.my_fragment.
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

public abstract class MyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout bind;

  @NonNull
  public final LinearLayout change;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final LinearLayout feedBack;

  @NonNull
  public final TextView goMainAccount;

  @NonNull
  public final TextView logout;

  @NonNull
  public final LinearLayout messageItem;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final LinearLayout modifyPwd;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView role;

  @NonNull
  public final LinearLayout roleItem;

  @NonNull
  public final TextView school;

  @NonNull
  public final LinearLayout switchAccount;

  /**
   * title is a child binding rather than a View: the banner's views are reached through its own
   * fields, and the subclass keeps it rebinding along with this one.
   */
  @NonNull
  public final BannerLayoutBinding title;

  @NonNull
  public final LinearLayout update;

  @NonNull
  public final LinearLayout ysxx;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass must map each
   * slot to its position here. Swapping two arguments of the same type would still compile but
   * wire the wrong view.
   */
  protected MyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout bind, LinearLayout change, LinearLayout detail,
      LinearLayout feedBack, TextView goMainAccount, TextView logout, LinearLayout messageItem,
      TextView mobile, LinearLayout modifyPwd, TextView msgNum, TextView name, TextView no,
      TextView role, LinearLayout roleItem, TextView school, LinearLayout switchAccount,
      BannerLayoutBinding title, LinearLayout update, LinearLayout ysxx) {
    // _localFieldCount sizes the base class's observer table; the subclass passes 1 for the
    // included banner.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bind = bind;
    this.change = change;
    this.detail = detail;
    this.feedBack = feedBack;
    this.goMainAccount = goMainAccount;
    this.logout = logout;
    this.messageItem = messageItem;
    this.mobile = mobile;
    this.modifyPwd = modifyPwd;
    this.msgNum = msgNum;
    this.name = name;
    this.no = no;
    this.role = role;
    this.roleItem = roleItem;
    this.school = school;
    this.switchAccount = switchAccount;
    this.title = title;
    this.update = update;
    this.ysxx = ysxx;
  }

  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyFragmentBinding>inflateInternal(inflater, R.layout.my_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and the layout_ attributes of its root
    // are not applied.
    return ViewDataBinding.<MyFragmentBinding>inflateInternal(inflater, R.layout.my_fragment, null, false, component);
  }

  public static MyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static MyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.my_fragment. If a binding is already stored on
    // the view, that binding is returned rather than a new one.
    return (MyFragmentBinding)bind(component, view, R.layout.my_fragment);
  }
}
