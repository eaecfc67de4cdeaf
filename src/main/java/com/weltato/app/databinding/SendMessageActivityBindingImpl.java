/*
 * Provides the send_message_activity binding: a single walk of the tree fills a twenty-slot array
 * with the root scroll view and nineteen id-tagged views. The constructor passes the nineteen to
 * the parent in field order. No variables or observables are bound, so the binding pass changes no
 * views. The dirty flag only records whether invalidateAll has requested a pass that
 * executeBindings has not yet run.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lwk.ninegridview.NineGridView;
import com.weltato.app.R;
import com.weltato.core.widget.FlowLayout;

public class SendMessageActivityBindingImpl extends SendMessageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the ids in this order, objGroup at 1 through docWrap at 19, and slot 0 is
        // the root; nineteen ids plus the root give the array size of 20 below.
        sViewsWithIds.put(R.id.objGroup, 1);
        sViewsWithIds.put(R.id.teacher, 2);
        sViewsWithIds.put(R.id.jiaz, 3);
        sViewsWithIds.put(R.id.typeItem, 4);
        sViewsWithIds.put(R.id.type, 5);
        sViewsWithIds.put(R.id.courseItem, 6);
        sViewsWithIds.put(R.id.wrap0, 7);
        sViewsWithIds.put(R.id.courseDiv, 8);
        sViewsWithIds.put(R.id.wrap1, 9);
        sViewsWithIds.put(R.id.cutomeGroupItem, 10);
        sViewsWithIds.put(R.id.wrap2, 11);
        sViewsWithIds.put(R.id.cutomeGroupDiv, 12);
        sViewsWithIds.put(R.id.personItem, 13);
        sViewsWithIds.put(R.id.check, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.nine, 17);
        sViewsWithIds.put(R.id.file, 18);
        sViewsWithIds.put(R.id.docWrap, 19);
    }
    @NonNull
    private final ScrollView mboundView0;

    public SendMessageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SendMessageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot of its id, not from its position: check is slot 14,
        // content 16, courseDiv 8, and so on down to wrap2 at 11. Changing a slot in the id table
        // without changing the matching cast here would hand on the wrong view or throw a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[14]
            , (EditText) bindings[16]
            , (View) bindings[8]
            , (LinearLayout) bindings[6]
            , (View) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[18]
            , (RadioButton) bindings[3]
            , (NineGridView) bindings[17]
            , (RadioGroup) bindings[1]
            , (LinearLayout) bindings[13]
            , (RadioButton) bindings[2]
            , (EditText) bindings[15]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (FlowLayout) bindings[7]
            , (FlowLayout) bindings[9]
            , (FlowLayout) bindings[11]
            );
        // The root is typed as a ScrollView; the cast fails if slot 0 holds another view type.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start value with 1 keeps hasPendingBindings true until
                // the scheduled executeBindings resets it to 0.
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
