/*
 * Adds a header block to the recycler list fragment, with its data loaded by its own request
 * before the list itself refreshes. A pull-to-refresh first posts the header request. The parent
 * refresh runs only after that request succeeds, or after it fails with ifHeaderErrorHasContent
 * set. Header data goes into mHeaderList, which loadData can first seed from cache, and
 * isLoadedHeaderData gates onDataChanged, which adds, refills or removes the single header view.
 * clearAndRefresh resets this state before the parent reload.
 */
package weltato.framework.recycler;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.weltato.data.Group;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.BaseParser;
import com.weltato.data.parser.ParseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import weltato.framework.http.DefaultHttpObserver;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HeaderRecyclerFragment extends DefaultRecyclerFragment {

    /**
     * Created lazily in onDataChanged and set back to null whenever it is removed from the
     * adapter, so null means no header is attached.
     */
    private View mHeaderView;
    //列表顶部
    public ArrayList mHeaderList = new ArrayList();
    //是否列表头部
    public boolean isHeaderList = true;
    //列表顶部空显示头部
    public boolean ifHeaderEmptyHasHeader = false;
    //列表加载失败后加载顶部数据
    public boolean ifErrorHasHeader = false;
    //是否列表顶部错误显示列表
    public boolean ifHeaderErrorHasContent = false;
    //顶部数据是否加载完成
    public boolean isLoadedHeaderData = false;

    /**
     * The parent refresh is deferred: it runs from the header request's callbacks instead of here.
     */
    @Override
    public void onRefresh() {
        getHeaderInfo();
    }

    public String getHeaderCacheKey() {
        if (hasCache())
            throw new RuntimeException("未设置HeaderCacheKey");
        return null;
    }

    @Override
    public void loadData() {
        // Cached header data goes into mHeaderList before the parent load, so the header is
        // already marked loaded when list data first reaches onDataChanged. The cache holds the
        // JSON written after a successful header request.
        if (hasHeaderCache()) {
            String headerCache = CacheManager.getInstance().get(isCacheBindUser, getHeaderCacheKey(), null);
            if (headerCache != null) {
                isLoadedHeaderData = true;
                if (isHeaderList) {
                    mHeaderList.addAll(JSON.parseArray(headerCache, getHeaderClass()));
                } else {
                    mHeaderList.add(JSON.parseObject(headerCache, getHeaderClass()));
                }
            }
        }
        super.loadData();
    }

    private void getHeaderInfo() {
        HashMap params = new HashMap();
        getHeaderRequestParams(params);
        HttpClientApi.post(getHeaderUrl(), params, getHeaderBaseParser(), new DefaultHttpObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                // An empty header URL counts as having no real header data, so no cache write
                // happens and placeholders are used below.
                boolean isError = TextUtils.isEmpty(getHeaderUrl());
                if (hasHeaderCache() && !isError) {
                    // The cache write is posted 2000 ms later on a new Handler instead of running
                    // inside this callback.
                    new Handler().postDelayed(() ->
                            CacheManager.getInstance().put(isCacheBindUser, getHeaderCacheKey(), JSON.toJSONString(o)), 2000);
                }
                // Old header items are dropped first, so a refresh replaces them rather than
                // appending to them.
                mHeaderList.clear();
                if (!isError) {
                    if (isHeaderList)
                        mHeaderList.addAll((Collection) o);
                    else
                        mHeaderList.add(o);
                } else {
                    //无顶部地址时填充占位数据
                    Class clazz = getHeaderClass();
                    // Three instances come from the header class's no-arg constructor; any that
                    // fail to construct are skipped, leaving fewer items.
                    for (int i = 0; i < 3; i++) {
                        try {
                            mHeaderList.add(clazz.newInstance());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                isLoadedHeaderData = true;
                HeaderRecyclerFragment.super.onRefresh();
            }

            @Override
            public void onError(ParseException e, boolean isNetError) {
                super.onError(e, isNetError);
                // With ifHeaderErrorHasContent set, the list still refreshes despite the header
                // failure. Otherwise the spinner stops, and animator pages 2 or 3 get only a toast
                // while any other page switches to page 1.
                if (ifHeaderErrorHasContent) {
                    HeaderRecyclerFragment.super.onRefresh();
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    //顶部失败 解决本页面上拉下拉刷新问题
                    if (mViewAnimatorIndex == 2 || mViewAnimatorIndex == 3) {
                        mContext.showToastMsg(e.getMessage());
                    } else {
                        setViewAnimatorPage(1);
                    }
                }
            }
        }, getLifecycleTransformer());

    }

    public abstract View getHeaderView();

    public abstract String getHeaderUrl();

    public abstract void fillHeaderView(View header, ArrayList data);

    public abstract void getHeaderRequestParams(HashMap headerParams);

    public boolean hasHeaderCache() {
        return false;
    }

    public abstract Class getHeaderClass();

    public BaseParser getHeaderBaseParser() {
        Class headerClass = getHeaderClass();
        return new BaseParser() {
            @Override
            public Object parseIType(JSONObject response) throws JSONException {
                Group list = new Group();
                // A JSON null under data reads back as the string "null" with org.json, and an
                // empty Group is returned for it.
                if (response.getString("data").equals("null")) {
                    return list;
                }
                if (isHeaderList)
                    return JSON.parseArray(response.getString("data"), headerClass);
                return JSON.parseObject(response.getString("data"), headerClass);
            }
        };
    }

    @Override
    public void onDataChanged(boolean isLoad) {
        super.onDataChanged(isLoad);
        // Runs after the parent update and does nothing unless this is a load and header data is
        // ready, so the header is built only once its data exists.
        if (!isLoad || !isLoadedHeaderData) return;//onDataChanged可能连续执行
        // An empty header list removes the header unless ifHeaderEmptyHasHeader keeps it shown.
        if (!mHeaderList.isEmpty() || ifHeaderEmptyHasHeader) {
            // The header view is created once and reused while it is in the list. Later refreshes
            // only refill it.
            if (mHeaderView == null) {
                mHeaderView = getHeaderView();
                mAdapter.addHeaderView(mHeaderView, 0);
            }
            fillHeaderView(mHeaderView, mHeaderList);
        } else {
            if (mHeaderView != null) {
                mAdapter.removeHeaderView(mHeaderView);
                mHeaderView = null;
            }
        }
    }


    @Override
    public void clearAndRefresh() {
        // Reset before the parent reload so that the next onDataChanged cannot refill stale header
        // data or a stale view.
        isLoadedHeaderData = false;
        mHeaderList.clear();
        if (mHeaderView != null) {
            mAdapter.removeHeaderView(mHeaderView);
            mHeaderView = null;
        }
        super.clearAndRefresh();
    }

    @Override
    public void setViewAnimatorPage(int index) {
        // With ifHeaderEmptyHasHeader set, page 2 is redirected to page 3; the recursive call
        // passes through this override again with 3.
        if (ifHeaderEmptyHasHeader && index == 2) {
            setViewAnimatorPage(3);
        } else
            super.setViewAnimatorPage(index);
    }
}
