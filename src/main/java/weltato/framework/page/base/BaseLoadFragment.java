/*
 * Defers a subclass's loadData until either a delay taken from the arguments elapses or the
 * fragment becomes visible to the user, whichever comes first, and runs it at most once per
 * instance. onActivityCreated reads IS_LOAD_KEY (default true) and LOAD_DELAY (default 0) and
 * starts a one-item delayed observable whose callbacks call syncLoad. setUserVisibleHint cancels
 * that timer and loads at once, and the flag in syncLoad keeps the two paths from both loading.
 */
package weltato.framework.page.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.weltato.data.http.NoDataResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import weltato.framework.Constants;

public abstract class BaseLoadFragment extends BaseFragment {

    /**
     * Set once in syncLoad and never reset, so a later view creation on the same instance does not
     * load again.
     */
    private boolean isLoadedData = false;// 是否已经加载过了数据;
    private DisposableObserver mDisposableObserver;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // getView is null before onCreateView, so a visibility hint that arrives earlier is
        // ignored and loading waits for the timer.
        if (isVisibleToUser && getView() != null) {
            if (!isLoadedData) {
                // The pending delayed trigger is disposed because syncLoad is about to run now.
                if (mDisposableObserver!=null&&!mDisposableObserver.isDisposed()){
                    mDisposableObserver.dispose();
                }
                syncLoad();
            }
        }
    }

    /**
     * 同步加载方法
     */
    private synchronized void syncLoad() {
         // The flag is checked and set under the instance lock before loadData runs, so the timer
         // callback and a visibility change cannot both load.
         if (isLoadedData) return;
         isLoadedData = true;
         loadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int delay = 0;
        // Without arguments, the load is scheduled with zero delay.
        boolean isLoaded=true;
        if (getArguments()!=null) {
            isLoaded = getArguments().getBoolean(Constants.IS_LOAD_KEY, true);// 默认加载
            delay = getArguments().getInt(Constants.LOAD_DELAY, 0);
        }
        if (isLoaded) {
            mDisposableObserver = new DisposableObserver() {
                @Override
                public void onNext(Object o) {
                    syncLoad();
                }

                @Override
                public void onError(Throwable e) {
                    // An error also triggers loading, so the page still loads if the timer stream
                    // fails.
                    syncLoad();
                }

                @Override
                public void onComplete() {

                }
            };
            // Emits one item after delay ms on the computation scheduler and delivers it on the
            // main thread. It is disposed in setUserVisibleHint or when the view is destroyed.
            Observable.create(e -> {
                e.onNext(new NoDataResponse());
                e.onComplete();
            })
                    .delay(delay, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getLifecycleTransformer())
                    .subscribe(mDisposableObserver);
        }
    }

    @Override
    public void initView() {

    }

    /**
     * 加载数据
     */
    public abstract void loadData();
}
