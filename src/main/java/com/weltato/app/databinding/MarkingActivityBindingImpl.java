/*
 * Binds the marking screen layout. It maps the inflated view tree into typed fields, holds the two
 * included sub-bindings and drives their rebinding. Construction runs mapBindings over 18 slots,
 * hands those slots to the superclass, registers the included bindings as children and schedules a
 * first pass. When either child reports a change, a bit is set in mDirtyFlags. executeBindings
 * then clears the bits and runs each child's pending bindings. Flags are only read or written
 * under the instance lock, while calls into the children happen outside it.
 */
package com.weltato.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

public class MarkingActivityBindingImpl extends MarkingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot table has 18 entries: slot 0 is the root, slots 1 and 2 are the layouts that
        // host includes, 3 and 4 hold the included bindings, and 5 to 17 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1 hosts the left-action include, whose binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"marking_activity_left_action"},
            new int[] {3},
            new int[] {R.layout.marking_activity_left_action});
        // Likewise, slot 2 hosts the setting include, and its binding goes into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"marking_activity_setting"},
            new int[] {4},
            new int[] {R.layout.marking_activity_setting});
        // Maps each view id to the slot that mapBindings fills with that view. The private
        // constructor casts these slots by the same numbers, so the table and the casts must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_back, 5);
        sViewsWithIds.put(R.id.banner_progress, 6);
        sViewsWithIds.put(R.id.setting, 7);
        sViewsWithIds.put(R.id.bannerBox, 8);
        sViewsWithIds.put(R.id.num, 9);
        sViewsWithIds.put(R.id.pageFragment, 10);
        sViewsWithIds.put(R.id.scoreFragment, 11);
        sViewsWithIds.put(R.id.scoreTitle, 12);
        sViewsWithIds.put(R.id.shadow, 13);
        sViewsWithIds.put(R.id.bigQuestionFragment, 14);
        sViewsWithIds.put(R.id.progressFragment, 15);
        sViewsWithIds.put(R.id.recordFragment, 16);
        sViewsWithIds.put(R.id.returnFragment, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    public MarkingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the filled slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MarkingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the left-action binding and id 1
        // the setting binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[14]
            , (MarkingActivityLeftActionBinding) bindings[3]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[16]
            , (FrameLayout) bindings[17]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (MarkingActivitySettingBinding) bindings[4]
            , (View) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The view is now held in a field, so its tag is cleared; the same is done for the two
        // include hosts.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Each include is registered as a child of this binding, so a rebind requested by a child
        // is routed through this one.
        setContainedBinding(this.leftActionLayout);
        setContainedBinding(this.settingLayout);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It is kept apart from 0x1 and 0x2, which record
                // changes reported by the left-action and setting bindings.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated after the lock is released, so their own locking never
        // nests inside this one.
        leftActionLayout.invalidateAll();
        settingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; the children are asked only when none are
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftActionLayout.hasPendingBindings()) {
            return true;
        }
        if (settingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included layouts observe the same owner as this one.
        leftActionLayout.setLifecycleOwner(lifecycleOwner);
        settingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftActionLayout((MarkingActivityLeftActionBinding) object, fieldId);
            case 1 :
                return onChangeSettingLayout((MarkingActivitySettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftActionLayout(MarkingActivityLeftActionBinding leftActionLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the child counts as a change. It sets bit 0x1, so flags of 0x0
            // become 0x1, and returning true asks for a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSettingLayout(MarkingActivitySettingBinding settingLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 marks the setting binding, so a flag value of 0x3 means both
                    // children changed.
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
            // The flags are cleared before the children run, so a bit set while they run stays in
            // place for the next pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the left-action layout first, then those of the setting
        // layout.
        executeBindingsOn(leftActionLayout);
        executeBindingsOn(settingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
