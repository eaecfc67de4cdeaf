/*
 * Concrete binding for the arbitration layout. It fills a seventeen-slot array from the view tree,
 * with slot 0 the root and slots 2 and 3 nested bindings for the included score and setting
 * layouts, and keeps those nested bindings in step with itself. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both nested bindings, so the parent and
 * the includes rebind together. A change reported by either nested binding sets its own dirty bit
 * through onFieldChange. The layout has no variables, so the parent's own rebind pass only clears
 * its flags before running the includes.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;
import com.weltato.app.ui.marking.widget.EmojiPhotoView;

public class MarkingArbitrationActivityBindingImpl extends MarkingArbitrationActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the view in slot 1 contains two include tags. Their bindings go into slots
        // 2 and 3 with the given layouts, and mapBindings creates those nested bindings while
        // walking the tree.
        sIncludes.setIncludes(1, 
            new String[] {"marking_activity_score", "marking_activity_setting"},
            new int[] {2, 3},
            new int[] {R.layout.marking_activity_score, R.layout.marking_activity_setting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting, 4);
        sViewsWithIds.put(R.id.bannerBox, 5);
        sViewsWithIds.put(R.id.banner_back, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.historyScoreView, 8);
        sViewsWithIds.put(R.id.scoreView, 9);
        sViewsWithIds.put(R.id.spFlag, 10);
        sViewsWithIds.put(R.id.completeFlag, 11);
        sViewsWithIds.put(R.id.empty, 12);
        sViewsWithIds.put(R.id.scoreTitle, 13);
        sViewsWithIds.put(R.id.changeQuestionWrap, 14);
        sViewsWithIds.put(R.id.arbitrationSelectFragment, 15);
        sViewsWithIds.put(R.id.arbitrationFragment, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public MarkingArbitrationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MarkingArbitrationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local field ids, 0 and 1, which are the ids onFieldChange dispatches
        // to scoreLayout and settingLayout.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[16]
            , (FrameLayout) bindings[15]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[8]
            , (EmojiPhotoView) bindings[7]
            , (MarkingActivityScoreBinding) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (MarkingActivitySettingBinding) bindings[3]
            , (ImageView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks this binding as the container of each include, so a rebind requested by an include
        // is passed up to this binding.
        setContainedBinding(this.scoreLayout);
        setContainedBinding(this.settingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full invalidation. Bits 0x1 and 0x2 are set by changes
                // reported for scoreLayout and settingLayout.
                mDirtyFlags = 0x4L;
        }
        scoreLayout.invalidateAll();
        settingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the parent, so callers checking
        // this binding also see unfinished work in both includes.
        if (scoreLayout.hasPendingBindings()) {
            return true;
        }
        if (settingLayout.hasPendingBindings()) {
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
        scoreLayout.setLifecycleOwner(lifecycleOwner);
        settingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScoreLayout((MarkingActivityScoreBinding) object, fieldId);
            case 1 :
                return onChangeSettingLayout((MarkingActivitySettingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the parent dirty, with bit 0x1, and returns true. Any other id is
     * ignored and returns false; onChangeSettingLayout does the same with bit 0x2.
     */
    private boolean onChangeScoreLayout(MarkingActivityScoreBinding scoreLayout, int fieldId) {
        switch (fieldId) {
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
            // Flags are cleared before the includes run. A change reported during their pass
            // therefore sets a fresh bit that this pass does not wipe.
            mDirtyFlags = 0;
        }
        executeBindingsOn(scoreLayout);
        executeBindingsOn(settingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
