/*
 * Concrete binding for marking_page_activity, whose root RelativeLayout includes two child
 * layouts. mapBindings fills seven slots: 0 for the root, 1 and 2 for the nested bindings, and 3
 * to 6 for the views with ids. Both children are registered as contained bindings, so
 * invalidation, pending checks, the lifecycle owner and execution are each passed down to them.
 * The dirty bits are 0x1 for a step change, 0x2 for a sub-question change and 0x4 for a full
 * invalidation.
 */
package com.weltato.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltato.app.R;
import com.weltato.app.ui.marking.widget.EmojiPhotoView;

public class MarkingPageActivityBindingImpl extends MarkingPageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 slots. setIncludes at index 0 places both includes directly under the
        // root, maps their names to slots 1 and 2, and pairs them with their layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"marking_activity_step", "marking_activity_sub_question"},
            new int[] {1, 2},
            new int[] {R.layout.marking_activity_step, R.layout.marking_activity_sub_question});
        sViewsWithIds = new SparseIntArray();
        // Views with ids start at slot 3, because slots 0 to 2 hold the root and the two includes.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.spFlag, 4);
        sViewsWithIds.put(R.id.scoreView, 5);
        sViewsWithIds.put(R.id.empty, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public MarkingPageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MarkingPageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two nested bindings, which onFieldChange handles
        // as local fields 0 and 1.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            , (EmojiPhotoView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (MarkingActivityStepBinding) bindings[1]
            , (MarkingActivitySubQuestionBinding) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child so that its changes reach onFieldChange through its local field id.
        setContainedBinding(this.stepLayout);
        setContainedBinding(this.subQuestionLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's own bit 0x4; the children are invalidated separately
                // just after.
                mDirtyFlags = 0x4L;
        }
        stepLayout.invalidateAll();
        subQuestionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here too, even when this binding's own flags are 0.
        if (stepLayout.hasPendingBindings()) {
            return true;
        }
        if (subQuestionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is stored, and the method returns true for any id.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        stepLayout.setLifecycleOwner(lifecycleOwner);
        subQuestionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is stepLayout and 1 is subQuestionLayout. Any other id returns
                // false.
                return onChangeStepLayout((MarkingActivityStepBinding) object, fieldId);
            case 1 :
                return onChangeSubQuestionLayout((MarkingActivitySubQuestionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStepLayout(MarkingActivityStepBinding stepLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so a rebind is requested. Any other field
            // id is ignored and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubQuestionLayout(MarkingActivitySubQuestionBinding subQuestionLayout, int fieldId) {
        switch (fieldId) {
            // Follows the same rule as the step child, but uses bit 0x2.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first. The children are then executed outside it,
            // stepLayout before subQuestionLayout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(stepLayout);
        executeBindingsOn(subQuestionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
