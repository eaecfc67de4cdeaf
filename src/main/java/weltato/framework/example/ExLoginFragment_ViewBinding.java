/*
 * Wires the login, forget and xieyi views of an ExLoginFragment layout to its onClick through
 * debouncing listeners. It keeps references to those views so unbind can detach them. Build it
 * once the layout exists, since each lookup fails if its view id is missing.
 */
package weltato.framework.example;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

/**
 * 视图绑定
 */
public class ExLoginFragment_ViewBinding implements Unbinder {
  private ExLoginFragment target;

  private View loginView;

  private View forgetView;

  private View xieyiView;

  public ExLoginFragment_ViewBinding(final ExLoginFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
    loginView = view;
    // DebouncingOnClickListener drops repeated clicks in a short interval, ahead of the fragment's
    // own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "method 'onClick'");
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onClick'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared the first time; removing the listeners
    // stops the views calling into the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginView.setOnClickListener(null);
    loginView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
