/*
 * Looks up the pager and the indicator in the target's layout and assigns them to its fields. It
 * also wires the skip view to GuideActivity.onClick through a debouncing listener. unbind clears
 * those fields and the listener, and may be called only once.
 */
package com.weltato.app.ui.login;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;
import com.weltato.core.widget.Pointer;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View view2131296490;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // Both views are required and cast to their declared types; the description string names the
    // target field.
    target.mGuideViewPager = Utils.findRequiredViewAsType(source, R.id.guide, "field 'mGuideViewPager'", ViewPager.class);
    target.pointer = Utils.findRequiredViewAsType(source, R.id.pointer_layout, "field 'pointer'", Pointer.class);
    view = Utils.findRequiredView(source, R.id.jamp, "method 'onClick'");
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Works on a local copy so this.target can be cleared first, which makes a repeated unbind
    // throw IllegalStateException.
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideViewPager = null;
    target.pointer = null;

    view2131296490.setOnClickListener(null);
    view2131296490 = null;
  }
}
