/*
 * Lists search results. The hosting activity sets the text with setQueryString and then refreshes,
 * and getRequestParams sends the text as queryStr. Caching is off through hasCache.
 */
package weltato.framework.example;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

import weltato.framework.example.other.ExAdListAdapter;
import weltato.framework.recycler.DefaultRecyclerFragment;

/**
 * 搜索结果列表界面
 */
public class ExSearchListFragment extends DefaultRecyclerFragment implements View.OnClickListener {

    /**
     * Null until the first search.
     */
    private String queryString = null;

    public void setQueryString(String s) {
        queryString = s;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ExAdListAdapter(this, mList);
    }

    @Override
    public void getRequestParams(HashMap params) {
        // Null or empty text adds no queryStr, so the request goes out without a filter.
        if (!TextUtils.isEmpty(queryString)) {
            params.put("queryStr", queryString);
        }
    }

    @Override
    public Class getMessageClass() {
        return Object.class;
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public boolean hasCache() {
        return false;
    }
}
