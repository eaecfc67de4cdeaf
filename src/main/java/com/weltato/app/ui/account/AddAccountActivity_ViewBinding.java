/*
 * Binds the add and cancel views of an AddAccountActivity to its onClick, which tells them apart
 * by view id. Both views go through the same handler. unbind detaches both listeners and drops the
 * references, and calling it a second time throws.
 */
package com.weltato.app.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class AddAccountActivity_ViewBinding implements Unbinder {
    private AddAccountActivity target;

    private View addView;
    private View cancelView;

    public AddAccountActivity_ViewBinding(AddAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
        addView = view;
        // DebouncingOnClickListener ignores clicks that come right after one it has handled,
        // before onClick's own fast-click check runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A missing id makes findRequiredView throw, so the layout must contain both views.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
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

        addView.setOnClickListener(null);
        addView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
