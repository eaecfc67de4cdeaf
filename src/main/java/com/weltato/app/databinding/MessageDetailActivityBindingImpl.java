/*
 * Builds the message detail binding by mapping ten id'd views into slots 1 to 10 of an eleven-slot
 * array, with slot 0 the root LinearLayout. It then passes those views to the parent constructor
 * in the parent's parameter order. No variables are declared, so setVariable accepts any id and
 * onFieldChange ignores every change. executeBindings only clears mDirtyFlags after invalidateAll
 * has scheduled it.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;

public class MessageDetailActivityBindingImpl extends MessageDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.user, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.web, 5);
        sViewsWithIds.put(R.id.footerDiv, 6);
        sViewsWithIds.put(R.id.footer, 7);
        sViewsWithIds.put(R.id.userList, 8);
        sViewsWithIds.put(R.id.num, 9);
        // The constructor reads views back by these slot numbers, so R.id.footer in slot 7 becomes
        // the first argument and R.id.title in slot 1 the sixth.
        sViewsWithIds.put(R.id.reply, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MessageDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MessageDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot numbers. A wrong cast, for
        // instance if the web slot held no WebView, throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (View) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (WebView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags start as all ones, and invalidateAll narrows them to 0x1, the one bit this binding
        // uses.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means the scheduled rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
