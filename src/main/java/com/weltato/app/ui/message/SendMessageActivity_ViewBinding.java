/*
 * Wires five views of SendMessageActivity to its single onClick and detaches them again. The
 * constructor looks up each view under the source, keeps it in a field and gives it a click
 * listener; unbind clears those listeners and releases every reference, and may run only once.
 */
package com.weltato.app.ui.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

/**
 * Routes clicks on typeItem, file, personItem (content layout), banner_right_text1 and notice
 * (frame layout) to SendMessageActivity.onClick through debouncing listeners. banner_right_text
 * is wired by setHeader. All five ids must exist under the decor view.
 */
public class SendMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind, so a null here marks bindings already
   * cleared.
   */
  private SendMessageActivity target;

  private View typeItemView;

  private View fileView;

  private View personItemView;

  private View bannerRightText1View;

  private View noticeView;

  public SendMessageActivity_ViewBinding(SendMessageActivity target) {
    // The activity form searches from the window's decor view, which holds frame and content.
    this(target, target.getWindow().getDecorView());
  }

  public SendMessageActivity_ViewBinding(final SendMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, so views bound before a missing
    // one keep their listeners.
    view = Utils.findRequiredView(source, R.id.typeItem, "method 'onClick'");
    typeItemView = view;
    // The debouncing listener's enabled flag is shared by all its instances, so a tap on another
    // bound view right after the first is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share this handler, which must tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.file, "method 'onClick'");
    fileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personItem, "method 'onClick'");
    personItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_right_text1, "method 'onClick'");
    bannerRightText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the view's hold on the anonymous listener, which holds the
    // activity.
    typeItemView.setOnClickListener(null);
    typeItemView = null;
    fileView.setOnClickListener(null);
    fileView = null;
    personItemView.setOnClickListener(null);
    personItemView = null;
    bannerRightText1View.setOnClickListener(null);
    bannerRightText1View = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
  }
}
