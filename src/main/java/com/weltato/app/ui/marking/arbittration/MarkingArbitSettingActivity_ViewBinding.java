/*
 * Wires the banner back view of MarkingArbitSettingActivity to its onClick through a debouncing
 * listener, and keeps that view so unbind can detach the listener and drop the references.
 */
package com.weltato.app.ui.marking.arbittration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MarkingArbitSettingActivity_ViewBinding implements Unbinder {
  private MarkingArbitSettingActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View view2131296319;

  public MarkingArbitSettingActivity_ViewBinding(MarkingArbitSettingActivity target) {
    // Looks up views from the window's decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MarkingArbitSettingActivity_ViewBinding(final MarkingArbitSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with the given description if the layout has no banner_back view.
    view = Utils.findRequiredView(source, R.id.banner_back, "method 'onClick'");
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind is rejected because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296319.setOnClickListener(null);
    view2131296319 = null;
  }
}
