/*
 * Inserts an optional header view as the first child of the wrap container in this layout; getView
 * must be non-null when initView runs, and a null header leaves the layout unchanged.
 */
package weltato.framework.recycler;

import android.view.View;
import android.view.ViewGroup;

import com.weltato.app.R;

public abstract class FixTitleRecyclerFragment extends DefaultRecyclerFragment {

    @Override
    public void initView() {
        super.initView();
        View headerView = getHeaderView();
        if(headerView!=null){
            ViewGroup wrap = (ViewGroup) getView().findViewById(R.id.wrap);
            wrap.addView(headerView,0);
        }
    }

    public View getHeaderView() {
        return null;
    }

    @Override
    public int getViewLayout() {
        return R.layout.fix_title_recycler_fragment;
    }
}
