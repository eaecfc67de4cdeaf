/*
 * Extends the default observer so that it switches a fragment between its loading, error and
 * content pages. onStart shows loading; onError shows the error page and a toast. onNext shows
 * content after onSuccess has run. The loading and error steps happen only when isLoading is true,
 * while content is shown on every success.
 */
package weltato.framework.http;

import com.weltato.data.parser.ParseException;

import io.reactivex.disposables.Disposable;

import weltato.framework.page.base.BaseFragment;

/**
 * http请求回调，在 Fragment 上切换 loading、error、content 页面，继承DefaultHttpObserver
 * isLoading 为 false 时不显示 loading 和 error 页面（单参数构造默认 false，页面由调用方自己控制）
 */
public abstract class FragmentStateHttpObserver<T> extends DefaultHttpObserver<T> {

    protected BaseFragment mFragment;

    private boolean isLoading;

    public FragmentStateHttpObserver(BaseFragment fragment) {
        this(fragment, false);
    }

    public FragmentStateHttpObserver(BaseFragment fragment, boolean isLoading) {
        // Passes the fragment's mContext on as the base activity, or null when there is no
        // fragment.
        super(fragment == null ? null : fragment.mContext);
        this.mFragment = fragment;
        this.isLoading = isLoading;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        if (isLoading && isFragmentActive()) {
            mFragment.showLoadingPage();
        }
    }

    @Override
    public void onError(ParseException e, boolean isNetError) {
        super.onError(e, isNetError);
        if (isLoading && isFragmentActive()) {
            mFragment.showErrorPage();
            mFragment.showToastMsg(e.getMessage());
        }
    }

    @Override
    public void onNext(T t) {
        // super.onNext runs onSuccess first, so the content page appears after the subclass has
        // filled it.
        super.onNext(t);
        // 与 ActivityStateHttpObserver 一致：成功后总是显示内容页
        if (isFragmentActive()) {
            mFragment.showContentPage();
        }
    }

    private boolean isFragmentActive() {
        // Guards every page switch: a fragment that is null, inactive or has no view is left
        // alone, for example when a reply arrives after its view is destroyed.
        return mFragment != null && mFragment.isActive() && mFragment.getView() != null;
    }
}
