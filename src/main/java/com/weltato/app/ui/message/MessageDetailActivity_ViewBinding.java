/*
 * Hooks the userList and reply views to MessageDetailActivity.onClick through debouncing click
 * listeners. The one-argument constructor searches the activity's decor view. unbind detaches both
 * listeners, clears the fields, and throws if it is called a second time.
 */
package com.weltato.app.ui.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  private View userListView;

  private View replyView;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // The decor view is used as the search root, so views anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the view; the string names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.userList, "method 'onClick'");
    userListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same view variable is reused for the second lookup, after userListView has kept the
    // first view.
    view = Utils.findRequiredView(source, R.id.reply, "method 'onClick'");
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    userListView.setOnClickListener(null);
    userListView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
