/*
 * Base Rx observer that maps the Observer callbacks onto simpler hooks. A subscription becomes
 * onStart, each item becomes onSuccess, and every error is reduced to a ParseException plus a flag
 * that says whether the server replied. Only onSuccess is abstract; the other hooks and onComplete
 * do nothing by default.
 */
package weltato.framework.http;

import com.weltato.data.http.HttpObserver;
import com.weltato.data.http.NoDataResponse;
import com.weltato.data.parser.ParseException;

import io.reactivex.disposables.Disposable;

import weltato.framework.page.base.BaseActivity;

/**
 * http请求回调的默认实现
 * onSubscribe -> onStart，onNext -> onSuccess（无数据的返回以 null 交给 onSuccess），
 * 所有错误统一转成 ParseException 交给 onError(ParseException, boolean)，默认不提示
 */
public abstract class DefaultHttpObserver<T> implements HttpObserver<T> {

    /**
     * 可为 null，子类使用前需判断
     */
    protected BaseActivity mBaseActivity;

    /**
     * With this constructor, mBaseActivity stays null.
     */
    public DefaultHttpObserver() {
    }

    public DefaultHttpObserver(BaseActivity base) {
        this.mBaseActivity = base;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is passed on, so subclasses can keep it to cancel the request.
        onStart(d);
    }

    /**
     * 请求开始，d 可用于取消请求
     */
    public void onStart(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (t instanceof NoDataResponse) {
            // 服务器没有返回数据，按 null 交给 onSuccess，避免泛型桥接方法的类型转换失败
            onSuccess(null);
        } else {
            onSuccess(t);
        }
    }

    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        if (e instanceof ParseException) {
            // 服务器有应答，但返回了错误或数据有误
            onError((ParseException) e, false);
        } else {
            // 网络不通、超时、http状态错误等，没有可用的应答
            e.printStackTrace();
            // Any other throwable is replaced by a fixed local message. Subclasses never see the
            // original exception; only its stack trace is printed.
            onError(new ParseException("local", "网络无法连接，请稍后重试"), true);
        }
    }

    /**
     * @param e          错误，getMessage() 为可展示的提示
     * @param isNetError true：网络错误（没有可用的服务器应答）；false：服务器返回了错误
     */
    public void onError(ParseException e, boolean isNetError) {
    }

    @Override
    public void onComplete() {
    }
}
