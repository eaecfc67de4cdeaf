/*
 * Concrete binding for the count dialog. mapBindings fills five slots (root 0, title 1, header
 * binding 2, recycler 3, close 4), creating the included header as its own binding in slot 2. The
 * header is the single observed local field: a change notification from it sets bit 0x1 here,
 * while invalidateAll sets bit 0x2 and also invalidates the header. executeBindings clears the
 * flags, then runs the header's pending bindings. hasPendingBindings is true if this binding or
 * the header is dirty.
 */
package com.weltato.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;

public class TaskCountDialogFragmentBindingImpl extends TaskCountDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 covers every slot; the include entry for the root at index 0 places the
        // task_count_header layout in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"task_count_header"},
            new int[] {2},
            new int[] {R.layout.task_count_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.close, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TaskCountDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaskCountDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the header binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TaskCountHeaderBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the header a child of this binding, so its rebind requests are forwarded here
        // instead of scheduled on its own.
        setContainedBinding(this.header);
        setRootTag(root);
        // Sets 0x2, invalidates the header and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the header dirty as well, so a full rebind also reruns it.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for the dialog.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes the same lifecycle as the dialog.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((TaskCountHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(TaskCountHeaderBinding header, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the library's id for a change to all properties; any other id leaves
            // the flags unchanged and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After its own flags are cleared, the header's bindings run in the same pass, but only if
        // the header has something pending.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
