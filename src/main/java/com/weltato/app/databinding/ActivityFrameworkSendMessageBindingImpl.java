/*
 * Concrete binding for the send-message layout, with no variables or expressions. mapBindings
 * fills an eleven-slot array from the id table: slot 0 is the RootLayout root and slots 1 to 10
 * are the ids in table order. The constructor then hands those views to the base class, whose
 * parameters are in a different order. Dirty flags only record that a rebind is pending, and
 * executeBindings clears them.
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

public class ActivityFrameworkSendMessageBindingImpl extends ActivityFrameworkSendMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the array size of 11 passed to mapBindings, so adding an id
        // means raising that size too.
        sViewsWithIds.put(R.id.banner_bar, 1);
        sViewsWithIds.put(R.id.bannerExpandView, 2);
        sViewsWithIds.put(R.id.banner_back, 3);
        sViewsWithIds.put(R.id.banner_right_image, 4);
        sViewsWithIds.put(R.id.banner_right_text1, 5);
        sViewsWithIds.put(R.id.banner_right_text, 6);
        sViewsWithIds.put(R.id.banner_title, 7);
        sViewsWithIds.put(R.id.banner_divider, 8);
        sViewsWithIds.put(R.id.notice, 9);
        sViewsWithIds.put(R.id.pageViewAnimator, 10);
    }

    public ActivityFrameworkSendMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFrameworkSendMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position. bannerRightText takes slot 6 and
        // bannerRightText1 slot 5, matching the table above, even though the parameters list them
        // the other way round.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (View) bindings[8]
            , (View) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[9]
            , (ViewAnimator) bindings[10]
            , (RootLayout) bindings[0]
            );
        // Clears the root's tag once mapping has read it, then tags the root with this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks a full rebind; requestRebind schedules executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
