/*
 * Connects the login and getCode views of an ExLoginUnregisterFragment layout to its onClick
 * through debouncing listeners. It keeps the views so unbind can detach them; a missing view id
 * makes construction fail.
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
public class ExLoginUnregisterFragment_ViewBinding implements Unbinder {
  private ExLoginUnregisterFragment target;

  private View loginView;

  private View getCodeView;

  public ExLoginUnregisterFragment_ViewBinding(final ExLoginUnregisterFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.getCode, "method 'onClick'");
    getCodeView = view;
    // The fragment's initView also sets a listener on getCode. A view keeps only the last listener
    // set, so whichever of the two runs later decides the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws; afterwards neither view calls into the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginView.setOnClickListener(null);
    loginView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
  }
}
