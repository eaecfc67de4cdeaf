/*
 * Wires the banner_back view in the fragment's layout to AttentionWrapFragment.onClick through a
 * debouncing click listener. unbind removes that listener and clears the references, and a second
 * unbind throws IllegalStateException.
 */
package com.weltato.app.ui.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class AttentionWrapFragment_ViewBinding implements Unbinder {
  private AttentionWrapFragment target;

  private View bannerBackView;

  public AttentionWrapFragment_ViewBinding(final AttentionWrapFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no banner_back view.
    view = Utils.findRequiredView(source, R.id.banner_back, "method 'onClick'");
    bannerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bannerBackView.setOnClickListener(null);
    bannerBackView = null;
  }
}
