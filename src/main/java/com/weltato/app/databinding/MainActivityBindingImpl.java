/*
 * Builds the main activity binding by mapping the root LinearLayout and nine id-tagged views from
 * the inflated tree in one pass. It casts each view to the parent's declared type and passes them
 * in the parent's parameter order. No variables or observed fields are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear mDirtyFlags under the instance
 * lock.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;
import com.weltato.core.widget.ScrollAbleViewPager;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots interleave each footer item with its counter: footerItem0 2, num0 3, and so on up
        // to footerItem3 8 and num3 9, with viewPager 1 and the root 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.footerItem0, 2);
        sViewsWithIds.put(R.id.num0, 3);
        sViewsWithIds.put(R.id.footerItem1, 4);
        sViewsWithIds.put(R.id.num1, 5);
        sViewsWithIds.put(R.id.footerItem2, 6);
        sViewsWithIds.put(R.id.num2, 7);
        sViewsWithIds.put(R.id.footerItem3, 8);
        sViewsWithIds.put(R.id.num3, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Footer items read the even slots 2, 4, 6 and 8, the counters read the odd slots 3, 5, 7
        // and 9, and viewPager, passed last, reads slot 1. Slot 9 is cast only to View to match
        // num3's declared type.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (View) bindings[9]
            , (ScrollAbleViewPager) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag removes the layout marker used during mapping, and setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId is accepted with true and its value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, as nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; the pass only resets the flag so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
