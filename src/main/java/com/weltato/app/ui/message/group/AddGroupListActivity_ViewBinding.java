/*
 * Binds the sure view of an AddGroupListActivity to its onClick, finding the view in the given
 * root or, by default, the window's decor view. unbind removes the listener and drops both
 * references, and throws if called a second time.
 */
package com.weltato.app.ui.message.group;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

/**
 * Routes clicks on R.id.sure to AddGroupListActivity.onClick through a debouncing listener.
 */
public class AddGroupListActivity_ViewBinding implements Unbinder {
  private AddGroupListActivity target;

  private View viewSure;

  public AddGroupListActivity_ViewBinding(AddGroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGroupListActivity_ViewBinding(final AddGroupListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    viewSure = view;
    // Clicks pass through a debouncing listener before reaching the activity, which also runs its
    // own isFastDoubleClick check.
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

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
