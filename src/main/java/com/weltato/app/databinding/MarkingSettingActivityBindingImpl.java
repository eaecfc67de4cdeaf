/*
 * Concrete binding for marking_setting_activity. It maps the tree into 18 slots, keeps slot 0 as
 * the root LinearLayout and passes the other 17 to the parent constructor in its parameter order.
 * executeBindings updates no view, so the dirty flag only records that a rebind is pending between
 * invalidateAll and executeBindings, always under the instance lock.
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

import com.weltato.app.R;
import com.weltato.core.widget.FlowLayout;

public class MarkingSettingActivityBindingImpl extends MarkingSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts, 1 to 17. Slot 0 is the root.
        sViewsWithIds.put(R.id.banner_back, 1);
        sViewsWithIds.put(R.id.banner_title, 2);
        sViewsWithIds.put(R.id.method, 3);
        sViewsWithIds.put(R.id.clickType, 4);
        sViewsWithIds.put(R.id.intervalDiv, 5);
        sViewsWithIds.put(R.id.intervalItem, 6);
        sViewsWithIds.put(R.id.interval, 7);
        sViewsWithIds.put(R.id.interval1, 8);
        sViewsWithIds.put(R.id.displayItem, 9);
        sViewsWithIds.put(R.id.display, 10);
        sViewsWithIds.put(R.id.mutiDiv, 11);
        sViewsWithIds.put(R.id.mutiItem, 12);
        sViewsWithIds.put(R.id.multType, 13);
        sViewsWithIds.put(R.id.submitTypeDiv, 14);
        sViewsWithIds.put(R.id.submitTypeItem, 15);
        sViewsWithIds.put(R.id.submitType, 16);
        sViewsWithIds.put(R.id.screen, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MarkingSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the 17 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MarkingSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order, not slot order. For example,
        // clickType is slot 4 but the third view argument, and screen is slot 17 but the
        // fourteenth. A wrong slot is only caught where the cast type differs, since a cast to
        // View accepts any view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            , (FlowLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (View) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[13]
            , (View) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[16]
            , (View) bindings[14]
            , (LinearLayout) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's old tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so a rebind is pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value. Any nonzero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, because it has no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
