/*
 * Base page fragment that wraps a subclass's data-binding layout in a shared frame holding a
 * ViewAnimator with four children: content, loading, error and empty. onAttach captures the host
 * BaseActivity and its inflater, onCreateView builds the frame and fills the animator through
 * initContentView, and onViewCreated binds ButterKnife and then calls initView. The show*Page
 * methods switch the animator by child index, so they depend on the order in which initContentView
 * adds the views. The remaining overrides log each lifecycle step with the class name before
 * delegating, and the user-feedback helpers forward to the host activity.
 */
package weltato.framework.page.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weltato.app.R;
import com.weltato.core.util.LogTool;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.disposables.Disposable;

import weltato.framework.GlobalConfig;

public abstract class BaseFragment extends RxFragment implements View.OnClickListener {
    /**
     * mContext and mLayoutInflater are assigned in onAttach, and onCreateView reads the inflater,
     * so the fragment must be attached before its view is created.
     */
    public BaseActivity mContext;
    public View mRootView;
    public LayoutInflater mLayoutInflater;
    /**
     * Holds its children in a fixed order: 0 content, 1 loading, 2 error, 3 empty.
     */
    private ViewAnimator mViewAnimator;
    private ViewDataBinding mBinding;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Activity activity) {
        LogTool.i(String.format("-------->lifecycle %s %s", this.getClass().getSimpleName(), "onAttach"));
        super.onAttach(activity);
        this.mContext = (BaseActivity) activity;
        mLayoutInflater = mContext.getLayoutInflater();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogTool.i(String.format("-------->lifecycle %s %s %s", this.getClass().getSimpleName(), "onCreateView",
                savedInstanceState == null ? "" : savedInstanceState.toString()));
        // The frame is inflated with the activity's inflater and no parent; it must contain
        // R.id.fragmentViewAnimator, or initContentView throws a NullPointerException.
        mRootView = mLayoutInflater.inflate(getFragmentFrameWorkLayout(), null, false);
        // The container is passed only for layout parameters and the content is not attached,
        // because initContentView adds it to the animator as child 0.
        mBinding = DataBindingUtil.inflate(inflater, getViewLayout(), container, false);
        initContentView(mBinding.getRoot());
        //ExpandView 区域高度设为状态栏高度
        View bannerExpandView = mRootView.findViewById(R.id.bannerExpandView);
        // The expand view is optional in the frame layout; when it is present, its height becomes
        // the status bar height so the content below it clears the status bar.
        if (bannerExpandView != null) {
            ViewGroup.LayoutParams layoutParams = bannerExpandView.getLayoutParams();
            layoutParams.height = GlobalConfig.statusBarHeight;
            bannerExpandView.requestLayout();
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        LogTool.i(String.format("-------->lifecycle %s %s %s", this.getClass().getSimpleName(), "onViewCreated",
                savedInstanceState == null ? "" : savedInstanceState.toString()));
        super.onViewCreated(view, savedInstanceState);
        // Binding runs against mRootView, so annotated views may live in either the frame layout
        // or the content layout.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
    }

    private void initContentView(View view) {
        // content
        mViewAnimator = mRootView.findViewById(R.id.fragmentViewAnimator);
        mViewAnimator.addView(view);
        // loading
        View loadingView = getLoadingView();
        // Each state view falls back to a shared global layout when the subclass hook returns
        // null, so the animator always ends up with exactly four children.
        if (loadingView == null)
            loadingView = getmLayoutInflater().inflate(R.layout.global_loading, null);
        mViewAnimator.addView(loadingView);
        // error
        View errorView = getErrorView();
        if (errorView == null)
            errorView = getmLayoutInflater().inflate(R.layout.global_error, null);
        mViewAnimator.addView(errorView);
        // empty
        View emptyView = getEmptyView();
        if (emptyView == null)
            emptyView = getmLayoutInflater().inflate(R.layout.global_empty, null);
        mViewAnimator.addView(emptyView);
        // error retry
        errorView.setOnClickListener(v -> onErrorRetry());
    }
    public abstract int getViewLayout();

    /**
     * view 初始化
     */
    public abstract void initView();

    /**
     * Called when the error view is tapped; the default does nothing.
     */
    public void onErrorRetry() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Unchecked cast: T must match the binding generated for getViewLayout, or the caller gets a
     * ClassCastException.
     */
    public <T extends ViewDataBinding> T getViewBinding() {
        // must cast, only return inner, not any gennerics type
        return (T) mBinding;
    }

    /**
     * loading
     */
    public void showLoadingPage() {
        // Index 1 is the loading view. This and the other show methods throw if called before
        // onCreateView, because mViewAnimator is still null then.
        mViewAnimator.setDisplayedChild(1);
    }

    /**
     * empty
     */
    public void showEmptyPage() {
        // Index 3 is the empty view, the last child added.
        mViewAnimator.setDisplayedChild(3);
    }

    /**
     * error
     */
    public void showErrorPage() {
        // Index 2 is the error view, which also carries the retry listener.
        mViewAnimator.setDisplayedChild(2);
    }

    /**
     * content
     */
    public void showContentPage() {
        // Index 0 is the subclass content from getViewLayout.
        mViewAnimator.setDisplayedChild(0);
    }

    /**
     * 显示toast msg.
     *
     * @param msg 需要显示的消息.
     */
    public void showToastMsg(String msg) {
        // Forwards to the host activity; mContext is null before onAttach.
        mContext.showToastMsg(msg);
    }

    /**
     * 显示loading对话框.
     */
    public void showWaitingDialog(String msg, DialogInterface.OnCancelListener listener) {
        mContext.showWaitingDialog(msg, listener);
    }

    public void showWaitingDialog(String msg, Disposable disposable) {
        mContext.showWaitingDialog(msg, disposable);
    }

    public void dismissWaitingDialog() {
        mContext.dismissWaitingDialog();
    }

    /**
     * 隐藏键盘.
     *
     */
    public void hideSoftInput() {
        mContext.hideSoftInput();
    }
    public LifecycleTransformer getLifecycleTransformer() {
        // Tied to DESTROY_VIEW, so streams end with the view and not with the fragment;
        // BaseLoadFragment composes its delayed load with this.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }
    public boolean isActive() {
        // True only while the fragment is added to an activity, so callbacks that arrive after
        // removal can check it before touching views.
        return this.isAdded();
    }

    public boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    @Override
    public void onDestroyView() {
        LogTool.i(String.format("-------->lifecycle %s %s", this.getClass().getSimpleName(), "onDestroyView"));
        super.onDestroyView();
        // Null when onViewCreated has not run, in which case there is nothing to unbind.
        if (mUnbinder!=null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogTool.i(String.format("-------->lifecycle %s %s %s", this.getClass().getSimpleName(), "onCreate",
                savedInstanceState == null ? "" : savedInstanceState.toString()));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        LogTool.i(String.format("-------->lifecycle %s %s %s", this.getClass().getSimpleName(), "onActivityCreated",
                savedInstanceState == null ? "" : savedInstanceState.toString()));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        LogTool.i(String.format("-------->lifecycle %s %s", this.getClass().getSimpleName(), "onResume"));
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogTool.i(String.format("-------->lifecycle %s %s %s", this.getClass().getSimpleName(), "setUserVisibleHint",
                String.valueOf(isVisibleToUser)));
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogTool.i(String.format("-------->lifecycle %s %s", this.getClass().getSimpleName(), "onSaveInstanceState"));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two %d placeholders take requestCode and resultCode, and data prints as an empty
        // string when absent.
        LogTool.i(String.format("-------->lifecycle %s %s requestCode=%d resultCode=%d data=%s", this.getClass().getSimpleName(), "onActivityResult",
                requestCode,resultCode,data==null?"":data.toString()));
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        LogTool.i(String.format("-------->lifecycle %s %s", this.getClass().getSimpleName(), "onAttachFragment"));
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogTool.i(String.format("-------->lifecycle %s %s %s", this.getClass().getSimpleName(), "onConfigurationChanged",
                newConfig.toString()));
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        LogTool.i(String.format("-------->lifecycle %s %s", this.getClass().getSimpleName(), "onDestroy"));
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogTool.i(String.format("-------->lifecycle %s %s %s", this.getClass().getSimpleName(), "onHiddenChanged",
                String.valueOf(hidden)));
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        LogTool.i(String.format("-------->lifecycle %s %s %s", this.getClass().getSimpleName(), "onViewStateRestored",
                savedInstanceState == null ? "" : savedInstanceState.toString()));
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDetach() {
        LogTool.i(String.format("-------->lifecycle %s %s", this.getClass().getSimpleName(), "onDetach"));
        super.onDetach();
    }

    @Override
    public void onStart() {
        LogTool.i(String.format("-------->lifecycle %s %s", this.getClass().getSimpleName(), "onStart"));
        super.onStart();
    }

    @Override
    public void onStop() {
        LogTool.i(String.format("-------->lifecycle %s %s", this.getClass().getSimpleName(), "onStop"));
        super.onStop();
    }

    @Override
    public void onPause() {
        LogTool.i(String.format("-------->lifecycle %s %s", this.getClass().getSimpleName(), "onPause"));
        super.onPause();
    }

    public LayoutInflater getmLayoutInflater() {
        return mLayoutInflater;
    }
    /**
     * Subclasses may supply another frame layout, but it must keep the fragmentViewAnimator id;
     * bannerExpandView stays optional.
     */
    public int getFragmentFrameWorkLayout() {
        return R.layout.fragment_framework;
    }
    /**
     * Hooks for custom state views; returning null keeps the shared global layout.
     */
    protected View getLoadingView(){return null;}
    protected View getErrorView(){return null;}
    protected View getEmptyView(){return null;}
}
