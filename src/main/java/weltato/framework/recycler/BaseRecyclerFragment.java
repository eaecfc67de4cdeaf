/*
 * Runs a paged RecyclerView list with pull-to-refresh, load-more, an optional cache and loading,
 * error and empty state pages. initListView wires the views and adapter and may call loadData,
 * which shows cached rows first and then refreshes. onRefresh and onLoadMoreRequested set the page
 * counter and both go through getMessage, whose HTTP callbacks merge results into mList, switch
 * refresh and load-more on or off, and pick the state page. mCurrentIndex and mOldIndex are shared
 * across these calls so that a failed request can restore the previous page.
 */
package weltato.framework.recycler;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.weltato.app.R;
import com.weltato.data.Group;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.BaseParser;
import com.weltato.data.parser.ParseException;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.page.base.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装了RecyclerView（支持GridView、ListView），下拉刷新，加载更多
 */
public abstract class BaseRecyclerFragment extends BaseFragment
        implements BaseXListInterface, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public BaseQuickAdapter mAdapter;
    public RecyclerView mRecyclerView;
    public RecyclerView.LayoutManager mLayoutManager;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Handle of the request in flight; getMessage disposes it before starting another, so an older
     * response cannot overwrite the list.
     */
    public Disposable mDisposable;

    /**
     * Refresh always resets to this value, and getMessage tells a refresh from a load-more by
     * comparing the page with it.
     */
    public int START_INDEX = 1;   // 页码起始索引
    public int mCurrentIndex = START_INDEX;       // 当前页码
    public int mOldIndex = START_INDEX;       // 上一次的页码
    public int mPageSize = 50;         // 每页个数
    public Group mList = new Group();
    public boolean isCacheBindUser = true;
    /**
     * Set once loadData has run; subclasses check it to avoid loading twice.
     */
    public boolean isLoadedData = false;
    /**
     * When false, load-more stays off and no end, complete or fail state is reported to the
     * adapter.
     */
    private boolean hasLoadMorePullLoadEnable = true;
    public boolean isLoadedAllData = false; // 是否已经加载完全部数据

    // 状态页：0 加载中，1 错误，2 空数据
    private ArrayList<View> mStateViews = new ArrayList<>();
    /**
     * The state page last chosen: 0 loading, 1 error, 2 empty, 3 content.
     */
    protected int mViewAnimatorIndex = 0;

    /**
     * Order matters: the adapter must exist before onBeforeAdapter and before it is set on the
     * RecyclerView, and initViewAnimator must build the state views before loadData calls
     * setViewAnimatorPage.
     */
    public void initListView(View view, boolean isLoadNow) {
        mSwipeRefreshLayout = ((SwipeRefreshLayout) view.findViewById(R.id.swipeLayout));
        mRecyclerView = (RecyclerView) view.findViewById(R.id.swipe_target);
        mLayoutManager = getRecyclerLayoutManager();
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mList.clear();
        mAdapter = getAdapter();
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.setNotDoAnimationCount(4);
        onBeforeAdapter();
        mRecyclerView.setAdapter(mAdapter);
        onSetAdapter();
        mSwipeRefreshLayout.setEnabled(true);
        // Load-more stays off until a successful response turns it on, so an empty list cannot ask
        // for a second page.
        mAdapter.setEnableLoadMore(false);
        // With the default 50 per page, load-more fires when 16 items remain (50 / 3 in integer
        // division).
        mAdapter.setPreLoadNumber(mPageSize / 3);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseRecyclerFragment.this.onItemClick(view, position);
            }
        });
        initViewAnimator();
        View bannerBar = mContext.findViewById(R.id.banner_bar);
        if (bannerBar != null) {
            // Tapping the banner bar in the host activity scrolls the list back to the top.
            bannerBar.setOnClickListener(v -> mRecyclerView.smoothScrollToPosition(0));
        }
        if (isLoadNow) {
            loadData();
        }
    }

    public RecyclerView.LayoutManager getRecyclerLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public List parseCacheArray(String result) {
        return JSON.parseArray(result, getMessageClass());
    }

    @Override
    public void loadData() {
        isLoadedData = true;
        // Cached rows are shown at once; the network refresh below runs either way.
        if (hasCache()) {
            String cached = CacheManager.getInstance().get(isCacheBindUser, getCacheKey(), null);
            if (cached != null) {
                List list = parseCacheArray(cached);
                if (list == null) {
                    list = new ArrayList();
                }
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                onDataChanged(true);
            }
        }
        // With cached rows the content page stays up during the refresh; otherwise the loading
        // page shows.
        if (!mList.isEmpty()) {
            setViewAnimatorPage(3);
            onRefresh();
        } else {
            setViewAnimatorPage(0);
            onRefresh();
        }
    }

    /**
     * 清空列表并刷新
     */
    @Override
    public void clearAndRefresh() {
        if (mAdapter == null) {
            return;
        }
        // Both indices are reset, so a failing refresh falls back to page one and not to the old
        // page.
        mOldIndex = mCurrentIndex = START_INDEX;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        isLoadedAllData = false;
        onDataChanged(false);
        setViewAnimatorPage(0);
        onRefresh();
    }

    @Override
    public String getCacheKey() {
        // A subclass that enables hasCache must override this; otherwise the first cache access
        // throws.
        if (hasCache()) {
            throw new RuntimeException("未设置CacheKey");
        }
        return null;
    }

    @Override
    public void setLoadMorePullLoadEnable(boolean enable) {
        hasLoadMorePullLoadEnable = enable;
    }

    @Override
    public BaseParser getBaseParser() {
        Class<?> messageClass = getMessageClass();
        return new BaseParser() {
            @Override
            public Object parseIType(JSONObject jsonObject) throws JSONException {
                Group list = new Group();
                // org.json reads a JSON null as the text "null", which gives an empty group;
                // otherwise rows are parsed from data.list as the message class.
                if (jsonObject.getString("data").equals("null")) {
                    return list;
                }
                list.addAll(JSON.parseArray(jsonObject.getJSONObject("data").getString("list"), messageClass));
                return list;
            }
        };
    }

    @Override
    public void getMessage() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
        HashMap<String, Object> map = new HashMap<>();
        String url = getUrl();
        // The page number is sent under both keys; getRequestParams runs afterwards, so a subclass
        // can add or overwrite entries.
        map.put("pageNumber", mCurrentIndex);
        map.put("page", mCurrentIndex);
        map.put("pageSize", mPageSize);
        getRequestParams(map);
        // A refresh turns load-more off, and a load-more turns pull-to-refresh off, so the two
        // never run at the same time.
        if (mCurrentIndex == START_INDEX) {
            mAdapter.setEnableLoadMore(false);
            mSwipeRefreshLayout.setEnabled(true);
        } else {
            if (hasLoadMorePullLoadEnable) {
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.setEnableLoadMore(false);
            }
            mSwipeRefreshLayout.setEnabled(false);
        }
        // The request is bound to DESTROY_VIEW, so its callbacks stop once the view is gone.
        HttpClientApi.get(url, map, getBaseParser(), new DefaultHttpObserver(mContext) {
            @Override
            public void onStart(Disposable d) {
                super.onStart(d);
                // Kept so the next getMessage can cancel this request.
                BaseRecyclerFragment.this.mDisposable = d;
            }

            @Override
            public void onSuccess(Object data) {
                Group group;
                // With an empty URL no server data is used: ten blank rows are made with the
                // message class's no-arg constructor, any that fail to construct are skipped, and
                // the cache is not written.
                if (TextUtils.isEmpty(url)) {
                    group = new Group();
                    Class<?> messageClass = getMessageClass();
                    for (int i = 0; i < 10; i++) {
                        try {
                            group.add(messageClass.newInstance());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    group = (Group) data;
                }
                if (mCurrentIndex == START_INDEX) { // 如果是刷新
                    mList.clear();
                    if (hasCache()) {
                        if (!TextUtils.isEmpty(url)) { // 防止替换缓存
                            final Group finalList = group;
                            // The cache write is delayed 2000 ms on a main-thread Handler and
                            // stores only the page-one group that was just fetched.
                            new Handler().postDelayed(() -> CacheManager.getInstance().put(isCacheBindUser, getCacheKey(), JSON.toJSONString(finalList)), 2000);
                        }
                    }
                }
                mList.addAll(group);
                mAdapter.notifyDataSetChanged();  // 数据变化
                onDataChanged(true);
                mSwipeRefreshLayout.setEnabled(true);
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // With isSize true, the default, the list ends only on an empty page; with false,
                // any page shorter than mPageSize ends it, e.g. 30 rows with a page size of 50.
                if (hasLoadMorePullLoadEnable) { // 是否需要加载更多
                    mAdapter.setEnableLoadMore(true);
                    if (isSize()) {
                        if (group.size() == 0) { //TODO 需要修改 判断满页
                            mAdapter.loadMoreEnd(); // 数据全部加载完毕
                            isLoadedAllData = true;
                        } else {
                            mAdapter.loadMoreComplete(); // 成功获取更多数据
                            isLoadedAllData = false;
                        }
                    } else {
                        if (group.size() < mPageSize) { //TODO 需要修改 判断满页
                            mAdapter.loadMoreEnd(); // 数据全部加载完毕
                            isLoadedAllData = true;
                        } else {
                            mAdapter.loadMoreComplete(); // 成功获取更多数据
                            isLoadedAllData = false;
                        }
                    }
                }
                BaseRecyclerFragment.this.onServerSuccess();
                // An empty list shows the empty page (2); otherwise 3 clears the state view.
                if(mList.isEmpty() ){
                    setViewAnimatorPage(2);
                }else{
                    setViewAnimatorPage(3);
                }
            }

            @Override
            public void onError(ParseException exception, boolean isNetError) {
                super.onError(exception, isNetError);
                BaseRecyclerFragment.this.onServerError(exception, isNetError);
                // Restores the page so that a retry asks for the same page, e.g. a failed request
                // for page 3 leaves mCurrentIndex at 2, and the next load-more asks for 3 again.
                mCurrentIndex = mOldIndex; // 请求失败重置为原来的page, 避免加载更多的时候出现页码不同步
                mSwipeRefreshLayout.setEnabled(true);
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // If the empty or content page is showing, the error appears as a toast; otherwise
                // the error page replaces the loading page.
                if (mViewAnimatorIndex == 2 || mViewAnimatorIndex == 3) {
                    mContext.showToastMsg(exception.getMessage());
                } else {
                    setViewAnimatorPage(1);
                    if (mViewAnimatorIndex == 2 || mViewAnimatorIndex == 3) {
                        mContext.showToastMsg(exception.getMessage());
                    }
                }
                if (hasLoadMorePullLoadEnable) {
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, bindUntilEvent(FragmentEvent.DESTROY_VIEW));
    }

    /**
     * Shows the spinner and refreshes; does nothing before initListView has set the layout.
     */
    public void autoSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            onRefresh();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // mOldIndex keeps the page in view so that a failed refresh can restore it.
        mOldIndex = mCurrentIndex;
        mCurrentIndex = START_INDEX;
        getMessage();
    }

    /**
     * 上划加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        mOldIndex = mCurrentIndex;
        // Moves to the next page; onError moves it back if the request fails.
        mCurrentIndex = mCurrentIndex + 1;
        getMessage();
    }

    /**
     * Views are added in the fixed order loading, error, empty, so setViewAnimatorPage indices 0
     * to 2 map to them.
     */
    protected void initViewAnimator() {
        LayoutInflater inflater = mContext.getLayoutInflater();
        View loadingView = getLoadingView();
        if (loadingView != null) {
            mStateViews.add(loadingView);
        } else {
            mStateViews.add(inflater.inflate(R.layout.global_loading, null));
        }
        View errorView = getErrorView();
        if (errorView != null) {
            mStateViews.add(errorView);
        } else {
            errorView = inflater.inflate(R.layout.global_error, null);
            mStateViews.add(errorView);
        }
        // The retry listener goes on the error view whether it is custom or the default.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onErrorRetry();
            }
        });
        View emptyView = getEmptyView();
        if (emptyView != null) {
            mStateViews.add(emptyView);
        } else {
            mStateViews.add(inflater.inflate(R.layout.global_empty, null));
        }
    }

    @Override
    public void onErrorRetry() {
        setViewAnimatorPage(0);
        onRefresh();
    }

    @Override
    public void setViewAnimatorPage(int pageIndex) {
        mViewAnimatorIndex = pageIndex;
        // Index 3 or above means content: the empty-view container is emptied rather than
        // replaced; below 3 the matching state view becomes the adapter's empty view.
        if (pageIndex >= 3) {
            if (mAdapter.getEmptyView() != null) {
                ((ViewGroup) mAdapter.getEmptyView()).removeAllViews();
            }
        } else {
            mAdapter.setEmptyView(mStateViews.get(pageIndex));
        }
    }

    /**
     * 设置一个view,返回null，使用默认的空view
     *
     * @return View
     */
    @Override
    public View getEmptyView() {
        return null;
    }

    /**
     * 设置一个错误的view,返回null，使用默认的错误view
     *
     * @return View
     */
    @Override
    public View getErrorView() {
        return null;
    }

    /**
     * 设置一个loadingview，如果返回null，使用默认的loading效果
     *
     * @return View
     */
    @Override
    public View getLoadingView() {
        return null;
    }

    @Override
    public boolean hasCache() {
        return false;
    }

    /**
     * item点击的处理
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    public void onServerError(ParseException exception, boolean isNetError) {
    }

    @Override
    public void onServerSuccess() {

    }


    @Override
    public void onBeforeAdapter() {

    }

    @Override
    public void onSetAdapter() {

    }

    public void onDataChanged(boolean hasData) {

    }

    /**
     * Picks the end-of-list rule in getMessage: true ends only on an empty page, false on any
     * short page.
     */
    public boolean isSize() {
        return true;
    }
}
