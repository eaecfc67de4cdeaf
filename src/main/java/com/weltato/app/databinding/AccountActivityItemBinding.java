/*
 * Exposes the three identified views of the account_activity_item layout: an ImageView and two
 * TextViews. The inflate overloads pass R.layout.account_activity_item to
 * ViewDataBinding.inflateInternal, and the bind overloads pass the same id to ViewDataBinding's
 * bind. The short forms only add DataBindingUtil's default component, or a null parent with
 * attachToRoot false. Callers reach the row's views through the public fields instead of searching
 * by id.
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
import android.widget.TextView;

import com.weltato.app.R;

public abstract class AccountActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView name;

  /**
   * Parameters come in the order check, del, name, and subclasses must pass the views in that
   * order; the slot numbers in the layout's id map follow a different order.
   */
  protected AccountActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, TextView del, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.del = del;
    this.name = name;
  }

  public static AccountActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static AccountActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityItemBinding>inflateInternal(inflater, R.layout.account_activity_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static AccountActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout attributes are not resolved against any container.
    return ViewDataBinding.<AccountActivityItemBinding>inflateInternal(inflater, R.layout.account_activity_item, null, false, component);
  }

  public static AccountActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static AccountActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose this layout's binding class for a view that is already
    // inflated.
    return (AccountActivityItemBinding)bind(component, view, R.layout.account_activity_item);
  }
}
