/*
 * Exposes the eighteen views of the index ad header layout as public final fields, including the
 * custom FlowLayout, Pointer and MyImgScrollViewPager widgets from the core widget package. Static
 * inflate and bind factories either create this layout or wrap an existing view of it. Overloads
 * without a component argument fill in DataBindingUtil's default component and then delegate. The
 * two inflating overloads pass R.layout.index_ad_header to inflateInternal, and the bind overload
 * passes the same layout id, so every path yields a binding for that single layout. A concrete
 * subclass locates the views and supplies them to the protected constructor in the fixed parameter
 * order.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;
import com.weltato.core.widget.FlowLayout;
import com.weltato.core.widget.MyImgScrollViewPager;
import com.weltato.core.widget.Pointer;

public abstract class IndexAdHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout actionWrap;

  @NonNull
  public final LinearLayout attention;

  @NonNull
  public final View attentionDiv;

  @NonNull
  public final TextView attentionInfo0;

  @NonNull
  public final TextView attentionInfo1;

  @NonNull
  public final TextView attentionTitle0;

  @NonNull
  public final TextView attentionTitle1;

  @NonNull
  public final LinearLayout attentionWrap;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout imageWrap;

  @NonNull
  public final TextView info0;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView noticeInfo;

  @NonNull
  public final TextView sendMessage;

  /**
   * Typed as the custom Pointer widget, so the view with this id in index_ad_header must be that
   * class, or the subclass cast fails.
   */
  @NonNull
  public final Pointer vb;

  /**
   * Typed as MyImgScrollViewPager; the subclass's cast requires the layout to declare that exact
   * widget.
   */
  @NonNull
  public final MyImgScrollViewPager viewPager;

  @NonNull
  public final ImageView weather;

  /**
   * The eighteen view arguments are assigned to fields strictly by position, so any caller must
   * pass them in this order. Passing views of matching types in the wrong order would compile but
   * bind, for example, info0 to info1's view.
   */
  protected IndexAdHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout actionWrap, LinearLayout attention, View attentionDiv, TextView attentionInfo0,
      TextView attentionInfo1, TextView attentionTitle0, TextView attentionTitle1,
      LinearLayout attentionWrap, TextView delete, TextView empty, FrameLayout imageWrap,
      TextView info0, TextView info1, TextView noticeInfo, TextView sendMessage, Pointer vb,
      MyImgScrollViewPager viewPager, ImageView weather) {
    // The local field count is passed straight to ViewDataBinding, which sizes its observer
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionWrap = actionWrap;
    this.attention = attention;
    this.attentionDiv = attentionDiv;
    this.attentionInfo0 = attentionInfo0;
    this.attentionInfo1 = attentionInfo1;
    this.attentionTitle0 = attentionTitle0;
    this.attentionTitle1 = attentionTitle1;
    this.attentionWrap = attentionWrap;
    this.delete = delete;
    this.empty = empty;
    this.imageWrap = imageWrap;
    this.info0 = info0;
    this.info1 = info1;
    this.noticeInfo = noticeInfo;
    this.sendMessage = sendMessage;
    this.vb = vb;
    this.viewPager = viewPager;
    this.weather = weather;
  }

  public static IndexAdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static IndexAdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated header is added to root; with
    // false, root only supplies LayoutParams.
    return ViewDataBinding.<IndexAdHeaderBinding>inflateInternal(inflater, R.layout.index_ad_header, root, attachToRoot, component);
  }

  @NonNull
  public static IndexAdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static IndexAdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the header's root layout attributes get no
    // parent LayoutParams.
    return ViewDataBinding.<IndexAdHeaderBinding>inflateInternal(inflater, R.layout.index_ad_header, null, false, component);
  }

  public static IndexAdHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static IndexAdHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from index_ad_header; the binding found for it is cast to this type.
    return (IndexAdHeaderBinding)bind(component, view, R.layout.index_ad_header);
  }
}
