/*
 * Builds the account_activity binding by finding its views once and then tracking a single dirty
 * bit. sViewsWithIds maps each view id to a slot in the array that mapBindings fills, and slot 0
 * is the root ScrollView. The layout has no bound expressions or variables, so a rebind only
 * clears the flag: invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * resets it.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weltato.app.R;

public class AccountActivityBindingImpl extends AccountActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: R.id.wrap lands in
        // bindings[1] as the LinearLayout and R.id.add lands in bindings[2] as the TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrap, 1);
        sViewsWithIds.put(R.id.add, 2);
    }
    @NonNull
    private final ScrollView mboundView0;

    public AccountActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view, so
        // that view can be traced back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field initializers run before the constructor body, so mDirtyFlags starts as all ones and
     * the constructor's call to this method narrows it to 0x1.
     */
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
            // Any nonzero value counts as pending, and 0x1 is the only flag this binding sets.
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
            // With no expressions to evaluate, clearing the flag is the whole pass, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
