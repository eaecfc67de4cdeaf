/*
 * Links a request to the activity's page states: a loading page when the request starts, the
 * content page on each result, and the error page plus a toast on failure. isLoading defaults to
 * true, and turning it off stops only the loading and error handling. The switch to the content
 * page in onNext still happens. With a null activity, construction throws when GlobalConfig.isTest
 * is set; otherwise every page change is skipped.
 */
package weltato.framework.http;

import com.weltato.data.parser.ParseException;

import io.reactivex.disposables.Disposable;

import weltato.framework.GlobalConfig;
import weltato.framework.page.base.BaseActivity;

/**
 * http请求回调，带有loading， error的返回, 继承DefaultHttpObserver
 * isLoading为可选，默认showLoading 和 showError状态
 */
public abstract class ActivityStateHttpObserver<T> extends DefaultHttpObserver<T> {

    /**
     * When false, onStart and onError leave the page as it is; onNext is not affected.
     */
    private boolean isLoading = true;

    public ActivityStateHttpObserver(BaseActivity base) {
        super(base);
        // The null check throws only in test configuration.
        if (GlobalConfig.isTest && base == null) throw new RuntimeException("HttpObserver has not baseActivity");
    }

    public ActivityStateHttpObserver(BaseActivity base, boolean isLoading) {
        super(base);
        this.isLoading = isLoading;
        if (GlobalConfig.isTest && base == null) throw new RuntimeException("HttpObserver has not baseActivity");
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        if (mBaseActivity != null && isLoading) {
            mBaseActivity.showLoadingPage();
        }
    }

    @Override
    public void onError(ParseException e, boolean isNetError) {
        super.onError(e, isNetError);
        if (mBaseActivity != null && isLoading) {
            mBaseActivity.showErrorPage();
            // The toast shows the ParseException's message, after the error page is in place.
            mBaseActivity.showToastMsg(e.getMessage());
        }
    }

    @Override
    public void onNext(T t) {
        // Runs whatever isLoading is, so a quiet request still ends on the content page once data
        // arrives.
        super.onNext(t);
        if (mBaseActivity != null) {
            mBaseActivity.showContentPage();
        }
    }

    @Override
    public final void onComplete() {
        super.onComplete();
    }
}
