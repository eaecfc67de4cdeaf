/*
 * Wires the notice view to MessageListActivity.onClick through a debouncing click listener. The
 * one-argument constructor uses the decor view as the search root. unbind clears the listener and
 * the references, and a second call throws.
 */
package com.weltato.app.ui.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  private View noticeView;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // The decor view covers the whole window, including the framework layout that holds notice.
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no notice view.
    view = Utils.findRequiredView(source, R.id.notice, "method 'onClick'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any later unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    noticeView.setOnClickListener(null);
    noticeView = null;
  }
}
