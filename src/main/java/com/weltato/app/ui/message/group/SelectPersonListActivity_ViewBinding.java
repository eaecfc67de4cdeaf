/*
 * Binds the sure view of SelectPersonListActivity to its onClick through a debouncing listener.
 * When built from the activity alone, it searches the window's decor view.
 */
package com.weltato.app.ui.message.group;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class SelectPersonListActivity_ViewBinding implements Unbinder {
  private SelectPersonListActivity target;

  private View viewSure;

  public SelectPersonListActivity_ViewBinding(SelectPersonListActivity target) {
    // The decor view holds the whole window, so any id set by setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPersonListActivity_ViewBinding(final SelectPersonListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks a sure view.
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
