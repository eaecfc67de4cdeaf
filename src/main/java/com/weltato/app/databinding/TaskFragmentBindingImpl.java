/*
 * Binds the task_fragment layout. It finds the root LinearLayout, two tab TextViews, a ViewPager
 * and an included banner layout in one pass and hands them to the superclass. The included banner
 * is the only observed field, so a change reported by it marks this binding dirty. Each binding
 * pass clears the flags and then rebinds the banner. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on this binding and then on the banner binding as well.
 */
package com.weltato.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;

public class TaskFragmentBindingImpl extends TaskFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The root in slot 0 includes banner_layout, and that layout's binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"banner_layout"},
            new int[] {1},
            new int[] {R.layout.banner_layout});
        // Views found by id take slots 2 to 4, after the root and the included banner; the private
        // constructor reads them back by these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab0, 2);
        sViewsWithIds.put(R.id.tab1, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TaskFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the five slots from the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaskFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the banner binding, which onFieldChange
        // receives as local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (BannerLayoutBinding) bindings[1]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the banner binding to this one so that it is rebound together with it.
        setContainedBinding(this.title);
        setRootTag(root);
        // Field initializers have already run by now, so this replaces the all-ones start value
        // with 0x2 and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set only here, while bit 0x1 is set only by onChangeTitle.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending here, even when this binding's own flags
        // are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled: any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the banner; any other local field id returns false and causes
                // no rebind.
                return onChangeTitle((BannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(BannerLayoutBinding title, int fieldId) {
        // Only field id 0 of the banner marks this binding dirty, with bit 0x1. Other ids return
        // false.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the banner is rebound, so a change that
            // arrives during the pass sets them again and gets its own pass.
            mDirtyFlags = 0;
        }
        // This pass updates no view of its own; rebinding the banner is its only work.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
