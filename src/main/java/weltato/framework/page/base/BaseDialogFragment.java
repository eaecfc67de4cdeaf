/*
 * Base for full-width dialog fragments whose content comes from a data-binding layout supplied by
 * getViewLayout. onAttach stores the host, which must be a BaseActivity, and the toast,
 * waiting-dialog and keyboard helpers forward to it. onCreateDialog sizes the window, onCreateView
 * inflates the binding and makes the dialog non-cancelable, and onViewCreated binds ButterKnife
 * before calling the subclass's initView. The ButterKnife binding is released in onDestroyView,
 * and each lifecycle step is logged with the concrete class name.
 */
package weltato.framework.page.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weltato.app.R;
import com.weltato.core.util.LogTool;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

import io.reactivex.disposables.Disposable;

/**
 * Dialog 基类
 *
 */

public abstract class BaseDialogFragment extends RxDialogFragment implements View.OnClickListener {
    /**
     * Set in onAttach and null before it, so the forwarding helpers below must not be called
     * earlier.
     */
    public BaseActivity mContext;
    private LayoutInflater mLayoutInflater;
    private ViewDataBinding mBinding;
    private Unbinder mUnbinder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // Clearing the decor view padding lets the content reach the window edges, so the
        // MATCH_PARENT width below spans the full screen rather than the theme's inset width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // -1 means keep the theme's gravity, and it is what getGravity returns by default;
        // subclasses return a Gravity value to reposition the window.
        if (getGravity() != -1)
            window.setGravity(getGravity());
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        LogTool.i(String.format("-------->lifecycle %s %s", this.getClass().getSimpleName(), "onAttach"));
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        this.mContext = (BaseActivity) activity;
        mLayoutInflater = mContext.getLayoutInflater();
    }

    public int getGravity() {
        return -1;
    }

    @Override
    public int getTheme() {
        return R.style.My_Dialog_Theme1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogTool.i(String.format("-------->lifecycle %s %s %s", this.getClass().getSimpleName(), "onCreateView",
                savedInstanceState == null ? "" : savedInstanceState.toString()));
        // attachToRoot is false because the dialog framework attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getViewLayout(), container, false);
        // Both calls are needed: setCancelable(false) stops the back key from dismissing, while
        // dismissal by touches outside the window is controlled separately on the Dialog.
        // getDialog is non-null here because DialogFragment creates the dialog before it calls
        // onCreateView.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LogTool.i(String.format("-------->lifecycle %s %s %s", this.getClass().getSimpleName(), "onViewCreated",
                savedInstanceState == null ? "" : savedInstanceState.toString()));
        super.onViewCreated(view, savedInstanceState);
        // Binding runs once the view exists so ButterKnife can find the annotated views in it,
        // which means initView may already use them.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
    }


    public abstract int getViewLayout();


    public abstract void initView();


    @Override
    public void onClick(View v) {
    }

    /**
     * The cast is unchecked, so T must be the generated binding class of getViewLayout; otherwise
     * the caller gets a ClassCastException at the assignment.
     */
    public <T extends ViewDataBinding> T getViewBinding() {
        // must cast, only return inner, not any gennerics type
        return (T) mBinding;
    }

    public void showToastMsg(String msg) {
        mContext.showToastMsg(msg);
    }

    public void showWaitingDialog(String msg, DialogInterface.OnCancelListener listener) {
        mContext.showWaitingDialog(msg, listener);
    }

    public void showWaitingDialog(String msg, Disposable disposable) {
        mContext.showWaitingDialog(msg, disposable);
    }

    public void dismissWaitingDialog() {
        mContext.dismissWaitingDialog();
    }

    public void hideSoftInput() {
        mContext.hideSoftInput();
    }

    @Override
    public void onDestroyView() {
        LogTool.i(String.format("-------->lifecycle %s %s", this.getClass().getSimpleName(), "onDestroyView"));
        super.onDestroyView();
        // Guarded because onViewCreated, which sets the unbinder, may not have run.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    public LifecycleTransformer getLifecycleTransformer() {
        // Observables composed with this stop when the view is destroyed rather than the fragment,
        // so they end together with the views they touch.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    public boolean isActive() {
        return this.isAdded();
    }

    public boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        LogTool.i(String.format("-------->lifecycle %s %s %s", this.getClass().getSimpleName(), "onActivityCreated",
                savedInstanceState == null ? "" : savedInstanceState.toString()));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        LogTool.i(String.format("-------->lifecycle %s %s", this.getClass().getSimpleName(), "onResume"));
        super.onResume();
    }


    public LayoutInflater getmLayoutInflater() {
        return mLayoutInflater;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from the fragment transaction, such as one thrown after the
        // host has saved its state, is caught and ignored, and the dialog is then not shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }
}
