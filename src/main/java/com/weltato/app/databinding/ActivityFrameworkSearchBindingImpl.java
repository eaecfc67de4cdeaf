/*
 * Concrete binding for the search layout, which includes banner_layout_input inside its root.
 * mapBindings fills three slots: 0 the RootLayout, 1 the included BannerLayoutInputBinding and 2
 * the pageViewAnimator. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to the included binding, so the two behave as one unit.
 */
package com.weltato.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import com.weltato.app.R;
import com.weltato.core.widget.RootLayout;

public class ActivityFrameworkSearchBindingImpl extends ActivityFrameworkSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots. setIncludes(0, ...) puts banner_layout_input inside
        // the view at slot 0 and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"banner_layout_input"},
            new int[] {1},
            new int[] {R.layout.banner_layout_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageViewAnimator, 2);
    }
    @NonNull
    private final BannerLayoutInputBinding mboundView01;

    public ActivityFrameworkSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFrameworkSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewAnimator) bindings[2]
            , (RootLayout) bindings[0]
            );
        this.mboundView01 = (BannerLayoutInputBinding) bindings[1];
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating only this binding would leave the included banner stale.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding or the included banner has it.
        if (mboundView01.hasPendingBindings()) {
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
        // Without this call the included binding would not receive the lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending bindings in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
