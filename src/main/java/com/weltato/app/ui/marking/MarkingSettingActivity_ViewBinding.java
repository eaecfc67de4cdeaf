/*
 * Binds the banner back button of MarkingSettingActivity to its onClick and removes that binding
 * on unbind. The one-argument constructor searches the window's decor view, so the content view
 * must already be set. unbind works once, because it nulls target and throws if target is already
 * null.
 */
package com.weltato.app.ui.marking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MarkingSettingActivity_ViewBinding implements Unbinder {
  private MarkingSettingActivity target;

  private View viewBannerBack;

  public MarkingSettingActivity_ViewBinding(MarkingSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarkingSettingActivity_ViewBinding(final MarkingSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.banner_back, "method 'onClick'");
    viewBannerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewBannerBack.setOnClickListener(null);
    viewBannerBack = null;
  }
}
