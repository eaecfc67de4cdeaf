/*
 * Gives a typed handle on the alert_dialog layout, exposing 21 of its views: buttons, text and
 * edit fields, frames, plain View dividers and masks, an image, a ProgressWheel and a
 * SuccessTickView. Callers create it through the static inflate overloads or attach it to an
 * existing view with bind. The overloads without a component supply DataBindingUtil's default and
 * forward to the deprecated ones, which pass the layout id to ViewDataBinding and cast the result.
 * Each field is assigned once in the constructor and is final.
 */
package com.weltato.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;

import weltato.framework.dialog.SuccessTickView;

public abstract class AlertDialogBinding extends ViewDataBinding {

    public final Button cancelButton;

    public final Button confirmButton;

    public final TextView contentText;

    public final ImageView customImage;

    /**
     * Typed as plain View, so only View methods are available without a cast. The same holds for
     * footerDivider, maskLeft and maskRight.
     */
    public final View divider;

    public final EditText editText;

    public final FrameLayout errorFrame;

    public final ImageView errorX;

    public final LinearLayout footer;

    public final View footerDivider;

    /**
     * Holds the layout's root view; the implementation fills it from mapBindings slot 0.
     */
    public final LinearLayout loading;

    public final View maskLeft;

    public final View maskRight;

    public final FrameLayout progressDialog;

    public final TextView progressText;

    public final FrameLayout progressTextDialog;

    /**
     * Its type comes from the materialishprogress library, so that library must be on the
     * classpath wherever this binding is loaded.
     */
    public final ProgressWheel progressWheel;

    public final FrameLayout successFrame;

    public final SuccessTickView successTick;

    public final TextView titleText;

    public final FrameLayout warningFrame;

    /**
     * Takes all 21 views in the fields' alphabetical order. Several share a type, such as the five
     * FrameLayouts, so passing two of them in swapped positions still compiles but binds the wrong
     * views.
     */
    protected AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton, Button confirmButton, TextView contentText, ImageView customImage
        , View divider, EditText editText, FrameLayout errorFrame, ImageView errorX
        , LinearLayout footer, View footerDivider, LinearLayout loading, View maskLeft
        , View maskRight, FrameLayout progressDialog, TextView progressText
        , FrameLayout progressTextDialog, ProgressWheel progressWheel, FrameLayout successFrame
        , SuccessTickView successTick, TextView titleText, FrameLayout warningFrame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentText = contentText;
        this.customImage = customImage;
        this.divider = divider;
        this.editText = editText;
        this.errorFrame = errorFrame;
        this.errorX = errorX;
        this.footer = footer;
        this.footerDivider = footerDivider;
        this.loading = loading;
        this.maskLeft = maskLeft;
        this.maskRight = maskRight;
        this.progressDialog = progressDialog;
        this.progressText = progressText;
        this.progressTextDialog = progressTextDialog;
        this.progressWheel = progressWheel;
        this.successFrame = successFrame;
        this.successTick = successTick;
        this.titleText = titleText;
        this.warningFrame = warningFrame;
    }

    public static AlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater.inflate: with false, root only supplies
        // layout parameters.
        return (AlertDialogBinding)ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, com.weltato.app.R.layout.alert_dialog, root, attachToRoot, bindingComponent);
    }
    public static AlertDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlertDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the caller must place the returned root in a container or
        // window.
        return (AlertDialogBinding)ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, com.weltato.app.R.layout.alert_dialog, null, false, bindingComponent);
    }
    public static AlertDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlertDialogBinding bind(View view, Object bindingComponent) {
        // Expects a view inflated from alert_dialog and casts the binding found for it to this
        // type.
        return (AlertDialogBinding)bind(bindingComponent, view, com.weltato.app.R.layout.alert_dialog);
    }
}
