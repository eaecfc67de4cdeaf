/*
 * Binds the marking score keypad layout to typed view references. The public constructor runs
 * mapBindings over the inflated tree to fill a 19-slot array from the id table below, and the
 * private constructor casts those slots into the view fields kept by the parent binding. There are
 * no variables or observable fields, so the dirty flag only records whether a rebind was
 * requested: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;

public class MarkingActivityScoreBindingImpl extends MarkingActivityScoreBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the bindings array and slot 0 is kept for the root, so these 18
        // ids plus the root give the 19 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scoreWrap, 1);
        sViewsWithIds.put(R.id.scoreNum1, 2);
        sViewsWithIds.put(R.id.scoreNum2, 3);
        sViewsWithIds.put(R.id.scoreNum3, 4);
        sViewsWithIds.put(R.id.scoreAll, 5);
        sViewsWithIds.put(R.id.scoreNum4, 6);
        sViewsWithIds.put(R.id.scoreNum5, 7);
        sViewsWithIds.put(R.id.scoreNum6, 8);
        sViewsWithIds.put(R.id.scoreNone, 9);
        sViewsWithIds.put(R.id.scoreNum7, 10);
        sViewsWithIds.put(R.id.scoreNum8, 11);
        sViewsWithIds.put(R.id.scoreNum9, 12);
        sViewsWithIds.put(R.id.scoreClear, 13);
        sViewsWithIds.put(R.id.scoreNum0, 14);
        sViewsWithIds.put(R.id.scoreAction0, 15);
        sViewsWithIds.put(R.id.scoreAction1, 16);
        sViewsWithIds.put(R.id.scoreAction2, 17);
        sViewsWithIds.put(R.id.scoreSure, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MarkingActivityScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MarkingActivityScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers. For example,
        // slot 18 (scoreSure) is the last TextView and slot 1 (scoreWrap) is the closing
        // LinearLayout. A cast that disagrees with the layout's view type throws
        // ClassCastException, and the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, and setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Reads the flag under the same lock its writers use, so a request made on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and every id reports true, because this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
