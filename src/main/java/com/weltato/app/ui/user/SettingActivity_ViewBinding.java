/*
 * Connects the item0 and nameItem views in SettingActivity's layout to the activity's onClick
 * through Butterknife debouncing listeners. Each view is kept in a field so unbind can clear its
 * listener and let go of it. The one-argument constructor uses the window's decor view as the root
 * for finding views. A required view that cannot be found throws while binding.
 */
package com.weltato.app.ui.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View item0View;

  private View nameItemView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item0, "method 'onClick'");
    item0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nameItem, "method 'onClick'");
    nameItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call throws, because target is already null. The first call clears both
    // listeners and both view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    item0View.setOnClickListener(null);
    item0View = null;
    nameItemView.setOnClickListener(null);
    nameItemView = null;
  }
}
