/*
 * Binds the search EditText into ExSearchListActivity.mSearch and routes banner_back clicks to its
 * onClick through a debouncing listener; unbind reverses both.
 */
package weltato.framework.example;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

/**
 * 视图绑定
 */
public class ExSearchListActivity_ViewBinding implements Unbinder {
  private ExSearchListActivity target;

  private View bannerBackView;

  public ExSearchListActivity_ViewBinding(ExSearchListActivity target) {
    // With no explicit root, lookups search the window's decor view, which holds the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ExSearchListActivity_ViewBinding(final ExSearchListActivity target, View source) {
    this.target = target;

    View view;
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.banner_back, "method 'onClick'");
    bannerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the activity's mSearch can still be
    // nulled; a second unbind throws.
    ExSearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearch = null;

    bannerBackView.setOnClickListener(null);
    bannerBackView = null;
  }
}
