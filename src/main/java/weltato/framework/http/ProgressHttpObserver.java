/*
 * Ties a request to a waiting dialog instead of page states. The dialog opens when the request
 * starts, using getLoadingText and the request's disposable. It closes before a result is passed
 * on, or on an error, when a toast with the error message is also shown. When isLoading is false,
 * none of this happens. isLoading is protected, so subclasses can change it. In test
 * configuration, a null activity throws at construction.
 */
package weltato.framework.http;

import com.weltato.data.parser.ParseException;

import io.reactivex.disposables.Disposable;

import weltato.framework.GlobalConfig;
import weltato.framework.page.base.BaseActivity;

/**
 * http请求回调，带有进度条，error的返回, 继承DefaultHttpObserver
 * isLoading为可选，默认显示等待框并在出错时提示
 */
public abstract class ProgressHttpObserver<T> extends DefaultHttpObserver<T> {

    protected boolean isLoading = true;

    public ProgressHttpObserver(BaseActivity base) {
        super(base);
        if (GlobalConfig.isTest && base == null) throw new RuntimeException("HttpObserver has not baseActivity");
    }

    public ProgressHttpObserver(BaseActivity base, boolean isLoading) {
        super(base);
        this.isLoading = isLoading;
        if (GlobalConfig.isTest && base == null) throw new RuntimeException("HttpObserver has not baseActivity");
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        if (mBaseActivity != null && isLoading) {
            // The disposable from onStart is handed to the dialog together with the loading text.
            mBaseActivity.showWaitingDialog(getLoadingText(), disposable);
        }
    }

    @Override
    public void onNext(T t) {
        // The dialog is dismissed before super.onNext, so subclass result handling runs with the
        // dialog already gone.
        if (mBaseActivity != null && isLoading) {
            mBaseActivity.dismissWaitingDialog();
        }
        super.onNext(t);
    }

    @Override
    public void onError(ParseException e, boolean isNetError) {
        // The superclass handles the error first; only then are the dialog dismissed and the
        // message toasted.
        super.onError(e, isNetError);
        if (mBaseActivity != null && isLoading) {
            mBaseActivity.dismissWaitingDialog();
            mBaseActivity.showToastMsg(e.getMessage());
        }
    }

    @Override
    public final void onComplete() {
        super.onComplete();
    }

    /**
     * Returns null by default, and that null is passed as is to showWaitingDialog; subclasses
     * override this to supply text.
     */
    public String getLoadingText() {
        return null;
    }
}
