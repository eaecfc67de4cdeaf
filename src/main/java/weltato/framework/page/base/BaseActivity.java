/*
 * Base for app screens that sets up shared chrome and page states around each subclass's content.
 * onCreate registers the activity with ActivityManager, prepares the progress dialog, status bar
 * styling and the swipe-back helper, then installs the frame layout from
 * getActivityFrameWorkLayout. Every setContentView variant routes the subclass view into a
 * ViewAnimator, followed by loading, error and empty pages. The show*Page methods depend on that
 * child order: 0 content, 1 loading, 2 error, 3 empty. Subclasses must call super.onCreate before
 * setting content, because the frame and its animator must already exist. Also provides header
 * setup, a reused toast, a waiting dialog, keyboard helpers, lifecycle logging, and MobclickAgent
 * pause/resume reporting.
 */
package weltato.framework.page.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.weltato.app.MyApplication;
import com.weltato.app.R;
import com.weltato.core.util.ActivityManager;
import com.weltato.core.util.LogTool;
import com.weltato.core.util.UiUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import weltato.framework.GlobalConfig;
import weltato.framework.dialog.SweetAlertDialog;
import weltato.framework.widget.swipe.SwipeBackActivityBase;
import weltato.framework.widget.swipe.SwipeBackActivityHelper;
import weltato.framework.widget.swipe.SwipeBackLayout;
import weltato.framework.widget.swipe.Utils;

public abstract class BaseActivity extends RxFragmentActivity implements View.OnClickListener, SwipeBackActivityBase {

    /**
     * Holds the page states in the fixed order that showContentPage, showLoadingPage,
     * showErrorPage and showEmptyPage index into.
     */
    private ViewAnimator mViewAnimator; //view的替换器

    /**
     * Built once in onCreate and dismissed in onDestroy; both waiting dialog overloads reuse it.
     */
    public SweetAlertDialog mProgressDialog;    //进度提示

    /**
     * Created lazily and reused, so a new message replaces the text of the current toast instead
     * of queuing another one.
     */
    public Toast msgToast;

    private String mDefaultLoadingString;

    private SwipeBackActivityHelper mHelper;

    /**
     * Set to this in onCreate so subclasses and their lambdas can use it wherever an Activity or
     * Context is needed.
     */
    public BaseActivity mContext;

    private ImmersionBar mImmersionBar;

    public boolean isRefresh = false;

    /**
     * true:状态栏字色设置成浅色
     */
    public boolean isLightColor = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogTool.i(String.format("-------->lifecycle %s %s", getClass().getSimpleName(), "onCreate"));
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy.
        ActivityManager.getInstance().addActivity(this);
        mDefaultLoadingString = getString(R.string.loading);
        // Created before any subclass code runs, so showWaitingDialog and dismissWaitingDialog
        // never see it null after onCreate.
        mProgressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        mContext = this;
        initSystemBar(this);
        mHelper = new SwipeBackActivityHelper(this);
        // The helper must exist before setSwipeBackEnable, because getSwipeBackLayout reads
        // mHelper.
        mHelper.onActivityCreate();
        // isSwipeBackEnable is called while the base onCreate is still running, so an override
        // must not depend on state set up in the subclass's own onCreate.
        setSwipeBackEnable(isSwipeBackEnable());
        // Calls super directly because this class's own setContentView overrides would look for
        // the animator, which only exists once this frame is installed.
        super.setContentView(getActivityFrameWorkLayout());
        View bannerExpandView = findViewById(R.id.bannerExpandView);
        if (bannerExpandView != null) {
            // Sizes the optional spacer to the status bar height stored in GlobalConfig.
            bannerExpandView.getLayoutParams().height = GlobalConfig.statusBarHeight;
            bannerExpandView.requestLayout();
        }
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Views not found in the content tree are looked up through the swipe-back helper. The
        // null check covers lookups made before the helper is created.
        T v = super.findViewById(id);
        if (v == null && mHelper != null) {
            return (T) mHelper.findViewById(id);
        }
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        // Enabling the gesture also converts the window to translucent; disabling only turns the
        // gesture off.
        getSwipeBackLayout().setEnableGesture(enable);
        if (enable) {
            Utils.convertActivityToTranslucent(this);
        }
    }

    /**
     * swipe back layout 滚动一屏
     */
    @Override
    public void scrollToFinishActivity() {
        // The window is converted to translucent first, then the swipe layout scrolls the screen
        // away to finish it.
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        LogTool.i(String.format("-------->lifecycle %s %s", getClass().getSimpleName(), "onPostCreate"));
        super.onPostCreate(savedInstanceState);
        // The helper's post-create step runs only after the activity's own onPostCreate.
        mHelper.onPostCreate();
    }

    /**
     * 设置顶部title栏内容
     */
    public void setHeader(int iconResId, String titleString, int rightIconResId, View.OnClickListener listener) {
        // Views are optional; any of the three missing from the current layout is skipped.
        ImageView iconView = (ImageView) findViewById(R.id.banner_back);
        TextView titleView = (TextView) findViewById(R.id.banner_title);
        ImageView rightIconView = (ImageView) findViewById(R.id.banner_right_image);

        if (iconView != null) {
            // iconResId -1 hides the back icon, 0 shows the default back_icon, and any other value
            // is used as the drawable; the visible cases get the listener.
            if (iconResId == -1) {
                iconView.setVisibility(View.GONE);
            } else if (iconResId == 0) {
                iconView.setImageResource(R.drawable.back_icon);
                iconView.setVisibility(View.VISIBLE);
                iconView.setOnClickListener(listener);
            } else {
                iconView.setImageResource(iconResId);
                iconView.setVisibility(View.VISIBLE);
                iconView.setOnClickListener(listener);
            }
        }
        if (titleView != null) {
            // A null or empty title hides the title view rather than showing blank text.
            if (!TextUtils.isEmpty(titleString)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(titleString);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
        if (rightIconView != null) {
            // rightIconResId -1 hides the right image. Any other value shows it with the same
            // listener as the back icon, so the listener must tell them apart by view id.
            if (rightIconResId != -1) {
                rightIconView.setVisibility(View.VISIBLE);
                rightIconView.setOnClickListener(listener);
                rightIconView.setImageResource(rightIconResId);
            } else {
                rightIconView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置顶部title栏内容
     */
    public void setHeader(int iconResId, String titleString, String rightTitle, View.OnClickListener listener) {
        // Same back icon and title rules as the overload above; this one shows a right-hand text
        // instead of an image.
        ImageView iconView = (ImageView) findViewById(R.id.banner_back);
        TextView titleView = (TextView) findViewById(R.id.banner_title);
        TextView rightTitleView = (TextView) findViewById(R.id.banner_right_text);

        if (iconView != null) {
            if (iconResId == -1) {
                iconView.setVisibility(View.GONE);
            } else if (iconResId == 0) {
                iconView.setImageResource(R.drawable.back_icon);
                iconView.setVisibility(View.VISIBLE);
                iconView.setOnClickListener(listener);
            } else {
                iconView.setImageResource(iconResId);
                iconView.setVisibility(View.VISIBLE);
                iconView.setOnClickListener(listener);
            }
        }
        if (titleView != null) {
            if (!TextUtils.isEmpty(titleString)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(titleString);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
        if (rightTitleView != null) {
            // A null or empty right title hides the text view; otherwise it shares the back icon's
            // listener.
            if (!TextUtils.isEmpty(rightTitle)) {
                rightTitleView.setVisibility(View.VISIBLE);
                rightTitleView.setOnClickListener(listener);
                rightTitleView.setText(rightTitle);
            } else {
                rightTitleView.setVisibility(View.GONE);
            }
        }
    }

    private void initSystemBar(Activity activity) {
        mImmersionBar = ImmersionBar.with(this);
        // With isLightColor false by default, statusBarDarkFont receives true, giving dark status
        // bar text.
        mImmersionBar.navigationBarEnable(false)
                .statusBarDarkFont(!isLightColor)   //状态栏字色设置
                .init();   //所有子类都将继承这些相同的属性
    }

    /**
     * 直接以ViewDataBinding来渲染UI
     */
    public <T extends ViewDataBinding> T setContentViewBinding(final int layoutResID) {
        // A layout id of 0 installs an empty placeholder View and returns null, so callers casting
        // the result must handle null.
        if (layoutResID == 0) {
            initContentView(new View(this), null);
            return null;
        } else {
            // Inflated without a parent and not attached; initContentView then adds the root to
            // the animator as child 0.
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(this.getLayoutInflater(), layoutResID, null, false);
            initContentView(viewDataBinding.getRoot(), null);
            return (T) viewDataBinding;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Same 0 rule as setContentViewBinding, without a binding.
        if (layoutResID == 0) {
            initContentView(new View(this), null);
        } else {
            initContentView(this.getLayoutInflater().inflate(layoutResID, null), null);
        }
    }

    @Override
    public void setContentView(View view) {
        initContentView(view, null);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initContentView(view, params);
    }

    /**
     * Assumes the frame layout contains pageViewAnimator and that this runs once. The four
     * children added here must be the only ones for indexes 0 to 3 to match content, loading,
     * error and empty.
     */
    private void initContentView(View view, ViewGroup.LayoutParams params) {
        mViewAnimator = (ViewAnimator) findViewById(R.id.pageViewAnimator);
        if (params == null) {
            mViewAnimator.addView(view);
        } else {
            mViewAnimator.addView(view, params);
        }
        // Each of the three state pages can come from a subclass override; null falls back to the
        // global default layout.
        View loadingView = getLoadingView();
        if (loadingView == null) {
            loadingView = getLayoutInflater().inflate(R.layout.global_loading, null);
        }
        mViewAnimator.addView(loadingView);

        View errorView = getErrorView();
        if (errorView == null) {
            errorView = getLayoutInflater().inflate(R.layout.global_error, null);
        }
        mViewAnimator.addView(errorView);

        View emptyView = getEmptyView();
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.global_empty, null);
        }
        mViewAnimator.addView(emptyView);

        // Tapping anywhere on the error page calls onErrorRetry.
        errorView.setOnClickListener(v -> onErrorRetry());
        // Bound only after the content is inside the frame, so ButterKnife can find the subclass's
        // views.
        ButterKnife.bind(this);
    }

    /**
     * 子界面空数据视图,如果子类为null，使用默认空数据视图
     */
    protected View getEmptyView() {
        // Override to supply a custom empty page; null keeps R.layout.global_empty.
        return null;
    }

    /**
     * 子界面错误视图,如果子类为null，使用默认加载错误视图
     */
    protected View getErrorView() {
        // Override to supply a custom error page; null keeps R.layout.global_error. Either way the
        // page gets the retry click.
        return null;
    }

    /**
     * 子界面加载占位图视图,如果子类为null，使用默认加载占位图视图
     */
    protected View getLoadingView() {
        // Override to supply a custom loading page; null keeps R.layout.global_loading.
        return null;
    }

    public void showLoadingPage() {
        // Index 1 is the loading page added in initContentView.
        mViewAnimator.setDisplayedChild(1);
    }

    public void showEmptyPage() {
        // Index 3 is the empty page.
        mViewAnimator.setDisplayedChild(3);
    }

    public void showErrorPage() {
        // Index 2 is the error page.
        mViewAnimator.setDisplayedChild(2);
    }

    /**
     * 如果界面出现加载错误,子类点击回调此方法
     */
    public void onErrorRetry() {
    }

    public void showContentPage() {
        // Index 0 is the view passed to setContentView.
        mViewAnimator.setDisplayedChild(0);
    }

    /**
     * 顶层base，显示toast方法
     *
     * @param msgStr
     */
    public void showToastMsg(String msgStr) {
        if (msgToast == null) {
            // Built on the application context rather than the activity.
            msgToast = Toast.makeText(MyApplication.getInstance(), "", Toast.LENGTH_SHORT);
        }
        // Null or empty input becomes "", so the shared toast still shows, just with blank text.
        if (TextUtils.isEmpty(msgStr)) {
            msgStr = "";
        }
        msgToast.setText(msgStr);
        msgToast.show();
    }

    /**
     * 显示等待视图,响应RxJava2 Disposable
     *
     * @param notice
     * @param disposable
     */
    public void showWaitingDialog(String notice, final Disposable disposable) {
        // Cancelling the dialog disposes the subscription if it is still active; a null or
        // already-disposed one is ignored.
        showWaitingDialog(notice, dialog -> {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        });
    }

    /**
     * 显示等待视图,dialog弹框的popup
     *
     * @param notice
     * @param onCancelListener
     */
    public void showWaitingDialog(String notice, final DialogInterface.OnCancelListener onCancelListener) {
        // A null notice falls back to the R.string.loading text; an empty string is shown as is.
        if (notice == null)
            notice = mDefaultLoadingString;
        // Any exception from showing the dialog is printed and ignored, so the caller continues
        // either way.
        try {
            mProgressDialog.setOnCancelListener(onCancelListener);
            mProgressDialog.show();
            // The text is set after show, on the same reused dialog.
            mProgressDialog.setContentText(notice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭等待视图,dialog弹框的popup
     */
    public void dismissWaitingDialog() {
        mProgressDialog.dismiss();
    }

    /**
     * Set true in onSaveInstanceState and back to false in onRestoreInstanceState.
     */
    public boolean isSaveInstanceState;

    @Override
    protected void onDestroy() {
        LogTool.i(String.format("-------->lifecycle %s %s", getClass().getSimpleName(), "onDestory"));
        // Unregisters before the base teardown, mirroring addActivity in onCreate.
        ActivityManager.getInstance().removeActivity(this);
        System.gc();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        // Dismissed here so the dialog does not outlive its activity.
        mProgressDialog.dismiss();
        super.onDestroy();
    }

    public void hideSoftInput() {
        hideSoftInput(getCurrentFocus());
    }

    public void hideSoftInput(final View v) {
        // Returns quietly for a null view or one not attached to a window, since there is no token
        // to hide the keyboard for.
        if (v == null || v.getWindowToken() == null) {
            return;
        }
        // Posted to the view's queue, so the hide runs after the view's pending work.
        v.post(() -> {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        });
    }

    public void openSoftInput(final View v) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses SHOW_FORCED and does no null or attachment check on v.
        inputManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 获取声明周期life控制对象
     * don't abuse
     *
     * @return LifecycleTransformer
     */
    public LifecycleTransformer getLifecycleTransformer() {
        // Observables composed with this transformer are ended when the activity reaches DESTROY.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onClick(View v) {
        // Taps judged too close together by UiUtils are dropped before any id is checked.
        if (UiUtils.isFastDoubleClick())
            return;
        int vid = v.getId();
        if (vid == R.id.banner_back) {
            onBackPressed();
        }
    }

    public boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    @Override
    public void onBackPressed() {
        LogTool.i(String.format("-------->lifecycle %s %s", getClass().getSimpleName(), "onBackPressed"));
        super.onBackPressed();
        // The left-in and right-out animation is applied after the base back handling.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogTool.i(String.format("-------->lifecycle %s %s %s", getClass().getSimpleName(), "onConfigurationChanged", newConfig.toString()));
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogTool.i(String.format("-------->lifecycle %s %s requestCode=%d resultCode=%d data=%s", getClass().getSimpleName(), "onActivityResult", requestCode, resultCode, data == null ? "" : data.toString()));
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        LogTool.i(String.format("-------->lifecycle %s %s", getClass().getSimpleName(), "onApplyThemeResource"));
        super.onApplyThemeResource(theme, resid, first);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        LogTool.i(String.format("-------->lifecycle %s %s %s", getClass().getSimpleName(), "onNewIntent", intent.toString()));
        super.onNewIntent(intent);
    }

    @Override
    protected void onPostResume() {
        LogTool.i(String.format("-------->lifecycle %s %s", getClass().getSimpleName(), "onPostResume"));
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        LogTool.i(String.format("-------->lifecycle %s %s", getClass().getSimpleName(), "onRestart"));
        super.onRestart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets subclasses see that state has been saved.
        isSaveInstanceState = true;
        LogTool.i(String.format("-------->lifecycle %s %s", getClass().getSimpleName(), "onSaveInstanceState"));
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        isSaveInstanceState = false;
        LogTool.i(String.format("-------->lifecycle %s %s %s", getClass().getSimpleName(), "onRestoreInstanceState", savedInstanceState == null ? "" : savedInstanceState.toString()));
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onPause() {
        LogTool.i(String.format("-------->lifecycle %s %s", getClass().getSimpleName(), "onPause"));
        super.onPause();
        // Analytics are reported after the framework pause.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        LogTool.i(String.format("-------->lifecycle %s %s", getClass().getSimpleName(), "onResume"));
        super.onResume();
        // Analytics are reported after the framework resume.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        LogTool.i(String.format("-------->lifecycle %s %s", getClass().getSimpleName(), "onStart"));
        super.onStart();
    }

    @Override
    protected void onStop() {
        LogTool.i(String.format("-------->lifecycle %s %s", getClass().getSimpleName(), "onStop"));
        super.onStop();
    }

    /**
     * 主frame
     */
    public int getActivityFrameWorkLayout() {
        // The returned layout must contain pageViewAnimator for initContentView, and may contain
        // bannerExpandView and the banner_* header views.
        return R.layout.activity_framework;
    }

    /**
     * 是否使用SwipeBack过滤器
     */
    public boolean isSwipeBackEnable() {
        // Swipe-back is on by default; WebViewActivity overrides this to false.
        return true;
    }
}
