/*
 * Connects the my_fragment view tree to its fields, including a nested BannerLayoutBinding for an
 * included banner_layout, and keeps that child binding in step with this one. mapBindings fills a
 * 21-slot array: slot 0 is the root LinearLayout, slot 1 the banner binding, and slots 2 to 20 the
 * id views. Invalidation, pending checks, rebinding and lifecycle owner changes all pass on to
 * title. A change that title reports through local field 0 sets dirty bit 0x1, while invalidateAll
 * uses bit 0x2.
 */
package com.weltato.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

public class MyFragmentBindingImpl extends MyFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Inside root view 0, the include tagged banner_layout becomes slot 1 and is built as a
        // binding of R.layout.banner_layout, which is why bindings[1] is cast to
        // BannerLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"banner_layout"},
            new int[] {1},
            new int[] {R.layout.banner_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.no, 5);
        sViewsWithIds.put(R.id.school, 6);
        sViewsWithIds.put(R.id.role, 7);
        sViewsWithIds.put(R.id.bind, 8);
        sViewsWithIds.put(R.id.change, 9);
        sViewsWithIds.put(R.id.mobile, 10);
        sViewsWithIds.put(R.id.modifyPwd, 11);
        sViewsWithIds.put(R.id.messageItem, 12);
        sViewsWithIds.put(R.id.msgNum, 13);
        sViewsWithIds.put(R.id.roleItem, 14);
        sViewsWithIds.put(R.id.switchAccount, 15);
        sViewsWithIds.put(R.id.goMainAccount, 16);
        sViewsWithIds.put(R.id.feedBack, 17);
        sViewsWithIds.put(R.id.update, 18);
        sViewsWithIds.put(R.id.ysxx, 19);
        sViewsWithIds.put(R.id.logout, 20);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 reserves one observed local field, id 0, which onFieldChange routes to
        // onChangeTitle.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[15]
            , (BannerLayoutBinding) bindings[1]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the container of title before any rebind is requested.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from a title change is folded into
                // this full refresh.
                mDirtyFlags = 0x2L;
        }
        // Refreshes the included banner too, since its views are not covered by this binding's
        // flag.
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
        // Checked after this binding's own flag, so work pending only in the banner still counts.
        if (title.hasPendingBindings()) {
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
        // Forwards the owner so the banner observes data with the same lifecycle as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((BannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(BannerLayoutBinding title, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id from title returns false and
        // changes no flag.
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
            mDirtyFlags = 0;
        }
        // Runs the banner's pending bindings now, after this binding's own flag has been cleared.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
