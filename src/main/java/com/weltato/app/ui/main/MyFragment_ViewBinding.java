/*
 * Wires eleven views of MyFragment's layout to its onClick method and undoes that in unbind. The
 * constructor finds each view by id, keeps it in a field and attaches a DebouncingOnClickListener
 * that forwards the clicked view, so onClick must tell them apart by id. unbind may be called only
 * once; afterwards the binding holds no views and no target.
 */
package com.weltato.app.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as used up.
   */
  private MyFragment target;

  /**
   * Each view field is kept only so that unbind can remove its listener.
   */
  private View changeView;

  private View modifyPwdView;

  private View feedBackView;

  private View roleItemView;

  private View switchAccountView;

  private View logoutView;

  private View messageItemView;

  private View detailView;

  private View bindView;

  private View updateView;

  private View ysxxView;

  /**
   * Every id is required. A missing one throws from findRequiredView, and the views found before
   * it keep their listeners.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.change, "method 'onClick'");
    changeView = view;
    // Debouncing drops other clicks, on any debounced view, until the main thread runs the
    // re-enable step that the first click posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyPwd, "method 'onClick'");
    modifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedBack, "method 'onClick'");
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.roleItem, "method 'onClick'");
    roleItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchAccount, "method 'onClick'");
    switchAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageItem, "method 'onClick'");
    messageItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail, "method 'onClick'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind, "method 'onClick'");
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "method 'onClick'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound the same way as the others, and the last lookup, so a layout missing this id fails
    // only after ten listeners are set.
    view = Utils.findRequiredView(source, R.id.ysxx, "method 'onClick'");
    ysxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy taken so the field can be cleared before the views are released.
    MyFragment target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops clicks from reaching the fragment after unbind.
    changeView.setOnClickListener(null);
    changeView = null;
    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    roleItemView.setOnClickListener(null);
    roleItemView = null;
    switchAccountView.setOnClickListener(null);
    switchAccountView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    messageItemView.setOnClickListener(null);
    messageItemView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    bindView.setOnClickListener(null);
    bindView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    // The last of the eleven views; from here on no view field is set.
    ysxxView.setOnClickListener(null);
    ysxxView = null;
  }
}
