/*
 * Connects the sendMessage view in the fragment's layout to AttentionFragment.onClick through a
 * debouncing click listener. unbind detaches that listener and drops the view and target
 * references.
 */
package com.weltato.app.ui.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class AttentionFragment_ViewBinding implements Unbinder {
  private AttentionFragment target;

  private View sendMessageView;

  public AttentionFragment_ViewBinding(final AttentionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no sendMessage view; the string names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.sendMessage, "method 'onClick'");
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
  }
}
