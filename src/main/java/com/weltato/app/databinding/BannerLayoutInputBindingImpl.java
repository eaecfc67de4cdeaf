/*
 * Concrete binding for banner_layout_input, whose root is the bar itself, with no variables or
 * expressions to evaluate. The public constructor maps the root and four views with ids into a
 * five-slot array. The private one forwards them, cast, to the parent in its parameter order, then
 * tags the root and requests a first rebind. invalidateAll, hasPendingBindings and executeBindings
 * coordinate only through mDirtyFlags under the instance lock.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltato.app.R;

public class BannerLayoutInputBindingImpl extends BannerLayoutInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; bannerExpandView is 1, search is 3 and banner_divider is 4.
        sViewsWithIds.put(R.id.bannerExpandView, 1);
        sViewsWithIds.put(R.id.banner_back, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.banner_divider, 4);
    }

    public BannerLayoutInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BannerLayoutInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // search from slot 3 comes last, after banner_divider from slot 4, to fit the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (View) bindings[4]
            , (View) bindings[1]
            , (EditText) bindings[3]
            );
        // Clears the root's layout tag through bannerBar, which is the root, before setRootTag
        // stores this binding.
        this.bannerBar.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
