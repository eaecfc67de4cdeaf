/*
 * Implements the alert_dialog binding. sViewsWithIds assigns slots 1 to 20 to twenty child ids,
 * mapBindings fills a 21-slot array with those views and the root LinearLayout at slot 0, and the
 * private constructor casts each slot into the matching superclass parameter. No values are bound,
 * so mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.weltato.app.R;

public class AlertDialogBindingImpl extends AlertDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order in which ids are registered here, not the order of the
        // superclass parameters.
        sViewsWithIds.put(R.id.custom_image, 1);
        sViewsWithIds.put(R.id.error_frame, 2);
        sViewsWithIds.put(R.id.error_x, 3);
        sViewsWithIds.put(R.id.success_frame, 4);
        sViewsWithIds.put(R.id.mask_right, 5);
        sViewsWithIds.put(R.id.mask_left, 6);
        sViewsWithIds.put(R.id.success_tick, 7);
        sViewsWithIds.put(R.id.warning_frame, 8);
        sViewsWithIds.put(R.id.progress_dialog, 9);
        sViewsWithIds.put(R.id.progressWheel, 10);
        sViewsWithIds.put(R.id.progress_text_dialog, 11);
        sViewsWithIds.put(R.id.progress_text, 12);
        sViewsWithIds.put(R.id.title_text, 13);
        sViewsWithIds.put(R.id.content_text, 14);
        sViewsWithIds.put(R.id.editText, 15);
        sViewsWithIds.put(R.id.footerDivider, 16);
        sViewsWithIds.put(R.id.footer, 17);
        sViewsWithIds.put(R.id.cancel_button, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.confirm_button, 20);
    }

    public AlertDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 21 is one root slot plus the twenty registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot registered for that view: cancelButton is bindings[18] via
        // cancel_button, confirmButton is [20] and titleText is [13]. The root at [0] becomes
        // loading, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (weltato.framework.dialog.SuccessTickView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            );
        // loading is the root, so its tag is cleared here before setRootTag records this binding
        // on it.
        this.loading.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind pass.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed to super is 0, so there is nothing to
        // observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any of the 21 views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
