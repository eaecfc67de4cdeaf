/*
 * Binds the activity_framework_message layout by finding its root and nine identified views once,
 * then tracking one dirty bit. mapBindings fills a ten-slot array indexed by the numbers in
 * sViewsWithIds, and the private constructor casts each slot into the position its superclass
 * expects, with slot 0 as the root RootLayout. No variables or expressions are bound, so
 * invalidateAll sets the flag, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.weltato.app.R;
import com.weltato.core.widget.RootLayout;

public class ActivityFrameworkMessageBindingImpl extends ActivityFrameworkMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts, not field order; for example banner_back is slot 3
        // but is the first view argument to the superclass constructor.
        sViewsWithIds.put(R.id.banner_bar, 1);
        sViewsWithIds.put(R.id.bannerExpandView, 2);
        sViewsWithIds.put(R.id.banner_back, 3);
        sViewsWithIds.put(R.id.banner_right_image, 4);
        sViewsWithIds.put(R.id.banner_right_text, 5);
        sViewsWithIds.put(R.id.banner_title, 6);
        sViewsWithIds.put(R.id.banner_divider, 7);
        sViewsWithIds.put(R.id.notice, 8);
        sViewsWithIds.put(R.id.pageViewAnimator, 9);
    }

    public ActivityFrameworkMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 sizes the array: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFrameworkMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with its slot: bindings[3] is banner_back as ImageView, bindings[1]
        // is banner_bar as LinearLayout, bindings[9] is pageViewAnimator, and so on down to
        // bindings[0] as the root.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (View) bindings[7]
            , (View) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[8]
            , (ViewAnimator) bindings[9]
            , (RootLayout) bindings[0]
            );
        // Clears the layout tag on the RootLayout so that setRootTag can store this binding there.
        this.root.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so it reports pending work until its first execution.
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
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to compute, a rebind only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
