package weltato.framework.recycler;

import android.os.Bundle;

import com.weltato.app.R;
import com.weltato.data.http.NoDataResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import weltato.framework.Constants;

/**
 * RecyclerView的自动加载数据
 */
public abstract class DefaultRecyclerFragment extends BaseRecyclerFragment {

    private DisposableObserver mDisposableObserver;
    // 视图创建前已设为可见，由onActivityCreated补上加载
    private boolean isVisibleBeforeView;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the fragment becomes visible before its first load, the pending delayed load is
        // cancelled and loading starts at once. A view must exist because initListView has to have
        // run; a hint that comes before the view is kept for onActivityCreated.
        isVisibleBeforeView = isVisibleToUser && getView() == null;
        if (isVisibleToUser && getView() != null && !isLoadedData) {
            if (mDisposableObserver != null && !mDisposableObserver.isDisposed()) {
                mDisposableObserver.dispose();
            }
            syncLoad();
        }
    }

    /**
     * isLoadedData is set by loadData, so the visibility path and the delayed timer together load
     * at most once.
     */
    private synchronized void syncLoad() {
        if (isLoadedData) {
            return;
        }
        loadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        boolean isLoadNow = true;
        int delay = 0;
        if (getArguments() != null) {
            // LOAD_DELAY is in milliseconds. Without arguments, loading starts immediately.
            isLoadNow = getArguments().getBoolean(Constants.IS_LOAD_KEY, true);
            delay = getArguments().getInt(Constants.LOAD_DELAY, 0);
        }
        if (isLoadNow) {
            // false here because loading goes through the delayed observable below.
            initListView(getView(), false);
            mDisposableObserver = new DisposableObserver() {
                @Override
                public void onNext(Object o) {
                    syncLoad();
                }

                @Override
                public void onError(Throwable e) {
                    // An error also triggers the load, so a failed timer never leaves the list
                    // unloaded.
                    syncLoad();
                }

                @Override
                public void onComplete() {

                }
            };
            // Emits once after the delay on a computation thread and delivers it on the main
            // thread, where loadData touches views. It ends with the view.
            Observable.create(new ObservableOnSubscribe<NoDataResponse>() {
                @Override
                public void subscribe(ObservableEmitter<NoDataResponse> e) throws Exception {
                    e.onNext(new NoDataResponse());
                    e.onComplete();
                }
            }).delay(delay, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleTransformer()).subscribe(mDisposableObserver);
        } else {
            // The list is set up without loading, unless it was made visible before its view
            // existed; otherwise data arrives later via setUserVisibleHint.
            initListView(getView(), isVisibleBeforeView);
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.global_recycler;
    }

    @Override
    public void initView() {

    }
}
