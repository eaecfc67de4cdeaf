/*
 * Builds the concrete binding for current_task_list_item. A static map gives each of the eighteen
 * id-bearing views a slot from 1 to 18, and mapBindings gathers them with the root LinearLayout in
 * slot 0 into a nineteen-slot array. The private constructor then reorders and casts the slots
 * into the superclass's alphabetical parameters. The layout binds no expressions and observes
 * nothing, so its only state is one dirty flag that invalidateAll sets, hasPendingBindings tests
 * and executeBindings clears.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weltato.app.R;

public class CurrentTaskListItemBindingImpl extends CurrentTaskListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from space in 1 to handle in 18. With slot 0 taken by the root, mapBindings is
        // asked for 19 slots, so adding an id here means raising that count too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.typeBg, 2);
        sViewsWithIds.put(R.id.type, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.unread, 5);
        sViewsWithIds.put(R.id.subject, 6);
        sViewsWithIds.put(R.id.count, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.myWrap, 9);
        sViewsWithIds.put(R.id.myTitle, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.hasRead, 12);
        sViewsWithIds.put(R.id.total, 13);
        sViewsWithIds.put(R.id.allProgress, 14);
        sViewsWithIds.put(R.id.allReaded, 15);
        sViewsWithIds.put(R.id.all, 16);
        sViewsWithIds.put(R.id.mark, 17);
        sViewsWithIds.put(R.id.handle, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CurrentTaskListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CurrentTaskListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots onto alphabetical parameters, for example all from slot 16, allProgress from
        // 14, count from 7 and unread from 5. Each cast must match the view type in its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[11]
            , (View) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[2]
            , (View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // No local fields are registered, so no observable change can request a rebind.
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
