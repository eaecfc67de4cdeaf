/*
 * Declares the hooks that BaseRecyclerFragment implements or leaves to subclasses: the adapter,
 * the request URL, parameters and row class used to fetch and parse pages, cache parsing and key,
 * the state-page views, and callbacks around adapter setup, item clicks and server success.
 */
package weltato.framework.recycler;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.data.parser.BaseParser;

import java.util.HashMap;
import java.util.List;

/**
 * 封装了基础的方法，用于各种更快速，更灵活实现界面
 * 设置基础的LayoutManager，已经Adapter
 * 加载cache，加载数据
 */
public interface BaseXListInterface {
    //展示的adapter
    public BaseQuickAdapter getAdapter();

    //展示的列表
    public void getMessage();

    //初始化一些属性
    public void onBeforeAdapter();

    public void onSetAdapter();

    public List parseCacheArray(String result);

    public View getEmptyView();

    public View getErrorView();

    public View getLoadingView();

    public void clearAndRefresh();

    public boolean hasCache();

    public void loadData();

    /**
     * Called after the paging keys are put, so entries added here replace them.
     */
    public void getRequestParams(HashMap map);

    public String getUrl();

    public Class getMessageClass();

    public String getCacheKey();

    public void setLoadMorePullLoadEnable(boolean isLoadMoreEnable);

    public void onItemClick(View view, int position);

    public void setViewAnimatorPage(int pageIndex);

    public BaseParser getBaseParser();

    public void onServerSuccess();
}
