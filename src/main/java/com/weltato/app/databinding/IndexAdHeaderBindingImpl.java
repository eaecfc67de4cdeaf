/*
 * Builds the index ad header binding by collecting the root and eighteen id-mapped views in one
 * pass over the inflated tree. It casts each view to the parent's declared type and passes them to
 * the parent constructor in its parameter order. No variables or observed fields exist, so a
 * rebind only clears the single dirty flag kept in mDirtyFlags. Reads and writes of that flag
 * happen inside synchronized blocks on this instance.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;
import com.weltato.core.widget.FlowLayout;
import com.weltato.core.widget.MyImgScrollViewPager;
import com.weltato.core.widget.Pointer;

public class IndexAdHeaderBindingImpl extends IndexAdHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, from 1 to 18, with slot 0 reserved for the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info0, 1);
        sViewsWithIds.put(R.id.info1, 2);
        sViewsWithIds.put(R.id.weather, 3);
        sViewsWithIds.put(R.id.imageWrap, 4);
        // The view_pager id feeds slot 5, which the constructor casts to MyImgScrollViewPager and
        // stores as the viewPager field.
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.vb, 6);
        sViewsWithIds.put(R.id.actionWrap, 7);
        sViewsWithIds.put(R.id.attentionDiv, 8);
        sViewsWithIds.put(R.id.attention, 9);
        sViewsWithIds.put(R.id.attentionWrap, 10);
        sViewsWithIds.put(R.id.attentionTitle0, 11);
        sViewsWithIds.put(R.id.attentionInfo0, 12);
        sViewsWithIds.put(R.id.attentionTitle1, 13);
        sViewsWithIds.put(R.id.attentionInfo1, 14);
        sViewsWithIds.put(R.id.noticeInfo, 15);
        sViewsWithIds.put(R.id.sendMessage, 16);
        sViewsWithIds.put(R.id.delete, 17);
        sViewsWithIds.put(R.id.empty, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public IndexAdHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover the root plus the eighteen ids above; adding an id without raising
        // this count would put its slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IndexAdHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's constructor, not the slot order. For example,
        // actionWrap comes first but reads slot 7, and weather comes last but reads slot 3.
        super(bindingComponent, root, 0
            , (FlowLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (View) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (Pointer) bindings[6]
            , (MyImgScrollViewPager) bindings[5]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag drops the layout marker used for mapping; setRootTag then ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first scheduled pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since this binding has no variables.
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
            // Accepts any variableId by returning true, without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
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
