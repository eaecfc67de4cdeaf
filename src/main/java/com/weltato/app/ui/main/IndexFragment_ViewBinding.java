/*
 * Binder for IndexFragment that binds nothing: the deprecated constructor passes on the view's
 * context, and unbind does nothing.
 */
package com.weltato.app.ui.main;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

public class IndexFragment_ViewBinding implements Unbinder {

    @Deprecated
    public IndexFragment_ViewBinding( IndexFragment target,  View source) {
        this(target, source.getContext());
    }

    public IndexFragment_ViewBinding( IndexFragment target,  Context context) {
    }

    @Override
    public void unbind() {
    }
}
