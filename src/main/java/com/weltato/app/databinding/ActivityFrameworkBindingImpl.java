/*
 * Binds the activity_framework layout, whose root RootLayout contains an included banner_layout
 * and an identified ViewAnimator. sIncludes and sViewsWithIds tell mapBindings to fill a
 * three-slot array: slot 0 is the root, slot 1 is the child BannerLayoutBinding and slot 2 is
 * pageViewAnimator. The child binding is registered as contained, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to it, so the
 * banner refreshes along with this binding.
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

public class ActivityFrameworkBindingImpl extends ActivityFrameworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; the include entry at index 0 means banner_layout sits inside the
        // root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include named banner_layout goes into slot 1 and is built as a binding for
        // R.layout.banner_layout instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"banner_layout"},
            new int[] {1},
            new int[] {R.layout.banner_layout});
        sViewsWithIds = new SparseIntArray();
        // pageViewAnimator takes slot 2, after the include, and the constructor casts bindings[2]
        // to ViewAnimator.
        sViewsWithIds.put(R.id.pageViewAnimator, 2);
    }
    @NonNull
    private final BannerLayoutBinding mboundView01;

    public ActivityFrameworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFrameworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewAnimator) bindings[2]
            , (RootLayout) bindings[0]
            );
        // Slot 1 holds a binding object, not a View, because it came from the include entry.
        this.mboundView01 = (BannerLayoutBinding) bindings[1];
        // Registers the banner as contained in this binding, so its rebinds are driven from this
        // parent.
        setContainedBinding(this.mboundView01);
        // Clears the layout tag on the RootLayout before setRootTag records this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Passing invalidation to the banner keeps both bindings dirty together; without it the
        // banner could miss a full refresh.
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
        // The binding counts as pending when the banner is, even if this binding's own flag is
        // zero.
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
        // Forwarding the owner gives the banner the same lifecycle scope as this binding.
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
        // Runs any pending banner bindings right after this binding's empty pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
