/*
 * Connects four views of a SendInviteActivity (action0, action1, action2 and back) to the
 * activity's single onClick handler through Butter Knife, and removes those listeners in unbind.
 * Each view is kept in a field only so that unbind can reach it again.
 */
package com.weltato.app.ui.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class SendInviteActivity_ViewBinding implements Unbinder {
  private SendInviteActivity target;

  private View action0View;

  private View action1View;

  private View action2View;

  private View backView;

  public SendInviteActivity_ViewBinding(SendInviteActivity target) {
    // Uses the window's decor view as the search root, so all four ids must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SendInviteActivity_ViewBinding(final SendInviteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout without any of these views fails
    // at bind time rather than at click time.
    view = Utils.findRequiredView(source, R.id.action0, "method 'onClick'");
    action0View = view;
    // DebouncingOnClickListener drops a click that follows another too closely before it reaches
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action1, "method 'onClick'");
    action1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action2, "method 'onClick'");
    action2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw here instead of calling into released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    action0View.setOnClickListener(null);
    action0View = null;
    action1View.setOnClickListener(null);
    action1View = null;
    action2View.setOnClickListener(null);
    action2View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
