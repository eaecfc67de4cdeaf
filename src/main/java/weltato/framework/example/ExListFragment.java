/*
 * Sets up a plain cached recycler list by supplying the overrides its DefaultRecyclerFragment base
 * asks for. Rows are bound by ExAdListAdapter over the inherited mList, and the cache entry is
 * keyed by the runtime class's simple name, ExListFragment here.
 */
package weltato.framework.example;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

import weltato.framework.example.other.ExAdListAdapter;
import weltato.framework.recycler.DefaultRecyclerFragment;

public class ExListFragment extends DefaultRecyclerFragment implements View.OnClickListener {

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public boolean hasCache() {
        return true;
    }

    @Override
    public String getCacheKey() {
        return getClass().getSimpleName();
    }

    @Override
    public void getRequestParams(HashMap params) {

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ExAdListAdapter(this, mList);
    }

    @Override
    public Class getMessageClass() {
        return Object.class;
    }

}
